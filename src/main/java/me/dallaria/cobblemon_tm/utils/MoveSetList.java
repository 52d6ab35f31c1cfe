/*
 * Loads the bundled moves.json into a static map keyed by move number and returns that shared map.
 * getMoveSetList loads lazily whenever the map is empty, so an empty file is reread on each call.
 */
package me.dallaria.cobblemon_tm.utils;

import static me.dallaria.cobblemon_tm.CobblemonTM.MOD_ID;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class MoveSetList {
    private static Map<Integer, MoveData> moveMap = new HashMap<>();

    private static void generateList() {
        try {
            ResourceLocation location = ResourceLocation.fromNamespaceAndPath(MOD_ID, "moves.json");
            // Resolves to /data/<namespace>/moves.json on the classpath.
            InputStreamReader reader = new InputStreamReader(MoveSetList.class.getResourceAsStream("/data/" + location.getNamespace() + "/" + location.getPath()));

            Gson gson = new Gson();
            Type listType = new TypeToken<List<MoveData>>() {}.getType();

            List<MoveData> list = gson.fromJson(reader, listType);
            for(MoveData m : list) {
                // A repeated move number keeps the last entry.
                moveMap.put(m.moveNum, m);
            }
            reader.close();
        }catch (Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
            // Any load failure reaches getMoveSetList callers as an unchecked exception.
            throw new RuntimeException("Failed to load moves.json");
        }
    }
    public static Map<Integer, MoveData> getMoveSetList(){
        if(moveMap.isEmpty()){
            generateList();
        }
        return moveMap;
    }
}
