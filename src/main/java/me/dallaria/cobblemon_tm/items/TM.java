/*
 * Defines the TM item and what it does when a player uses it on a Pokémon they own, on the server
 * side. A stack without a move number is blank: using it copies the Pokémon's first move into a
 * new filled TM and uses up one blank. A filled stack teaches its move only if the Pokémon lacks
 * that move and the form lists it as a TM, egg, tutor or level-up move; it then uses up one TM.
 * The item's name and tooltip come from the stored move name, number and type, coloured by type.
 * Every outcome reaches the player through ServerUtil sound and subtitle calls.
 */
package me.dallaria.cobblemon_tm.items;

import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_NAME;
import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_NUM;
import static me.dallaria.cobblemon_tm.components.ModDataComponents.MOVE_TYPE;

import com.cobblemon.mod.common.api.moves.BenchedMove;
import com.cobblemon.mod.common.api.moves.Move;
import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.Moves;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.dallaria.cobblemon_tm.utils.MoveData;
import me.dallaria.cobblemon_tm.utils.MoveSetList;
import me.dallaria.cobblemon_tm.utils.ServerUtil;
import me.dallaria.cobblemon_tm.utils.TypeColor;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomModelData;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"deprecation", "NullableProblems"})
public class TM extends Item {
    //region Constants
    private static final TextColor POSITIVE_COLOR=TextColor.fromRgb(0x1CBA46);
    private static final TextColor NEGATIVE_COLOR=TextColor.fromRgb(0xBA1C1C);
    // Pling marks a taught move, harp marks a newly made TM, and bass marks every refusal or
    // error.
    private static final SoundEvent POSITIVE_SOUND= SoundEvents.NOTE_BLOCK_PLING.value();
    private static final SoundEvent NEUTRAL_SOUND= SoundEvents.NOTE_BLOCK_HARP.value();
    private static final SoundEvent NEGATIVE_SOUND=SoundEvents.NOTE_BLOCK_BASS.value();

