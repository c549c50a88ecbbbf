/*
 * Converts SpO2Item lists to JSON text for Room and back. Writing uses a new Gson on each call
 * that leaves HTML characters unescaped, and reading uses the shared field instance.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.caldatro.lib_room.table.SpO2Item;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpO2ItemConverter {
    Gson gson = new Gson();
    @TypeConverter
    public String convertToDatabaseValue(List<SpO2Item> spO2Items) {
        // Null or empty lists are stored as "", which convertToEntityProperty turns back into an
        // empty list rather than null.
        if(spO2Items == null || spO2Items.size() == 0){
            return "";
        }
        return new GsonBuilder().disableHtmlEscaping().create().toJson(spO2Items);
    }

    @TypeConverter
    public List<SpO2Item> convertToEntityProperty(String databaseValue) {
        ArrayList<SpO2Item> spO2Items = new ArrayList<>();
        if(TextUtils.isEmpty(databaseValue)){
            return spO2Items;
        }
        Type spo2ItemTypes = new TypeToken<ArrayList<SpO2Item>>(){}.getType();
        return (List) gson.fromJson(databaseValue, spo2ItemTypes);
    }
}
