/*
 * Turns a DailySportData list into a fastjson JSON array string and back, so the list can be
 * stored as one text value.
 */
package com.evvirio.bluetooth.save_data.dailydata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DailySportDataConvert {

    public Object convertToDatabaseValue(Object value) {
        // The cast to raw List resolves to the typed overload below; a non-List value throws
        // ClassCastException.
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public List<DailySportData> convertToEntityProperty(String dataListString) {
        if (TextUtils.isEmpty(dataListString)) {
            return null;
        }
        return JSON.parseArray(dataListString, DailySportData.class);
    }

    public String convertToDatabaseValue(List<DailySportData> dailySportDataList) {
        // An empty list gives null, so after a round trip an empty list comes back as null rather
        // than empty.
        if (dailySportDataList == null || dailySportDataList.isEmpty()) {
            return null;
        }
        return JSON.toJSONString(dailySportDataList);
    }
}
