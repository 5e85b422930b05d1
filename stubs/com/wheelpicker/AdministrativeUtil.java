// Stands in for the wheel picker library (com.wheelpicker), which no registry here serves. It works
// on the app's own AdministrativeMap, read from the data file that the app ships in its assets.
package com.wheelpicker;

import android.content.Context;

import com.google.gson.Gson;
import com.wheelpicker.widget.PickString;
import com.zalvonix.user.truck.AdministrativeMap;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AdministrativeUtil {

    static final String DATA_FILE = "administrative.json";

    public static AdministrativeMap loadCity(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, AdministrativeMap.class);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/" + DATA_FILE, e);
        }
    }

    /**
     * The wheels' data for levels 0 (provinces) to level (1 adds the picked province's cities, 2
     * the picked city's areas), each child list taken at initIndex.
     */
    public static List<List<PickString>> getPickData(AdministrativeMap map, List<Integer> initIndex, int level) {
        List<List<PickString>> data = new ArrayList<>();
        data.add(copy(map.provinces));
        if (level >= 1 && !data.get(0).isEmpty()) {
            AdministrativeMap.Province province = map.provinces.get(index(initIndex, 0, map.provinces.size()));
            data.add(copy(province.city));
            if (level >= 2 && !data.get(1).isEmpty()) {
                data.add(copy(province.city.get(index(initIndex, 1, province.city.size())).areas));
            }
        }
        return data;
    }

    private static List<PickString> copy(List<? extends PickString> items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    private static int index(List<Integer> initIndex, int level, int size) {
        int i = initIndex != null && level < initIndex.size() ? initIndex.get(level) : 0;
        return Math.max(0, Math.min(i, size - 1));
    }
}
