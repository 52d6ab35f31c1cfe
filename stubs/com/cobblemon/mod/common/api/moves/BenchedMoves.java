// Stand-in for Cobblemon's BenchedMoves.
package com.cobblemon.mod.common.api.moves;

import java.util.ArrayList;

public class BenchedMoves extends ArrayList<BenchedMove> {
}
