/*
 * Groups daily activity records into one DailySportDataCache per calendar day, each tagged with
 * the device MAC address and holding DailySportData entries. build sorts the input, converts each
 * second timestamp to milliseconds, truncates it to local midnight as the day key, finds or
 * creates that day's cache, and appends a copy of the record's heart rate, duration, distance,
 * calorie and step values unless an entry with the same millisecond time already exists.
 */
package com.evvirio.bluetooth.database_core;

import android.util.Log;

import com.evvirio.bluetooth.model.EABleDailyData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache;
import com.evvirio.bluetooth.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 保存每日测量数据
 */
public final class DailySportDataCacheBuilder {
    public final List records;
    public final String deviceMacAddress;

    public final String tag = "c";

    /**
     * Reassigned on every loop pass, so two build calls running at once on one instance would
     * share it.
     */
    public Calendar calendar;

    public DailySportDataCacheBuilder(ArrayList list,String deviceMacAddress) {
        // Stored by reference; the sort in build reorders the caller's list.
        this.records = list;
        this.deviceMacAddress = deviceMacAddress;
    }

    public final ArrayList build() {

        // Null or empty input returns null, not an empty list.
        if (null == records || records.isEmpty()) {
            return null;
        }

        // Elements must be Comparable; this order decides which of two equal-time records is kept.
        Collections.sort(records);

        /*
        创建返回数组
        */
        ArrayList returnList = new ArrayList();

        for (int index = 0; index < records.size(); index++) {
            /*
            获取每一条数据的时间，同时改成日期格式后判断该数据应该放置哪一个缓存实体类
             */
            long time = ((EABleDailyData)(records.get(index))).getTime_stamp()*0x3E8L;
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            // Hour, minute and second are cleared in the default time zone; milliseconds stay zero
            // since time is a multiple of 1000, so every record from one local day maps to the
            // same key.
            calendar.set(Calendar.HOUR_OF_DAY, 0x00);
            calendar.set(Calendar.MINUTE, 0x00);
            calendar.set(Calendar.SECOND, 0x00);

            long recordTime = calendar.getTimeInMillis();

            /*
            循环遍历所有缓存对象，看当前record是否包含在缓存对象里
            */
            DailySportDataCache dailySportDataCache =  null;
            // Each pass scans all caches built so far; the first one with a matching day key is
            // reused.
            for (int i = 0x00; i < returnList.size(); i++) {
                if (((DailySportDataCache)(returnList.get(i))).getRecordDate() == recordTime) {
                    dailySportDataCache = (DailySportDataCache)(returnList.get(i));
                    break;
                }
            }


            if (null == dailySportDataCache) {
                dailySportDataCache = new DailySportDataCache();
                dailySportDataCache.setRecordDate(recordTime);
                dailySportDataCache.setDeviceMacAddress(deviceMacAddress);
                returnList.add(dailySportDataCache);
                LogUtils.i(tag,"直接添加每日记录");
            }

            /*
            最后就是具体的测量数据了，数据列表为空则直接添加进去，
            否则就遍历具体的每日测量数据
             */
            List recordItems = dailySportDataCache.getDataList();
            if (null == recordItems || recordItems.isEmpty()) {
                //直接添加到列表中
                DailySportData item = new DailySportData();
                // Each field is copied from the source record into a fresh entry; the stored time
                // is the full millisecond stamp, not the day key.
                item.setAverage_heart_rate(((EABleDailyData) records.get(index)).getAverage_heart_rate());
                item.setDuration(((EABleDailyData) records.get(index)).getDuration());
                item.setDistance(((EABleDailyData) records.get(index)).getDistance());
                item.setCalorie(((EABleDailyData) records.get(index)).getCalorie());
                item.setSteps(((EABleDailyData) records.get(index)).getSteps());
                item.setCurrentTime(time);
                recordItems = new ArrayList();
                recordItems.add(item);
                dailySportDataCache.setDataList(recordItems);
                Log.e(tag,"直接添加每日具体测量数据");
            } else {
                //不为空,查找具体的测量数据
                DailySportData item = null;
                // Entries are matched on exact millisecond time, so a later record with the same
                // stamp is dropped rather than merged or overwriting the first.
                for (int i = 0x00; i < recordItems.size(); i++) {
                    if (((DailySportData)(recordItems.get(i))).getCurrentTime() == time) {
                        item = (DailySportData)(recordItems.get(i));
                        break;
                    }
                }

                // Only unmatched times reach here; the list is set back on the cache after the
                // add.
                if (null == item) {
                    item = new DailySportData();
                    item.setAverage_heart_rate(((EABleDailyData) records.get(index)).getAverage_heart_rate());
                    item.setDuration(((EABleDailyData) records.get(index)).getDuration());
                    item.setDistance(((EABleDailyData) records.get(index)).getDistance());
                    item.setCalorie(((EABleDailyData) records.get(index)).getCalorie());
                    item.setSteps(((EABleDailyData) records.get(index)).getSteps());
                    item.setCurrentTime(time);
                    recordItems.add(item);
                    dailySportDataCache.setDataList(recordItems);
                    Log.e(tag,"每日不存在相关的测量数据,添加数据");
                }
            }
        }
        return returnList;
    }
}
