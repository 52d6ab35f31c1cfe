// Stand-in for Cobblemon's MoveSet.
package com.cobblemon.mod.common.api.moves;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class MoveSet {
    private final Move[] moves = new Move[4];
    public List<Move> getMoves() { return Arrays.stream(moves).filter(Objects::nonNull).toList(); }
    public List<Move> getMovesWithNulls() { return Arrays.asList(moves.clone()); }
    public void add(Move move) {
        int slot = Arrays.asList(moves).indexOf(null);
        if (slot != -1)
            moves[slot] = move;
    }
}
