// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class Item {
    /**
     * Properties are ignored; Minecraft's Item reads them.
     */
    public Item(Properties properties) {}
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) { return InteractionResult.PASS; }
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {}
    public Component getName(ItemStack stack) {
        ResourceLocation key = Registries.ITEM.getKey(this);
        return Component.translatable("item." + key.getNamespace() + "." + key.getPath());
    }
    public static class Properties {}
    public interface TooltipContext {}
}
