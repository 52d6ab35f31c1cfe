// Stand-in for Minecraft's Style.
package net.minecraft.network.chat;

public record Style(TextColor color, Boolean italic) {
    public static final Style EMPTY = new Style(null, null);
    public Style withColor(TextColor color) { return new Style(color, italic); }
    public Style withItalic(Boolean italic) { return new Style(color, italic); }
}
