/*
 * Holds the mod's item register with a single entry, the TM item under the id tm. register
 * attaches the register to the mod bus so the item is created during registration.
 */
package me.dallaria.cobblemon_tm.items;

import static me.dallaria.cobblemon_tm.CobblemonTM.MOD_ID;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
    public static void register(IEventBus eventBus)
    {
        ITEMS.register(eventBus);
    }

    public static final DeferredItem<Item> TM = ITEMS.register("tm", () -> new TM(new Item.Properties()));
}
