package me.dallaria.cobblemon_tm.utils;

import com.cobblemon.mod.common.api.moves.MoveTemplate;
import com.cobblemon.mod.common.api.moves.Moves;

public class SysoutAllTM {
    // Prints every move as a JSON entry in the moves.json format:
    //{
    //    "moveNum": 1,
    //    "moveName": "pound",
    //    "moveType": "Normal"
    //}
    public static void print(){

        for(int i = 0 ; i < Moves.INSTANCE.count() ; i++) {
            // Any failure, including a name without a quote, skips just that move.
            try {

                MoveTemplate m = Moves.INSTANCE.getByNumericalId(i);

                String s = "";
                s+="\t{"+"\n";
                s+="\t\t\"moveNum\": "+m.getNum()+",\n";
                // split("'")[1] takes the text after the first single quote, up to the next one:
                // x'pound'y gives pound.
                s+="\t\t\"moveName\": \""+m.getDisplayName().toString().split("'")[1]+"\",\n";
                s+="\t\t\"moveType\": \""+m.getElementalType().getDisplayName().toString().split("'")[1]+"\""+"\n";
                s+="\t},";

                System.out.println(s);
            }catch (Exception e ){
                // Moves that cannot be read are skipped
            }

        }
    }
}