    //endregion
    public TM(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(final ItemStack holdItem, final Player player, final LivingEntity entity, final InteractionHand hand) {
        // Moves and inventory change only on the server; on the client the call returns PASS and
        // does nothing.
        if(player.level().isClientSide)
            return InteractionResult.PASS;
        if(entity instanceof PokemonEntity pokemon)
        {
            // A wild Pokémon or another player's Pokémon gets the refusal message. The null check
            // keeps equals from being called on an unowned entity.
            if(pokemon.getOwner()!=null && pokemon.getOwner().equals(player))
            {
                // An empty TM records a move, a filled one teaches it
                if(getMoveNum(holdItem)==-1)
                    return createTM(pokemon,holdItem,player,entity);
                return useTM(pokemon,holdItem,player);
            }
            else
            {
                feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"You don't own this Pokemon.",0.5f);
                return InteractionResult.PASS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public void appendHoverText(ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> list, @NotNull TooltipFlag flag) {
        // A result of -1 means a blank TM, which keeps the default tooltip and name.
        if(getMoveNum(stack)!=-1)
        {
            list.add(Component.literal("TM "+getMoveNum(stack)).withStyle(style -> style.withItalic(true)));
            // The type string is used both as a translation key and as the key for looking up its
            // colour.
            list.add(Component.translatable(getMoveType(stack)).withStyle(style -> style.withColor(TypeColor.getElementalColor(getMoveType(stack))).withItalic(true)));
        }
        super.appendHoverText(stack, context, list, flag);
    }

    @Override
    public @NotNull Component getName(ItemStack stack) {
        if(getMoveNum(stack)!=-1)
            return Component.translatable(getMoveName(stack)).withStyle(style -> style.withColor(TypeColor.getElementalColor(getMoveType(stack))));
        return super.getName(stack);
    }


    //region Logic
    private InteractionResult useTM(final PokemonEntity pokemon, final ItemStack holdItem, final Player player)
    {
        // This guards against a blank stack, although interactLivingEntity already sends blanks to
        // createTM.
        if(getMoveNum(holdItem)==-1) {
            feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"ERROR.",0.5f);
            return InteractionResult.FAIL;
        }

        MoveTemplate moveTemplate=Moves.INSTANCE.getByNumericalId(getMoveNum(holdItem));

        // Any exception here, including a thrown one for a known move, counts as "already known"
        try
        {
            // The code checks the active moves first, then the benched ones. Throwing jumps
            // straight to the shared already-known message.
            for (Move move:pokemon.getPokemon().getMoveSet().getMoves())
                if(move.getTemplate().equals(moveTemplate))
                    throw new Exception();
            for(BenchedMove move:pokemon.getPokemon().getBenchedMoves())
                if(move.getMoveTemplate().equals(moveTemplate))
                    throw new Exception();
        }
        catch (Exception e)
        {
            feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"The Pokemon already know this move.",0.5f);
            return InteractionResult.PASS;
        }

        // Collects every move the form can learn by any route into one list. Duplicates do no harm
        // because the list is only used for contains.
        List<MoveTemplate> all=new ArrayList<>(pokemon.getForm().getMoves().getTmMoves());
        all.addAll(pokemon.getForm().getMoves().getEggMoves());
        all.addAll(pokemon.getForm().getMoves().getTutorMoves());
        for(List<MoveTemplate> l : pokemon.getForm().getMoves().getLevelUpMoves().values())
            all.addAll(l);

        if(all.contains(moveTemplate))
        {
            // Fill a free move slot if there is one, otherwise bench the move
            if(pokemon.getPokemon().getMoveSet().getMovesWithNulls().contains(null))
                pokemon.getPokemon().getMoveSet().add(new Move(moveTemplate,moveTemplate.getPp(),0));
            else
                pokemon.getPokemon().getBenchedMoves().add(new BenchedMove(moveTemplate,0));
            // Each successful teaching uses up one TM. A stack of 1 drops to 0 and becomes empty.
            holdItem.setCount(holdItem.getCount()-1);
            feedBackToPlayer(player,POSITIVE_SOUND,POSITIVE_COLOR,"Your pokemon learn a new move!",0.3f);
            return InteractionResult.CONSUME;
        }
        else
        {
            feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"Your pokemon can't learn this move.",0.5f);
            return InteractionResult.PASS;
        }

    }
    private InteractionResult createTM(final PokemonEntity pokemon, final ItemStack holdItem,final Player player,final LivingEntity entity)
    {
        // The new TM holds the pokemon's first move
        Move firstMove = pokemon.getPokemon().getMoveSet().getMovesWithNulls().getFirst();
        // If the first slot is empty, the player gets the no-move message even when later slots
        // hold moves.
        if (firstMove != null) {
            int moveNum = firstMove.getTemplate().getNum();
            Map<Integer, MoveData> moveSetList=MoveSetList.getMoveSetList();
            // Only moves found in MoveSetList can become TMs, because that list supplies the name
            // and type components.
            if (!moveSetList.containsKey(moveNum)) {
                feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"ERROR.",0.5f);
                return InteractionResult.FAIL;
            }
            // The components are set the same way as in ModCreativeModeTabs.createAllTM.
            ItemStack item = new ItemStack(ModItems.TM.get());
            item.set(MOVE_NUM, moveNum);
            item.set(MOVE_NAME, moveSetList.get(moveNum).moveName);
            item.set(MOVE_TYPE, moveSetList.get(moveNum).moveType);
            item.set(DataComponents.CUSTOM_MODEL_DATA, new CustomModelData(TypeColor.getElementalNumber(moveSetList.get(moveNum).moveType)));
            // Only proceed if the new TM fits in a free slot or an existing, non-full stack
            int slot=player.getInventory().findSlotMatchingItem(item);
            // The check needs either a free slot, or a first stack holding an identical TM with at
            // most 63 items, so one more still fits under the usual limit of 64. For example, a
            // matching stack of 63 passes, while a matching stack of 64 with no free slot fails.
            if(player.getInventory().getFreeSlot()!=-1 || (slot!=-1 && player.getInventory().getItem(slot).getCount()<=63))
            {
                // The new TM is placed first, and only then is one blank used up.
                player.getInventory().add(item);
                holdItem.setCount(holdItem.getCount() - 1);
                ServerUtil.playSound(player,player.getX(),player.getY(),player.getZ(),NEUTRAL_SOUND, SoundSource.PLAYERS,0.4f,1.0f);
                return InteractionResult.CONSUME;
            }
            // When there is no room, the player gets only a sound with no subtitle, and the blank
            // is kept.
            ServerUtil.playSound(player,player.getX(),player.getY(),player.getZ(),NEGATIVE_SOUND,SoundSource.PLAYERS,0.5f,1.0f);
            return InteractionResult.FAIL;
        }
        feedBackToPlayer(player,NEGATIVE_SOUND,NEGATIVE_COLOR,"Your pokemon don't have a single move.",0.5f);
        return InteractionResult.FAIL;
    }
    //endregion

    //region Utils
    public int getMoveNum(ItemStack item){int moveNum=-1; try{moveNum=item.get(MOVE_NUM);}catch(Exception ignored){}return moveNum;}
    public String getMoveName(ItemStack item){return item.get(MOVE_NAME)!=null?item.get(MOVE_NAME):"???";}
    // Returns Unknown when MOVE_NAME is absent; otherwise it returns the stored MOVE_TYPE.
    public String getMoveType(ItemStack item){return item.get(MOVE_NAME)!=null?item.get(MOVE_TYPE):"Unknown";}
    // Plays the sound at the player's position at normal pitch, then shows the message as a
    // coloured subtitle. Refusals use volume 0.5 and a taught move uses 0.3.
    private void feedBackToPlayer(final Player player, final SoundEvent event, final TextColor color, final String message, final float volume)
    {
        ServerUtil.playSound(player,player.getX(),player.getY(),player.getZ(),event,SoundSource.PLAYERS,volume,1.0f);
        ServerUtil.sendSubtitle(player,message,color);
    }
    //endregion
}
