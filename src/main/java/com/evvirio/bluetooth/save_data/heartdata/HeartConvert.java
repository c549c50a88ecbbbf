/*
 * Serializes a HeartData list to a fastjson JSON array string and parses it back, so a day's heart
 * samples fit in one text value.
 */
package com.evvirio.bluetooth.save_data.heartdata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class HeartConvert {

    public Object convertToDatabaseValue(Object value) {
        return convertToDatabaseValue((List) value);
    }

    public Object convertToEntityProperty(Object value) {
        return convertToEntityProperty((String) value);
    }

    public List<HeartData> convertToEntityProperty(String dataListString) {
        if (TextUtils.isEmpty(dataListString)) {
            return null;
        }
        return JSON.parseArray(dataListString, HeartData.class);
    }

    public String convertToDatabaseValue(List<HeartData> heartList) {
        // Null and empty lists both give null, and reading null or "" back yields null, so an
        // empty list never survives a round trip.
        if (heartList == null || heartList.isEmpty()) {
            return null;
        }
        return JSON.toJSONString(heartList);
    }
}
