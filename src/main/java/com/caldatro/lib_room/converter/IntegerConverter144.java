/*
 * Joins int arrays with commas for storage and reads them back into a 144-slot array, with slots
 * past the stored values left 0.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

public class IntegerConverter144 {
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
        int[] steps = new int[144];
        // Null or empty text yields 144 zeros; the loop only restates Java's default of 0.
        if(TextUtils.isEmpty(databaseValue)){
            for (int i = 0; i < 144; i++) {
                steps[i] = 0;
            }
        }else {
            String[] valueStr = databaseValue.split(",");
            for (int i = 0; i < valueStr.length; i++) {
                // A non-numeric entry makes Integer.valueOf throw NumberFormatException, which
                // propagates to the caller.
                steps[i] = Integer.valueOf(valueStr[i]);
            }
        }
        return steps;
    }
}
