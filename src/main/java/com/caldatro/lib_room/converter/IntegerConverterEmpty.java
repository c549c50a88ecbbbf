/*
 * Joins int arrays with commas and parses them back into an array exactly as long as the number of
 * stored values.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

public class IntegerConverterEmpty {
    @TypeConverter
    public String convertToDatabaseValue(int[] integers) {
        if(integers == null || integers.length == 0){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int integer : integers) {
            sb.append(integer).append(",");
        }
        return sb.substring(0, sb.length() - 1);
    }

    @TypeConverter
    public int[] convertToEntityProperty(String databaseValue) {
        if(TextUtils.isEmpty(databaseValue)){
            // Null or empty text gives null, so an empty array written as "" reads back as null.
            return null;
        }
        String[] valueStr = databaseValue.split(",");
        int[] annotations = new int[valueStr.length];
        for (int i = 0; i < valueStr.length; i++) {
            // A non-numeric entry throws NumberFormatException to the caller.
            annotations[i] = Integer.valueOf(valueStr[i]);
        }
        return annotations;
    }
}
