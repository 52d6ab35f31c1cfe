// Stand-in for Cobblemon's Move.
package com.cobblemon.mod.common.api.moves;

public record Move(MoveTemplate template, int currentPp, int raisedPpStages) {
    public MoveTemplate getTemplate() { return template; }
}
