// Stand-in for Minecraft's Component and MutableComponent; toString reads as Minecraft's.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;

public record Component(String contents, Style style) {
    public static Component translatable(String key) { return new Component("translation{key='" + key + "', args=[]}", Style.EMPTY); }
    public static Component literal(String text) { return new Component("literal{" + text + "}", Style.EMPTY); }
    public static Component empty() { return new Component("empty", Style.EMPTY); }
    /**
     * Copies; Minecraft's withStyle changes this component.
     */
    public Component withStyle(UnaryOperator<Style> styleUpdater) { return new Component(contents, styleUpdater.apply(style)); }
    public String toString() { return style.equals(Style.EMPTY) ? contents : contents + style; }
}
