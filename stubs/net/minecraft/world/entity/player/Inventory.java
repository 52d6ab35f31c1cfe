// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    private final ItemStack[] items = new ItemStack[36];

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }
    public ItemStack getItem(int slot) { return items[slot]; }
    public int getFreeSlot() { return find(ItemStack::isEmpty); }
    public int findSlotMatchingItem(ItemStack stack) { return find(item -> !item.isEmpty() && ItemStack.isSameItemSameComponents(stack, item)); }
    private int find(Predicate<ItemStack> test) { return IntStream.range(0, 36).filter(slot -> test.test(items[slot])).findFirst().orElse(-1); }

    /**
     * Keeps the given stack itself and merges only whole, at 64; Minecraft copies and splits.
     */
    public boolean add(ItemStack stack) {
        int slot = findSlotMatchingItem(stack);
        if (slot != -1 && items[slot].getCount() + stack.getCount() <= 64)
            items[slot].setCount(items[slot].getCount() + stack.getCount());
        else if ((slot = getFreeSlot()) != -1)
            items[slot] = stack;
        return slot != -1;
    }
}
