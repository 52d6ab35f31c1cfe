// Stand-in for Cobblemon's PokemonEntity.
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.FormData;
import com.cobblemon.mod.common.pokemon.Pokemon;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class PokemonEntity extends LivingEntity {
    private final Pokemon pokemon;
    private final LivingEntity owner;
    public PokemonEntity(Level level, Pokemon pokemon, LivingEntity owner) { super(level); this.pokemon = pokemon; this.owner = owner; }
    public LivingEntity getOwner() { return owner; }
    public Pokemon getPokemon() { return pokemon; }
    public FormData getForm() { return pokemon.getForm(); }
}
