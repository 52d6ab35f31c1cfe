// Stand-in for Minecraft's CreativeModeTab and its builder.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Supplier<ItemStack> iconGenerator;
    private Component displayName;
    private BiConsumer<Object, Consumer<ItemStack>> displayItemsGenerator;
    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab icon(Supplier<ItemStack> icon) { iconGenerator = icon; return this; }
    public CreativeModeTab title(Component title) { displayName = title; return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemStack>> generator) { displayItemsGenerator = generator; return this; }
    public CreativeModeTab build() { return this; }
    public ItemStack getIconItem() { return iconGenerator.get(); }
    public Component getDisplayName() { return displayName; }
    /**
     * Reruns the generator, with null parameters, on each call; Minecraft builds the list once.
     */
    public List<ItemStack> getDisplayItems() {
        List<ItemStack> displayItems = new ArrayList<>();
        displayItemsGenerator.accept(null, displayItems::add);
        return displayItems;
    }
}
