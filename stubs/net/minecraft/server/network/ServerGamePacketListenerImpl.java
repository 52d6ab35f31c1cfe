// Stand-in for Minecraft's ServerGamePacketListenerImpl: it keeps what is sent.
package net.minecraft.server.network;

import java.util.ArrayList;

public class ServerGamePacketListenerImpl extends ArrayList<Record> {
    public void send(Record packet) { add(packet); }
}
