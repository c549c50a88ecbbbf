/*
 * Converts heart-rate item lists to and from JSON text for Room, using one shared Gson instance
 * with HTML escaping turned off.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.caldatro.lib_room.table.HeartRateItem;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class HrItemConverter {
    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Both methods are synchronized on the converter, so calls on one instance run one at a time.
     */
    @TypeConverter
    public synchronized String convertToDatabaseValue(ArrayList<HeartRateItem> heartRateItems) {
        if(heartRateItems == null || heartRateItems.size() == 0){
            return "";
        }
        return gson.toJson(heartRateItems);
    }

    @TypeConverter
    public synchronized ArrayList<HeartRateItem> convertToEntityProperty(String databaseValue) {
        ArrayList<HeartRateItem> heartRateItems = new ArrayList<>();
        // Null or empty text gives a new empty list, and an empty list was written as "", so it
        // reads back empty.
        if(TextUtils.isEmpty(databaseValue)){
            return heartRateItems;
        }
        Type heartRateItemTypes = new TypeToken<ArrayList<HeartRateItem >>(){}.getType();
        return gson.fromJson(databaseValue, heartRateItemTypes);
    }
}
