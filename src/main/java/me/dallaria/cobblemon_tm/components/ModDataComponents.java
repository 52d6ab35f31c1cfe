/*
 * Declares three persistent item data components in one deferred register under the mod's id: a
 * move number, plus two translation keys for the move's name and type. register must hook the
 * register to the mod bus before the registry events fire, and until then each holder's get
 * throws.
 */
package me.dallaria.cobblemon_tm.components;

import static me.dallaria.cobblemon_tm.CobblemonTM.MOD_ID;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MOD_ID);
    public static void register(IEventBus eventBus)
    {
        DATA_COMPONENTS.register(eventBus);
    }

    /**
     * A recorded tackle TM carries 33, cobblemon.move.tackle and cobblemon.type.normal, as the
     * test checks.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> MOVE_NUM = DATA_COMPONENTS.register("move_num", () -> DataComponentType.<Integer>builder().persistent(Codec.INT).build());
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> MOVE_NAME = DATA_COMPONENTS.register("move_name", () -> DataComponentType.<String>builder().persistent(Codec.STRING).build());
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<String>> MOVE_TYPE = DATA_COMPONENTS.register("move_type", () -> DataComponentType.<String>builder().persistent(Codec.STRING).build());
}
