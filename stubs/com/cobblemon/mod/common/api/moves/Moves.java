// Stand-in for Cobblemon's Moves.
package com.cobblemon.mod.common.api.moves;

import java.util.HashMap;
import java.util.Map;

public class Moves {
    public static final Moves INSTANCE = new Moves();
    private final Map<Integer, MoveTemplate> idMapping = new HashMap<>();
    public void register(MoveTemplate move) { idMapping.put(move.getNum(), move); }
    public MoveTemplate getByNumericalId(int id) { return idMapping.get(id); }
    public int count() { return idMapping.size(); }
}
