// Stand-in for Cobblemon's Learnset.
package com.cobblemon.mod.common.api.pokemon.moves;

import com.cobblemon.mod.common.api.moves.MoveTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Learnset {
    private final List<MoveTemplate> tmMoves = new ArrayList<>(), eggMoves = new ArrayList<>(), tutorMoves = new ArrayList<>();
    private final Map<Integer, List<MoveTemplate>> levelUpMoves = new HashMap<>();

    public List<MoveTemplate> getTmMoves() { return tmMoves; }
    public List<MoveTemplate> getEggMoves() { return eggMoves; }
    public List<MoveTemplate> getTutorMoves() { return tutorMoves; }
    public Map<Integer, List<MoveTemplate>> getLevelUpMoves() { return levelUpMoves; }
}
