/*
 * Builds the mod's creative inventory tab, which shows one blank TM and then one filled TM for
 * each move in MoveSetList. A filled stack carries the move number, name and type components, plus
 * a custom model data value derived from the move type. A blank stack only sets model value 0. The
 * filled stacks are built on the first display, cached in ALL_TM by move number, and reused by
 * later displays. register must be called with the mod bus for the tab to exist.
 */
package me.dallaria.cobblemon_tm.items;

import static me.dallaria.cobblemon_tm.CobblemonTM.MOD_ID;
import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_NAME;
import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_NUM;
import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_TYPE;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import me.dallaria.cobblemon_tm.utils.MoveData;
import me.dallaria.cobblemon_tm.utils.MoveSetList;
import me.dallaria.cobblemon_tm.utils.TypeColor;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomModelData;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TAB = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);
    /**
     * Only createAllTM fills this map and nothing here clears it, so stacks built on first display
     * stay fixed for the whole run.
     */
    private static final Map<Integer,ItemStack> ALL_TM=new HashMap<>();
    public static final Supplier<CreativeModeTab> TM_TAB = CREATIVE_MODE_TAB.register("cobblemon_tm_tab",
            ()->CreativeModeTab.builder()
            .icon(ModCreativeModeTabs::createEmptyTM)
            .title(Component.translatable("creativetab.cobblemon_tm.cobblemon_tm_tab_name"))
            .displayItems((itemDisplayParameters, output) -> {
                output.accept(createEmptyTM());
                createAllTM();
                for(ItemStack stack : ALL_TM.values())
                {
                    output.accept(stack);
                }
            })
            .build());
    public static void register(IEventBus eventBus)
    {
        CREATIVE_MODE_TAB.register(eventBus);
    }
    public static void createAllTM()
    {
        // The guard makes the build run only once. Because the map is a HashMap, the tab shows the
        // filled TMs in no particular order.
        if(ALL_TM.isEmpty())
        {
            Map<Integer,MoveData> data=MoveSetList.getMoveSetList();
            for(MoveData d : data.values())
            {
                ItemStack item=new ItemStack(ModItems.TM.get());
                item.set(MOVE_NUM, d.moveNum);
                item.set(MOVE_NAME, d.moveName);
                item.set(MOVE_TYPE, d.moveType);
                item.set(DataComponents.CUSTOM_MODEL_DATA,new CustomModelData(TypeColor.getElementalNumber(d.moveType)));
                ALL_TM.put(d.moveNum,item);
            }
        }
    }

    public static ItemStack createEmptyTM()
    {
        ItemStack item=new ItemStack(ModItems.TM.get());
        // No move components are set, so TM.getMoveNum reads -1 and the stack behaves as a blank
        // TM that records a move when used.
        item.set(DataComponents.CUSTOM_MODEL_DATA,new CustomModelData(0));
        return item;
    }
}
