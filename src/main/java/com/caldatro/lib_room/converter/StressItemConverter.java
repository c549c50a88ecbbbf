/*
 * Converts StressItem lists to JSON text and back, building a new Gson for every call; writing
 * disables HTML escaping.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.caldatro.lib_room.table.StressItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class StressItemConverter {
    @TypeConverter
    public String convertToDatabaseValue(List<StressItem> items) {
        if(items == null || items.size() == 0){
            return "";
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(items);
    }

    @TypeConverter
    public List<StressItem> convertToEntityProperty(String databaseValue) {
        ArrayList<StressItem> spO2Items = new ArrayList<>();
        // Null or empty text gives a new empty list, matching the "" written for null or empty
        // input.
        if(TextUtils.isEmpty(databaseValue)){
            return spO2Items;
        }
        // The TypeToken keeps the ArrayList<StressItem> element type, which Gson needs to build
        // StressItem objects rather than generic maps.
        Type spo2ItemTypes = new TypeToken<ArrayList<StressItem>>(){}.getType();
        return (List) new Gson().fromJson(databaseValue, spo2ItemTypes);
    }
}
