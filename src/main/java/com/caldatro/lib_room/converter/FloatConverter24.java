/*
 * Stores float arrays as comma-joined text and reads them back into a fixed 24-slot array, and
 * also offers a half-up rounding helper.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import java.math.BigDecimal;

public class FloatConverter24 {
    @TypeConverter
    public String convertToDatabaseValue(float[] steps) {
        if(steps == null || steps.length == 0){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (float step : steps) {
            sb.append(step).append(",");
        }
        // Drops the trailing comma, so {1.5, 2.0} gives "1.5,2.0".
        return sb.substring(0, sb.length() - 1);
    }

    @TypeConverter
    public float[] convertToEntityProperty(String databaseValue) {
        float[] steps = new float[24];
        if(!TextUtils.isEmpty(databaseValue)){
            String[] valueStr = databaseValue.split(",");
            try {
                // At most 24 values are read and missing slots stay 0. A bad value stops parsing
                // but keeps the slots already filled, and null or empty text gives 24 zeros.
                for (int i = 0; i < Math.min(24,valueStr.length); i++) {
                    steps[i] = Float.parseFloat(valueStr[i]);
                }
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        return steps;
    }

    public static float getFloatByDcimal(float value,int decimalCount){
        // new BigDecimal(float) uses the float's exact binary value, so rounding acts on that;
        // 1.25f with decimalCount 1 gives 1.3.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(decimalCount,BigDecimal.ROUND_HALF_UP).floatValue();
    }

}
