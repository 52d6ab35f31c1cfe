/*
 * Mod entry point. The loader builds this class with the mod event bus, and the constructor passes
 * that bus to the data-component, item and creative-tab registers so their entries are created
 * when registration runs.
 */
package me.dallaria.cobblemon_tm;

import me.dallaria.cobblemon_tm.components.ModDataComponents;
import me.dallaria.cobblemon_tm.items.ModCreativeModeTabs;
import me.dallaria.cobblemon_tm.items.ModItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(CobblemonTM.MOD_ID)
public class CobblemonTM
{
    /**
     * Registry namespace used by the item and creative-tab registers.
     */
    public static final String MOD_ID = "cobblemon_tm";

    public CobblemonTM(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the metadata for the custom tm item
        ModDataComponents.register(modEventBus);
        // Register items
        ModItems.register(modEventBus);
        // Register creative tab
        ModCreativeModeTabs.register(modEventBus);
    }
}
