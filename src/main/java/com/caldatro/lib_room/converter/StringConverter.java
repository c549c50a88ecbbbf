package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A string list is stored as one comma-joined text; an empty or missing text reads back as an empty
 * list (the generated DAOs read it into a non-null list).
 */
public class StringConverter {
    @TypeConverter
    public String convertToDatabaseValue(List<String> strings) {
        if (strings == null) {
            return null;
        }
        return TextUtils.join(",", strings);
    }

    @TypeConverter
    public List<String> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(databaseValue.split(",")));
    }
}
