// Stand-in for Cobblemon's ElementalType.
package com.cobblemon.mod.common.api.types;

import net.minecraft.network.chat.Component;

public record ElementalType(String name) {
    public Component getDisplayName() { return Component.translatable("cobblemon.type." + name); }
}
