/*
 * Checks registration, the creative tab, recording, teaching, naming and the moves.json printout
 * against the stubbed host. The static block runs ExampleHost.load once per JVM. JUnit builds a
 * new instance for each test, so each test gets a fresh server player with one empty TM in slot 0,
 * and recorded TMs land in slot 1. The told helpers turn each use into result, packets and sounds,
 * so expected feedback compares as one string.
 */
package me.dallaria.cobblemon_tm;

import static me.dallaria.cobblemon_tm.components.ModDataComponents.*;
import static me.dallaria.cobblemon_tm.example.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cobblemon.mod.common.api.moves.BenchedMove;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import me.dallaria.cobblemon_tm.items.ModCreativeModeTabs;
import me.dallaria.cobblemon_tm.items.ModItems;
import me.dallaria.cobblemon_tm.utils.SysoutAllTM;
import me.dallaria.cobblemon_tm.utils.TypeColor;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class CobblemonTMTest {
    static { load(); }
    private final ServerPlayer player = new ServerPlayer(new Level(false));
    private final ItemStack empty = ModCreativeModeTabs.createEmptyTM();
    { player.getInventory().add(empty); }

    private String told(ItemStack held, PokemonEntity target) {
        return use(player, held, target) + " " + player.connection + player.level().playedSounds;
    }

    /**
     * Builds the expected text for a feedback message: a subtitle in the given hex color, the
     * empty title and one note block sound.
     */
    private String told(String result, String message, String color, String sound) {
        return result + " [ClientboundSetSubtitleTextPacket[text=literal{" + message + "}Style[color=#" + color + ", italic=null]], ClientboundSetTitleTextPacket[text=empty]][SoundEvent[location=block.note_block." + sound + "]]";
    }

    /**
     * Gives count, move number, name key, type key and custom model data; an empty TM reads 1 null
     * null null 0.
     */
    private String components(ItemStack tm) {
        return tm.getCount() + " " + tm.get(MOVE_NUM) + " " + tm.get(MOVE_NAME) + " " + tm.get(MOVE_TYPE) + " " + tm.get(DataComponents.CUSTOM_MODEL_DATA).value();
    }

    @Test
    void loadRegistersAndBindsComponentsItemAndTab() {
        var types = List.of(MOVE_NUM, MOVE_NAME, MOVE_TYPE).stream().map(type -> Registries.DATA_COMPONENT_TYPE.getKey(type.get())).toList();
        assertEquals("[cobblemon_tm:move_num, cobblemon_tm:move_name, cobblemon_tm:move_type] cobblemon_tm:tm cobblemon_tm:cobblemon_tm_tab",
                types + " " + Registries.ITEM.getKey(ModItems.TM.get()) + " " + Registries.CREATIVE_MODE_TAB.getKey(ModCreativeModeTabs.TM_TAB.get()));
    }

    @Test
    void tabListsAnEmptyTmThenOnePerListedMove() {
        var tab = ModCreativeModeTabs.TM_TAB.get();
        var items = tab.getDisplayItems().stream().map(this::components).toList();
        // The icon and the first entry are empty TMs. Five entries leave four moves after it, and
        // the fifth entry is fairy wind, number 584, model data 18.
        assertEquals(List.of(Component.translatable("creativetab.cobblemon_tm.cobblemon_tm_tab_name"), "1 null null null 0", "1 null null null 0", 5, "1 584 cobblemon.move.fairywind cobblemon.type.fairy 18"),
                List.of(tab.getDisplayName(), components(tab.getIconItem()), items.getFirst(), items.size(), items.get(4)));
    }

    @Test
    void emptyTmRecordsTheFirstMoveOrRefusesWithNothingUsedUp() {
        // Three empties, because the two recordings below use two and leave one for the refusals.
        empty.setCount(3);
        told(empty, pokemon(player, TACKLE, EMBER));
        // Recording the same move again merges into the first TM, so there is no message and only
        // the harp sound; that stack then reads 2 with model data 1.
        assertEquals("CONSUME [][SoundEvent[location=block.note_block.harp]]", told(empty, pokemon(player, TACKLE)));
        ItemStack tackle = player.getInventory().getItem(1);
        assertEquals("2 33 cobblemon.move.tackle cobblemon.type.normal 1", components(tackle));
        assertEquals(told("PASS", "You don't own this Pokemon.", "BA1C1C", "bass"), told(empty, pokemon(null, TACKLE)));
        assertEquals(told("FAIL", "Your pokemon don't have a single move.", "BA1C1C", "bass"), told(empty, pokemon(player)));
        // Pound is registered, but it is still refused with the ERROR message.
        assertEquals(told("FAIL", "ERROR.", "BA1C1C", "bass"), told(empty, pokemon(player, POUND)));
        // A full tackle stack, plus plain TMs added until add fails, fills all 36 slots, so a
        // recording fails with bass and no message.
        tackle.setCount(64);
        while (player.getInventory().add(new ItemStack(ModItems.TM.get())));
        assertEquals("FAIL [][SoundEvent[location=block.note_block.bass]]", told(empty, pokemon(player, TACKLE)));
        // On a client-side level the use passes, and the one empty TM left is kept.
        var client = new ServerPlayer(new Level(true));
        assertEquals("PASS 1", use(client, empty, pokemon(client, TACKLE)) + " " + empty.getCount());
    }

    @Test
    void filledTmTeachesOrRefusesWithNothingUsedUp() {
        told(empty, pokemon(player, TACKLE));
        ItemStack tm = player.getInventory().getItem(1);
        PokemonEntity charmander = pokemon(player, EMBER), full = pokemon(player, EMBER, EMBER, EMBER, EMBER);
        charmander.getForm().getMoves().getTmMoves().add(TACKLE);
        // Tackle at level 7 in full's level-up list is enough for the TM to teach it.
        full.getForm().getMoves().getLevelUpMoves().put(7, List.of(TACKLE));
        charmander.getPokemon().getBenchedMoves().add(new BenchedMove(TACKLE, 0));
        String known = told("PASS", "The Pokemon already know this move.", "BA1C1C", "bass");
        assertEquals(List.of(known, known), List.of(told(tm, charmander), told(tm, pokemon(player, TACKLE))));
        assertEquals(told("PASS", "Your pokemon can't learn this move.", "BA1C1C", "bass"), told(tm, pokemon(player, EMBER)));
        // One extra TM, so the two teachings below end at count 0.
        tm.setCount(tm.getCount() + 1);
        charmander.getPokemon().getBenchedMoves().clear();
        assertEquals(told("CONSUME", "Your pokemon learn a new move!", "1CBA46", "pling"), told(tm, charmander));
        use(player, tm, full);
        var learned = charmander.getPokemon().getMoveSet().getMoves().get(1);
        // Charmander's tackle sits in move slot 1 at its full 35 PP. Full already knows four
        // moves, so tackle goes to its bench with 0 raised PP stages.
        assertEquals(List.of(0, TACKLE, 35, List.of(new BenchedMove(TACKLE, 0))), List.of(tm.getCount(), learned.template(), learned.currentPp(), full.getPokemon().getBenchedMoves()));
    }

    @Test
    void tmIsNamedAndDescribedByItsMove() {
        told(empty, pokemon(player, TACKLE));
        ItemStack tackle = player.getInventory().getItem(1);
        List<Component> lines = new ArrayList<>();
        empty.getItem().appendHoverText(empty, null, lines, null);
        tackle.getItem().appendHoverText(tackle, null, lines, null);
        // The recorded TM is named by its move in normal's color, and its tooltip adds TM 33 and
        // the type, both italic; the empty TM adds no lines. A null type gives #FFFFFF and an
        // unknown name gives -1.
        assertEquals("translation{key='item.cobblemon_tm.tm', args=[]} translation{key='cobblemon.move.tackle', args=[]}Style[color=#A0A2A0, italic=null] "
                + "[literal{TM 33}Style[color=null, italic=true], translation{key='cobblemon.type.normal', args=[]}Style[color=#A0A2A0, italic=true]] #FFFFFF -1",
                empty.getItem().getName(empty) + " " + tackle.getItem().getName(tackle) + " " + lines + " " + TypeColor.getElementalColor(null) + " " + TypeColor.getElementalNumber("x"));
    }

    @Test
    void printWritesEachReadableMoveAsAMovesJsonEntry() {
        var out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // System.out is swapped for a buffer and restored before the assert, so a failure does not
        // leave the console captured.
        System.setOut(new PrintStream(out));
        SysoutAllTM.print();
        System.setOut(console);
        // Whitespace is stripped; of the three moves ExampleHost registers, only pound's entry is
        // expected, with a trailing comma.
        assertEquals("{\"moveNum\":1,\"moveName\":\"cobblemon.move.pound\",\"moveType\":\"cobblemon.type.normal\"},", out.toString().replaceAll("\\s", ""));
    }
}
