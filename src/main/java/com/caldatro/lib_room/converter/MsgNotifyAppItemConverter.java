/*
 * Writes MsgNotifyAppItem lists as their toString texts joined by commas. It reads them back by
 * splitting on commas and then on "--" into five fields per item.
 */
package com.caldatro.lib_room.converter;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caldatro.lib_room.table.MsgNotifyAppItem;

import java.util.ArrayList;
import java.util.List;

public class MsgNotifyAppItemConverter {
    @TypeConverter
    public String convertToDatabaseValue(List<MsgNotifyAppItem> msgNotifyAppItems) {
        if(msgNotifyAppItems == null || msgNotifyAppItems.isEmpty()){
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (MsgNotifyAppItem o : msgNotifyAppItems) {
            stringBuilder.append(",").append(o.toString());
        }
        // Each item is prefixed with a comma, and substring(1) removes the first one.
        return stringBuilder.toString().substring(1);
    }

    @TypeConverter
    public List<MsgNotifyAppItem> convertToEntityProperty(String databaseValue) {
        List<MsgNotifyAppItem> msgNotifyAppItems = new ArrayList<>();
        if(databaseValue==null|| TextUtils.isEmpty(databaseValue)){
            return msgNotifyAppItems;
        }
        String[] split = databaseValue.split(",");
        for (String str : split) {
            String[] splitInfo = str.split("--");
            // Entries with fewer than five "--" fields are skipped, and extra fields are ignored.
            if(splitInfo.length>=5){
                // Unlike fields 3 and 4, a non-numeric first field is not caught and aborts the
                // whole read.
                int swVersion = Integer.parseInt(splitInfo[0]);

                String totalFreeMin = splitInfo[1];
                String avgFreeMin = splitInfo[2];

                int trainingLoad = 0;
                try {
                    // For example, "3--10--5--x--7" gives 3, "10", "5", then 0 here because "x"
                    // fails, and a dailyLoad of 7.
                    trainingLoad = Integer.parseInt(splitInfo[3]);
                }catch (Exception e){

                }
                int dailyLoad = 0;
                try {
                     dailyLoad = Integer.parseInt(splitInfo[4]);
                }catch (Exception e){

                }


                msgNotifyAppItems.add(new MsgNotifyAppItem(swVersion,totalFreeMin,avgFreeMin,trainingLoad,dailyLoad));
            }
        }
        return msgNotifyAppItems;
    }
}
