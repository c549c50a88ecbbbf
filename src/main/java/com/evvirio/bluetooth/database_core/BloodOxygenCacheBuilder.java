/*
 * Groups blood-oxygen readings into one BloodOxygenCache per calendar day, each tagged with the
 * device MAC address and holding a list of Spo2RecordItem entries. build sorts the input, turns
 * each second timestamp into milliseconds, truncates it to local midnight to find or create that
 * day's cache, then adds the reading unless one with the same millisecond time is already there.
 */
package com.evvirio.bluetooth.database_core;

import android.util.Log;

import com.evvirio.bluetooth.model.EABleBloodOxygen;
import com.evvirio.bluetooth.save_data.oxygendata.BloodOxygenCache;
import com.evvirio.bluetooth.save_data.oxygendata.Spo2RecordItem;
import com.evvirio.bluetooth.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 存储并创建血氧缓存对象
 */
public final class BloodOxygenCacheBuilder {
    public final List records;
    public final String deviceMacAddress;

    public final String tag = "b";

    /**
     * Reassigned on every loop pass, so two build calls running at once on one instance would
     * share it.
     */
    public Calendar calendar;

    public BloodOxygenCacheBuilder(ArrayList list,String deviceMacAddress) {
        // The list is kept by reference, so the sort in build reorders the caller's list.
        this.records = list;
        this.deviceMacAddress = deviceMacAddress;
    }

    public final ArrayList build() {

        // Null or empty input yields null rather than an empty list, so callers must check.
        if (null == records || records.isEmpty()) {
            return null;
        }

        // Elements must be Comparable; their comparison decides the order and so which of two
        // equal-time readings is kept.
        Collections.sort(records);

        /*
        创建返回数组
        */
        ArrayList returnList = new ArrayList();

        for (int index = 0; index < records.size(); index++) {
            /*
            获取每一条数据的时间，同时改成日期格式后判断该数据应该放置哪一个缓存实体类
             */
            long time = ((EABleBloodOxygen)(records.get(index))).getTime_stamp()*0x3E8L;
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            // Clears hour, minute and second in the default time zone; milliseconds are left
            // alone, and they are already zero because time is a multiple of 1000.
            calendar.set(Calendar.HOUR_OF_DAY, 0x00);
            calendar.set(Calendar.MINUTE, 0x00);
            calendar.set(Calendar.SECOND, 0x00);

            long recordTime = calendar.getTimeInMillis();
            BloodOxygenCache bloodOxygenCache =  null;
            // Linear scan comparing day keys; a match reuses that day's cache.
            for (int i = 0x00; i < returnList.size(); i++) {
                if (((BloodOxygenCache)(returnList.get(i))).getRecordDate() == recordTime) {
                    bloodOxygenCache = (BloodOxygenCache)(returnList.get(i));
                    break;
                }
            }

            if (null == bloodOxygenCache) {
                bloodOxygenCache = new BloodOxygenCache();
                bloodOxygenCache.setRecordDate(recordTime);
                bloodOxygenCache.setDeviceMacAddress(deviceMacAddress);
                returnList.add(bloodOxygenCache);
                LogUtils.i(tag,"直接添加血氧记录");
            }

            /*
            最后就是具体的血氧测量数据了，將血氧值的具体測量数据添加进来，先判断，再添加到内存缓存类中
             */
            List recordItems = bloodOxygenCache.getBloodDataList();
            // A cache with no list yet gets a new one holding this reading with its full
            // millisecond time, not the day key.
            if (null == recordItems || recordItems.isEmpty()) {
                //直接添加到列表中
                Spo2RecordItem item = new Spo2RecordItem();
                item.setTime(time);
                item.setSpo2(((EABleBloodOxygen) records.get(index)).getBlood_oxygen_value());
                recordItems = new ArrayList();
                recordItems.add(item);
                bloodOxygenCache.setBloodDataList(recordItems);
                Log.e(tag,"直接添加血氧具体测量数据");
            } else {
                //不为空,查找具体的测量数据
                Spo2RecordItem item = null;
                // A reading whose exact time is already in the day's list is skipped, so of two
                // equal stamps only the first after sorting survives.
                for (int i = 0x00; i < recordItems.size(); i++) {
                    if (((Spo2RecordItem)(recordItems.get(i))).getTime() == time) {
                        item = (Spo2RecordItem)(recordItems.get(i));
                        break;
                    }
                }

                if (null == item) {
                    item = new Spo2RecordItem();
                    item.setSpo2(((EABleBloodOxygen)(records.get(index))).getBlood_oxygen_value());
                    item.setTime(time);
                    recordItems.add(item);
                    bloodOxygenCache.setBloodDataList(recordItems);
                    Log.e(tag,"血氧不存在相关的测量数据,添加数据");
                }
            }
        }
        return returnList;
    }
}
