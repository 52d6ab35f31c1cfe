/*
 * Holds one move's number, name and type; Gson fills these final fields from each moves.json
 * entry.
 */
package me.dallaria.cobblemon_tm.utils;

public class MoveData {
    public final int moveNum;
    public final String moveName;
    public final String moveType;

    public MoveData(int moveNum, String moveName, String moveType) {
        this.moveNum = moveNum;
        this.moveName = moveName;
        this.moveType = moveType;
    }
}
