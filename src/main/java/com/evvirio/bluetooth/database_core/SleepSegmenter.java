/*
 * Works on lists of TempSleepCache records in three steps. The static groupByNightCycle buckets
 * records into nights that start at 18:00. splitByExit cuts a list into segments, each ending at a
 * record whose sleep type is 6. mergeCloseSegments joins neighbouring segments whose gap is under
 * one hour. The two instance methods share only the fixed log tag, and the merge step assumes each
 * segment it is given is non-empty and in time order.
 */
package com.evvirio.bluetooth.database_core;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evvirio.bluetooth.save_data.tempSleep.TempSleepCache;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public final class SleepSegmenter {

    /**
     * Used by every log call in the instance methods; it is always "l", whatever is passed to the
     * constructor.
     */
    public final String TAG = "l";

    // The log tag is fixed; the argument is ignored.
    public SleepSegmenter(String tag) {
    }

    /**
     * Returns a map from night-start key to records, or null when the list is null or empty; the
     * key is the epoch-millisecond string of 18:00 on the day the night began.
     */
    public static HashMap groupByNightCycle(List list) {
        if (list != null && !list.isEmpty()) {
            HashMap hashMap = new HashMap();
            Calendar calendar = Calendar.getInstance();

            for(int i = 0; i < list.size(); ++i) {
                TempSleepCache bean = (TempSleepCache)list.get(i);
                // The single Calendar is reused for every record, so it is cleared before each one
                // to drop the previous record's fields.
                calendar.clear();
                calendar.setTimeInMillis(bean.getTime());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                // Hour is read before being overwritten with 18; for example 20:45 gives hour 20
                // and keeps the same day's 18:00 key, while 02:30 gives hour 2 and falls through
                // to the previous day's 18:00.
                calendar.set(Calendar.HOUR_OF_DAY, 18);
                String key;
                if (hour >= 18) {
                    key = "" + calendar.getTimeInMillis();
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    key = "" + calendar.getTimeInMillis();
                }

                // Records keep their input order inside each bucket; the map itself imposes no
                // order on keys.
                List temSleepDatas = (List)hashMap.get(key);
                if (temSleepDatas == null) {
                    temSleepDatas = new ArrayList();
                    hashMap.put(key, temSleepDatas);
                }

                temSleepDatas.add(bean);
            }

            return hashMap;
        } else {
            return null;
        }
    }

    /**
     * Returns segments that each end inclusively at a type-6 record; for example types
     * [1,6,2,2,6,3] give exit indices [1,4], segments [0..1] and [2..4], and a tail [5].
     */
    public final ArrayList splitByExit(List list) {
        ArrayList exitIndex = null;
        if (list != null && !list.isEmpty()) {
            exitIndex = new ArrayList();

            for(int i = 0; i < list.size(); ++i) {
                if (((TempSleepCache)list.get(i)).getSleepType() == 6) {
                    exitIndex.add(i);
                }
            }
        }

        ArrayList<Object> segments = new ArrayList<>();
        if (exitIndex != null && !exitIndex.isEmpty()) {
            for(int i = 0; i < exitIndex.size(); ++i) {
                int exitPos = (Integer)exitIndex.get(i);
                int start = 0;
                if (i != 0) {
                    // Each later segment starts just after the previous exit, so no record appears
                    // in two segments.
                    start = (Integer)exitIndex.get(i - 1) + 1;
                }

                ArrayList segment = new ArrayList();

                for(int y = start; y <= exitPos; ++y) {
                    segment.add((TempSleepCache)list.get(y));
                }

                Log.i(this.TAG, "分段：" + JSON.toJSONString(segment));
                segments.add(segment);
            }

            // Records after the last exit form a final segment; when the last record is itself an
            // exit, no tail is added.
            int lastExit = (Integer)exitIndex.get(exitIndex.size() - 1);
            if (lastExit < list.size() - 1) {
                ArrayList tail = new ArrayList();

                for(int i = lastExit + 1; i < list.size(); ++i) {
                    tail.add((TempSleepCache)list.get(i));
                }

                Log.i(this.TAG, "分段--：" + JSON.toJSONString(tail));
                segments.add(tail);
            }

            Log.e(this.TAG, "有退出睡眠");
        } else {
            // Without any exit the whole input is one segment, so a null or empty input yields a
            // one-element list holding that same null or empty list.
            segments.add(list);
            Log.e(this.TAG, "没有退出睡眠");
        }

        return segments;
    }

    /**
     * Walks segments in order and returns null for an empty input; an input segment either becomes
     * a new output entry or is appended to the last one.
     */
    public final ArrayList mergeCloseSegments(ArrayList arrayList) {
        if (arrayList.isEmpty()) {
            return null;
        } else {
            ArrayList list = new ArrayList();

            for(int i = 0; i < arrayList.size(); ++i) {
                List list1 = (List)arrayList.get(i);
                if (list.isEmpty()) {
                    list.add(list1);
                    Log.i(TAG, "直接添加");
                } else {
                    // The comparison uses the last record of the growing merged segment, so a
                    // chain of short gaps keeps extending one segment.
                    List list2 = (List)list.get(list.size() - 1);
                    long n1 = ((TempSleepCache)list2.get(list2.size() - 1)).getTime();
                    long n2 = ((TempSleepCache)list1.get(0)).getTime();
                    Log.i(TAG, "结束时间：" + n1 + ",开始时间：" + n2);
                    // Gap limit is one hour in milliseconds; for example an end of 1000000 and a
                    // start of 3000000 differ by 2000000 and merge, while a gap of 3600000 exactly
                    // does not.
                    if (Math.abs(n1 - n2) < 3600000L) {
                        // Appends into the earlier input segment list itself, so the caller's
                        // segment lists are changed as well.
                        list2.addAll(list1);
                        Log.i(TAG, "合并");
                    } else {
                        list.add(list1);
                        Log.i(TAG, "不合并");
                    }
                }
            }

            return list;
        }
    }
}
