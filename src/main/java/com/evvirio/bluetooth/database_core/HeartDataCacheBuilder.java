/*
 * Groups heart-rate samples into one HeartDataCache per calendar day, each tagged with the device
 * MAC address and holding HeartData entries. build sorts the input, converts each second timestamp
 * to milliseconds, truncates it to local midnight to pick or create that day's cache, then appends
 * the sample's value and full time unless a sample with the same millisecond time is already in
 * that day's list.
 */
package com.evvirio.bluetooth.database_core;

import android.util.Log;

import com.evvirio.bluetooth.model.EABleHeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;
import com.evvirio.bluetooth.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**保存心率数据
 */
public final class HeartDataCacheBuilder {

    public final List records;

    public final String deviceMacAddress;

    public final String tag = "f";

    /**
     * Reassigned on every loop pass, so two build calls running at once on one instance would
     * share it.
     */
    public Calendar calendar;

    public HeartDataCacheBuilder(ArrayList list, String deviceMacAddress) {
        // Kept by reference; sorting in build reorders the caller's list.
        this.records = list;
        this.deviceMacAddress = deviceMacAddress;
    }

    public final ArrayList build() {

        // Null or empty input returns null rather than an empty list.
        if (null == records || records.isEmpty()) {
            return null;
        }

        // Elements must be Comparable; the resulting order decides which of two equal-time samples
        // survives.
        Collections.sort(records);

        /*
         * 创建返回数组
         * */
        ArrayList returnList = new ArrayList();

        for (int index = 0; index < records.size(); index++) {
            /*
             * 获取每一条数据的时间，同时改成日期格式后判断该数据应该放置哪一个缓存实体类
             * */
            long time = ((EABleHeartData) (records.get(index))).getTime_stamp() * 0x3E8L;
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);

            // Truncates to midnight in the default time zone; milliseconds are already zero
            // because time is a multiple of 1000.
            calendar.set(Calendar.HOUR_OF_DAY, 0x00);
            calendar.set(Calendar.MINUTE, 0x00);
            calendar.set(Calendar.SECOND, 0x00);

            long recordTime = calendar.getTimeInMillis();

            /*
             * 循环遍历所有缓存对象，看当前record是否包含在缓存对象里
             * */
            HeartDataCache heartDataCache = null;
            // Linear scan over the caches built so far, matching on the day key.
            for (int i = 0x00; i < returnList.size(); i++) {
                if (((HeartDataCache) (returnList.get(i))).getRecordDate() == recordTime) {
                    heartDataCache = (HeartDataCache) (returnList.get(i));
                    break;
                }
            }

            /*
             * 倘若该对象不存在，则创建该对象并添加到返回数组里
             * */
            if (null == heartDataCache) {
                heartDataCache = new HeartDataCache();
                heartDataCache.setRecordDate(recordTime);
                heartDataCache.setDeviceMacAddress(deviceMacAddress);
                returnList.add(heartDataCache);
                LogUtils.i(tag, "直接添加心率记录");
            }

            /*
             * 最后就是具体的测量数据了，数据列表为空则直接添加进去，
             * 否则就遍历具体的心率测量数据
             * */
            List recordItems = heartDataCache.getDataList();
            // A cache without a list gets a new one holding this sample's value and full
            // millisecond time.
            if (null == recordItems || recordItems.isEmpty()) {
                //直接添加到列表中
                HeartData item = new HeartData();
                item.setCurrentTime(time);
                item.setHr_value(((EABleHeartData) records.get(index)).getHr_value());
                recordItems = new ArrayList();
                recordItems.add(item);
                heartDataCache.setDataList(recordItems);
                Log.e(tag, "直接添加心率具体测量数据");
            } else {
                //不为空,查找具体的测量数据
                HeartData item = null;
                // Matching is on exact millisecond time, so a second sample with the same stamp is
                // skipped, not merged.
                for (int i = 0x00; i < recordItems.size(); i++) {
                    if (((HeartData) (recordItems.get(i))).getCurrentTime() == time) {
                        item = (HeartData) (recordItems.get(i));
                        break;
                    }
                }

                if (null == item) {
                    item = new HeartData();
                    item.setHr_value(((EABleHeartData) records.get(index)).getHr_value());
                    item.setCurrentTime(time);
                    recordItems.add(item);
                    heartDataCache.setDataList(recordItems);
                    Log.e(tag, "心率不存在相关的测量数据,添加数据");
                }
            }
        }
        return returnList;
    }
}
