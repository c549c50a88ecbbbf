/*
 * Maps GPS item lists to fastjson text and back.
 */
package com.evvirio.bluetooth.save_data.multidata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class GpsRecordConvert {

    public List<GpsRecordItem> convertToEntityProperty(String dataListString) {
        // Null or empty text yields null, not an empty list.
        if (TextUtils.isEmpty(dataListString)) {
            return null;
        }
        return JSON.parseArray(dataListString, GpsRecordItem.class);
    }

    public String convertToDatabaseValue(List<GpsRecordItem> itemList) {
        // Empty lists are stored as null, so they read back as null.
        if (itemList == null || itemList.isEmpty()) {
            return null;
        }
        return JSON.toJSONString(itemList);
    }
}
