// Stand-in for Minecraft's TextColor.
package net.minecraft.network.chat;

public record TextColor(int value) {
    public static TextColor fromRgb(int color) { return new TextColor(color); }
    public String toString() { return String.format("#%06X", value); }
}
