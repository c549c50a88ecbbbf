/*
 * Converts a day's list of Spo2RecordItem samples to and from a single JSON text column for
 * greenDAO, as used by BloodOxygenCache.bloodDataList.
 */
package com.evvirio.bluetooth.save_data.oxygendata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 功能描述：解析oxygen数据
 */
public class OxygenConvert implements PropertyConverter<List<Spo2RecordItem>, String>
{
    @Override
    public List<Spo2RecordItem> convertToEntityProperty(String s)
    {
        // A null or empty column yields a null list, not an empty one.
        if (TextUtils.isEmpty(s))
        {
            return null;
        }
        else
        {
            List<Spo2RecordItem>  nodes = JSON.parseArray(s, Spo2RecordItem.class);
            return nodes;
        }
    }

    @Override
    public String convertToDatabaseValue(List<Spo2RecordItem> nodes)
    {

        // Null and empty lists are both stored as null, so an empty list reads back as null.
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
