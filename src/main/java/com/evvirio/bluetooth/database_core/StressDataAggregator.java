/*
 * Turns a list of EABlePressureData readings into one StressDataCache per calendar day. Each
 * reading is keyed by the local midnight of its timestamp, and each new day gets a summary tagged
 * with the device MAC address. The reading is then added as a StressRecordItem unless that day
 * already holds an item with the same time. The input list is sorted in place first, so summaries
 * and items follow that sorted order.
 */
package com.evvirio.bluetooth.database_core;

import android.util.Log;

import com.evvirio.bluetooth.model.EABlePressureData;
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache;
import com.evvirio.bluetooth.save_data.stressdata.StressRecordItem;
import com.evvirio.bluetooth.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public final class StressDataAggregator {

    public final String TAG = "n";

    /**
     * Holds the list passed to the constructor by reference, so sorting it also reorders the
     * caller's list.
     */
    public final List records;
    public final String deviceMacAddress;
    /**
     * Recreated for each reading inside aggregateStressByDay and left holding the last reading's
     * day start.
     */
    public Calendar calendar;

    public StressDataAggregator(ArrayList records, String deviceMacAddress) {
        this.records = records;
        this.deviceMacAddress = deviceMacAddress;
    }

    /**
     * Returns null for a null or empty record list, otherwise the list of day summaries in the
     * order their first reading appears after sorting.
     */
    public final ArrayList aggregateStressByDay() {
        if (this.records != null && !this.records.isEmpty()) {
            // Uses the natural ordering of the records, so they must be mutually Comparable or the
            // sort throws.
            Collections.sort(this.records);
            ArrayList<StressDataCache> daySummaries = new ArrayList();

            for(int i = 0; i < this.records.size(); ++i) {
                // The device timestamp is in seconds; for example 1700000000 becomes 1700000000000
                // ms.
                long recordTimeMillis = ((EABlePressureData)this.records.get(i)).getTime_stamp() * 1000L;
                this.calendar = Calendar.getInstance();
                this.calendar.setTimeInMillis(recordTimeMillis);
                // Milliseconds are not cleared, but a seconds timestamp times 1000 already has
                // zero milliseconds, so the result is exact local midnight.
                this.calendar.set(Calendar.HOUR_OF_DAY, 0);
                this.calendar.set(Calendar.MINUTE, 0);
                this.calendar.set(Calendar.SECOND, 0);
                //一天的00:00:00时间戳-便于计算当天的聚合值
                long startTimeMillis = this.calendar.getTimeInMillis();
                StressDataCache daySummary = null;

                // Linear search over the summaries built so far; with D days and N readings, this
                // costs up to N times D comparisons.
                for(int y = 0; y < daySummaries.size(); ++y) {
                    if (((StressDataCache)daySummaries.get(y)).getRecordDate() == startTimeMillis) {
                        daySummary = (StressDataCache)daySummaries.get(y);
                        break;
                    }
                }

                if (daySummary == null) {
                    daySummary = new StressDataCache();
                    daySummary.setRecordDate(startTimeMillis);
                    daySummary.setDeviceMacAddress(this.deviceMacAddress);
                    daySummaries.add(daySummary);
                    LogUtils.i(this.TAG, "直接添加压力记录");
                }

                List<StressRecordItem> dataList = daySummary.getDataList();
                StressRecordItem recordItem;
                // A reading whose millisecond time already exists in that day keeps the first item
                // and is silently dropped.
                if (dataList != null && !dataList.isEmpty()) {
                    recordItem = null;

                    for(int y = 0; y < dataList.size(); ++y) {
                        if (((StressRecordItem)dataList.get(y)).getTime() == recordTimeMillis) {
                            recordItem = dataList.get(y);
                            break;
                        }
                    }

                    if (recordItem == null) {
                        recordItem = new StressRecordItem();
                        recordItem.setStressValue(((EABlePressureData)this.records.get(i)).getStess_value());
                        recordItem.setTime(recordTimeMillis);
                        recordItem.setLevel(((EABlePressureData)this.records.get(i)).getE_type().getValue());
                        dataList.add(recordItem);
                        // Sets back the same list object it just appended to, so the summary
                        // already held the new item.
                        daySummary.setDataList(dataList);
                        Log.e(this.TAG, "压力不存在相关的测量数据,添加数据");
                    }
                } else {
                    // First reading for a day, or a day whose list was null or empty, starts a
                    // fresh single-item list.
                    recordItem = new StressRecordItem();
                    recordItem.setTime(recordTimeMillis);
                    recordItem.setStressValue(((EABlePressureData)this.records.get(i)).getStess_value());
                    recordItem.setLevel(((EABlePressureData)this.records.get(i)).getE_type().getValue());
                    ArrayList<StressRecordItem> items = new ArrayList<>();
                    items.add(recordItem);
                    daySummary.setDataList(items);
                    Log.e(this.TAG, "直接添加压力具体测量数据");
                }
            }

            return daySummaries;
        } else {
            return null;
        }
    }
}
