/*
 * Joins int arrays with commas for storage and parses them back. The result has 24 slots when
 * exactly 24 values are stored and 48 otherwise.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

public class IntegerConverter {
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
        try {
            int[] annotations = new int[48];
            if(TextUtils.isEmpty(databaseValue)){
                // Empty or null text reads back as null, not as an empty array.
                return null;
            }
            String[] valueStr = databaseValue.split(",");
            // Ten stored values, for example, still give a 48-slot array whose last 38 slots are
            // 0.
            if(valueStr.length==24){
                annotations = new int[24];
            }
            for (int i = 0; i < valueStr.length; i++) {
                annotations[i] = Integer.parseInt(valueStr[i]);
            }
            return annotations;
        }catch (Exception e){
            return null;
        }

    }
}
