// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final Holder<SoundEvent> NOTE_BLOCK_PLING = () -> new SoundEvent("block.note_block.pling");
    public static final Holder<SoundEvent> NOTE_BLOCK_HARP = () -> new SoundEvent("block.note_block.harp");
    public static final Holder<SoundEvent> NOTE_BLOCK_BASS = () -> new SoundEvent("block.note_block.bass");
}
