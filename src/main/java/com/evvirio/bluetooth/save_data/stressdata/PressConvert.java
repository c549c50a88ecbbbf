/*
 * Maps a day's StressRecordItem list in StressDataCache to a JSON text column and back with
 * fastjson, for greenDAO.
 */
package com.evvirio.bluetooth.save_data.stressdata;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

public class PressConvert implements PropertyConverter<List<StressRecordItem>, String>
{

    @Override
    public List<StressRecordItem> convertToEntityProperty(String s)
    {
        // Null or empty text becomes a null list rather than an empty one.
        if (TextUtils.isEmpty(s))
        {
            return null;
        }
        else
        {
            List<StressRecordItem>  nodes = JSON.parseArray(s, StressRecordItem.class);
            return nodes;
        }
    }

    @Override
    public String convertToDatabaseValue(List<StressRecordItem> nodes)
    {

        // Null and empty lists both become a null column, so an empty list is not kept across a
        // save and load.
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
