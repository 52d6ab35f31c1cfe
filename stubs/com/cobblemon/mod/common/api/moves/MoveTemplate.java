// Stand-in for Cobblemon's MoveTemplate.
package com.cobblemon.mod.common.api.moves;

import com.cobblemon.mod.common.api.types.ElementalType;

import net.minecraft.network.chat.Component;

public record MoveTemplate(String name, int num, ElementalType elementalType, int pp) {
    public int getNum() { return num; }
    public int getPp() { return pp; }
    public ElementalType getElementalType() { return elementalType; }
    public Component getDisplayName() { return Component.translatable("cobblemon.move." + name); }
}
