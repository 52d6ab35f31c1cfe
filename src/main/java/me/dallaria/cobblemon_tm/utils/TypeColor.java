package me.dallaria.cobblemon_tm.utils;

import net.minecraft.network.chat.TextColor;

/**
 * Maps Cobblemon type translation keys to a display color and a number.
 */
public class TypeColor {
    /**
     * Matching ignores case; null and unknown keys both give white.
     */
    public static TextColor getElementalColor(String elemental) {
        if (elemental == null) {
            return TextColor.fromRgb(0xFFFFFF);  // Default to white for unknown type
        }

        // Only full keys such as cobblemon.type.fire match; a bare name like Fire falls through to
        // white.
        return switch (elemental.toLowerCase()) {
            case "cobblemon.type.normal" -> TextColor.fromRgb(0xA0A2A0);  // Light grey for Normal
            case "cobblemon.type.fire" -> TextColor.fromRgb(0xE72323);  // Red for Fire
            case "cobblemon.type.water" -> TextColor.fromRgb(0x247FEF);  // Blue for Water
            case "cobblemon.type.electric" -> TextColor.fromRgb(0xFAC100);  // Yellow for Electric
            case "cobblemon.type.grass" -> TextColor.fromRgb(0x3DA224);  // Green for Grass
            case "cobblemon.type.ice" -> TextColor.fromRgb(0x3DD8FF);  // Light Blue for Ice
            case "cobblemon.type.fighting" -> TextColor.fromRgb(0xFF8100);  // Orange for Fighting
            case "cobblemon.type.poison" -> TextColor.fromRgb(0x913FCC);  // Violet for Poison
            case "cobblemon.type.ground" -> TextColor.fromRgb(0x92501B);  // Brown for Ground
            case "cobblemon.type.flying" -> TextColor.fromRgb(0x82BAEF);  // Sky Blue for Flying
            case "cobblemon.type.psychic" -> TextColor.fromRgb(0xEF3F7A);  // Pink for Psychic
            case "cobblemon.type.bug" -> TextColor.fromRgb(0x91A212);  // Olive Green for Bug
            case "cobblemon.type.rock" -> TextColor.fromRgb(0xB0AA82);  // Brownish Yellow for Rock
            case "cobblemon.type.ghost" -> TextColor.fromRgb(0x703F70);  // Dark Purple for Ghost
            case "cobblemon.type.dragon" -> TextColor.fromRgb(0x4F60E2);  // Indigo for Dragon
            case "cobblemon.type.dark" -> TextColor.fromRgb(0x4F3F3D);  // Dark Grey for Dark
            case "cobblemon.type.steel" -> TextColor.fromRgb(0x60A1B9);  // Steel Blue for Steel
            case "cobblemon.type.fairy" -> TextColor.fromRgb(0xEF70EF);  // Soft Pink for Fairy
            default -> TextColor.fromRgb(0xFFFFFF);  // White for Unknown
        };
    }

    /**
     * Numbers run 1 to 18 in the same order as the colors above; -1 marks null or an unknown key,
     * so callers must check for it.
     */
    public static int getElementalNumber(String elemental) {
        if (elemental == null) {
            return -1;
        }

        // Lowercasing means COBBLEMON.TYPE.FIRE also gives 2, while plain fire gives -1.
        return switch (elemental.toLowerCase()) {
            case "cobblemon.type.normal" -> 1;
            case "cobblemon.type.fire" -> 2;
            case "cobblemon.type.water" -> 3;
            case "cobblemon.type.electric" -> 4;
            case "cobblemon.type.grass" -> 5;
            case "cobblemon.type.ice" -> 6;
            case "cobblemon.type.fighting" -> 7;
            case "cobblemon.type.poison" -> 8;
            case "cobblemon.type.ground" -> 9;
            case "cobblemon.type.flying" -> 10;
            case "cobblemon.type.psychic" -> 11;
            case "cobblemon.type.bug" -> 12;
            case "cobblemon.type.rock" -> 13;
            case "cobblemon.type.ghost" -> 14;
            case "cobblemon.type.dragon" -> 15;
            case "cobblemon.type.dark" -> 16;
            case "cobblemon.type.steel" -> 17;
            case "cobblemon.type.fairy" -> 18;
            default -> -1;
        };
    }
}
