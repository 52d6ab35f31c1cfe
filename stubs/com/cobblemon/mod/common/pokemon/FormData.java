// Stand-in for Cobblemon's FormData.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.api.pokemon.moves.Learnset;

public class FormData {
    private final Learnset moves = new Learnset();
    public Learnset getMoves() { return moves; }
}
