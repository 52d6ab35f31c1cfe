/*
 * Feedback helpers for item use: playSound plays a sound at a point from the player's level, and
 * sendSubtitle shows a colored line on a ServerPlayer's screen.
 */
package me.dallaria.cobblemon_tm.utils;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class ServerUtil {
    public static void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // A null player makes the level send the sound to everyone nearby, the acting player
        // included.
        player.level().playSound(null, x, y, z, sound, source, volume, pitch);
    }

    public static void sendSubtitle(Player player, String message, TextColor color) {
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal(message).withStyle(style -> style.withColor(color))));
            // Minecraft shows a subtitle only along with a title, so an empty title follows to
            // make the subtitle appear alone; a player that is not a ServerPlayer gets neither.
            serverPlayer.connection.send(new ClientboundSetTitleTextPacket(Component.empty()));
        }
    }
}
