/*
 * Turns the SleepData segments of a SleepDataCache into one JSON text column and back, using
 * fastjson.
 */
package com.evvirio.bluetooth.save_data.sleepdata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 功能描述：解析sleepData
 */
public class SleepConvert implements PropertyConverter<List<SleepData>, String>
{
    @Override
    public List<SleepData> convertToEntityProperty(String s)
    {
        // An empty or null column gives a null list, so readers of getDataList must handle null.
        if (TextUtils.isEmpty(s))
        {
            return null;
        }
        else
        {
            List<SleepData>  nodes = JSON.parseArray(s, SleepData.class);
            return nodes;
        }
    }

    @Override
    public String convertToDatabaseValue(List<SleepData> nodes)
    {

        // An empty list is stored as null, so it comes back as null rather than empty.
        if ((nodes == null) || nodes.isEmpty())
        {
            return null;
        }
        else
        {

            String jsonString = JSON.toJSONString(nodes);
            return jsonString;
        }
    }
}
