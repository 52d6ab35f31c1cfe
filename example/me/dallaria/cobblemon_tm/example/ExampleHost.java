// The host's part, as NeoForge, Minecraft and Cobblemon play it: loads the mod, opens its tab, uses TMs on Pokemon.
package me.dallaria.cobblemon_tm.example;

import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;

import me.dallaria.cobblemon_tm.CobblemonTM;
import me.dallaria.cobblemon_tm.items.ModCreativeModeTabs;
import me.dallaria.cobblemon_tm.utils.SysoutAllTM;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ExampleHost {
    // Cobblemon's moves; pound is not in moves.json
    public static final MoveTemplate POUND = move("pound", 1, "normal", 35);
    /**
     * Like POUND, each constant registers itself in Moves.INSTANCE when the class initializes, so
     * numbers 1, 33 and 52 resolve before main or any test runs.
     */
    public static final MoveTemplate TACKLE = move("tackle", 33, "normal", 35);
    public static final MoveTemplate EMBER = move("ember", 52, "fire", 25);
    /**
     * Set by the first load, so later calls from main or the test's static block return at once
     * and the mod is not built on a second bus.
     */
    private static boolean loaded;

    public static void main(String[] args) {
        load();
        var tab = ModCreativeModeTabs.TM_TAB.get();
        System.out.println(tab.getDisplayName() + ", icon " + describe(tab.getIconItem()));
        tab.getDisplayItems().forEach(stack -> System.out.println("  " + describe(stack)));
        var player = new ServerPlayer(new Level(false));
        // Two empty TMs sit in slot 0, so the TM recorded next lands in slot 1.
        var empty = ModCreativeModeTabs.createEmptyTM();
        empty.setCount(2);
        player.getInventory().add(empty);
        var charmander = pokemon(player, EMBER);
        // The test shows that an Ember-only Pokemon without this entry is refused with "can't
        // learn".
        charmander.getForm().getMoves().getTmMoves().add(TACKLE);
        use(player, empty, pokemon(player, TACKLE));
        use(player, player.getInventory().getItem(1), charmander);
        // This Pokemon has no owner; the test shows such a use is refused with PASS and nothing
        // used up.
        use(player, empty, pokemon(null, EMBER));
        SysoutAllTM.print();
    }

    // NeoForge's part, once a run
    public static void load() {
        if (loaded)
            return;
        loaded = true;
        // Events are posted one registry at a time: component types, then the item, then the tab.
        // A supplier in a later registry can then read holders bound by an earlier one, since
        // DeferredHolder.get throws while a holder is unbound.
        var bus = BusBuilder.builder().build();
        new CobblemonTM(bus, new ModContainer());
        bus.post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE));
        bus.post(new RegisterEvent(Registries.ITEM));
        bus.post(new RegisterEvent(Registries.CREATIVE_MODE_TAB));
    }

    /**
     * Moves enter the move set in argument order at full PP, and MoveSet.add drops any after the
     * fourth; a null owner gives a Pokemon with no owner.
     */
    public static PokemonEntity pokemon(LivingEntity owner, MoveTemplate... known) {
        var pokemon = new Pokemon();
        for (MoveTemplate move : known)
            pokemon.getMoveSet().add(new Move(move, move.getPp(), 0));
        return new PokemonEntity(new Level(false), pokemon, owner);
    }

    public static InteractionResult use(ServerPlayer player, ItemStack held, PokemonEntity target) {
        // Both logs are cleared first, so the printed line shows only what this one interaction
        // sent and played.
        player.connection.clear();
        player.level().playedSounds.clear();
        var result = held.getItem().interactLivingEntity(held, player, target, InteractionHand.MAIN_HAND);
        System.out.println(result + " " + player.connection + player.level().playedSounds + target.getPokemon().getMoveSet().getMoves() + target.getPokemon().getBenchedMoves());
        for (int slot = 0; slot < 36; slot++)
            if (!player.getInventory().getItem(slot).isEmpty())
                System.out.println("  " + slot + ": " + describe(player.getInventory().getItem(slot)));
        return result;
    }

    /**
     * Registration is keyed by number, so a later move with the same number would replace this one
     * for getByNumericalId.
     */
    private static MoveTemplate move(String name, int num, String type, int pp) {
        var move = new MoveTemplate(name, num, new ElementalType(type), pp);
        Moves.INSTANCE.register(move);
        return move;
    }

    /**
     * Gives count, name and tooltip; for example, an empty TM gives 1
     * translation{key='item.cobblemon_tm.tm', args=[]}[].
     */
    private static String describe(ItemStack stack) {
        var tooltip = new ArrayList<Component>();
        stack.getItem().appendHoverText(stack, null, tooltip, null);
        return stack.getCount() + " " + stack.getItem().getName(stack) + tooltip;
    }
}
