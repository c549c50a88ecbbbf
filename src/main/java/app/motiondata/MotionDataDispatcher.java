/*
 * Connects a device's bulk-report exchange to local storage and an app callback. requestMotionData
 * maps a numeric request id to a MotionReportType and sends it through BluetoothCore. Each handle
 * method takes one parsed batch and, if its save switch is on, turns it into cache entities and
 * batch-inserts them through DataManager; heart-rate, blood-oxygen and stress days are first
 * merged with rows already stored. It then logs the raw batch, hands non-empty batches to the
 * MotionDataReportCallback and acknowledges with replyGeneralSport. The public disconnected flag
 * blocks sending, and deviceMacAddress is read at handling time and stamped on every saved record.
 */
package app.motiondata;

import android.text.TextUtils;

import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.MotionDataReportCallback;
import com.evvirio.bluetooth.core.BluetoothCore;
import com.evvirio.bluetooth.database_core.BloodOxygenCacheBuilder;
import com.evvirio.bluetooth.database_core.DataManager;
import com.evvirio.bluetooth.database_core.HeartDataCacheBuilder;
import com.evvirio.bluetooth.database_core.StressDataAggregator;
import com.evvirio.bluetooth.enumeration.CommonFlag;
import com.evvirio.bluetooth.enumeration.MotionReportType;
import com.evvirio.bluetooth.model.EABleGeneralSportRespond;
import com.evvirio.bluetooth.model.EABleGpsData;
import com.evvirio.bluetooth.model.EABleMultiData;
import com.evvirio.bluetooth.model.EABlePaceData;
import com.evvirio.bluetooth.model.EABleRestingRateData;
import com.evvirio.bluetooth.model.EABleSleepData;
import com.evvirio.bluetooth.model.EABleSleepScore;
import com.evvirio.bluetooth.save_data.gpsdata.GpsDataCache;
import com.evvirio.bluetooth.save_data.heartdata.HeartData;
import com.evvirio.bluetooth.save_data.heartdata.HeartDataCache;
import com.evvirio.bluetooth.save_data.oxygendata.BloodOxygenCache;
import com.evvirio.bluetooth.save_data.oxygendata.Spo2RecordItem;
import com.evvirio.bluetooth.save_data.pacedata.PaceDataCache;
import com.evvirio.bluetooth.save_data.restingheart.RestingRateCache;
import com.evvirio.bluetooth.save_data.scoredata.SleepScoreCache;
import com.evvirio.bluetooth.save_data.stressdata.StressDataCache;
import com.evvirio.bluetooth.save_data.stressdata.StressRecordItem;
import com.evvirio.bluetooth.save_data.tempSleep.TempSleepCache;
import com.evvirio.bluetooth.save_data.tempmulti.TempMultiDataCache;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;

import protocol.RequestBuilder2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Serves as the EABleCallback whose mutualFail override passes failed report ids straight on to
 * the MotionDataReportCallback.
 */
public final class MotionDataDispatcher implements EABleCallback {

    /**
     * When true, requestMotionData returns without sending and replyGeneralSport only logs instead
     * of replying; nothing in this class writes it, so its value always comes from outside.
     */
    public boolean disconnected;
    /**
     * May be null; requests are then dropped without sending and replies are only logged.
     */
    public final BluetoothCore bluetoothCore;
    /**
     * May be null; every handler then logs that the callback is missing but still saves data and
     * sends the reply.
     */
    public final MotionDataReportCallback callback;
    /**
     * Simple class name used as the log tag for the dispatcher's own messages; the save-failure
     * logs below use other tags.
     */
    public final String tag = MotionDataDispatcher.class.getSimpleName();
    /**
     * Not assigned in this class; handlers read it when building cache entities and pass it to the
     * builders used for the merge queries, so it must hold the device's address before data
     * arrives.
     */
    public String deviceMacAddress;

    /**
     * Neither argument is checked here; a null core or callback is tolerated later by the null
     * checks in the send and dispatch paths.
     */
    public MotionDataDispatcher(MotionDataReportCallback callback, BluetoothCore bluetoothCore) {
        this.callback = callback;
        this.bluetoothCore = bluetoothCore;
    }

    /**
     * 发送大数据请求
     *
     * @param request_id 请求命令key
     */
    public final void requestMotionData(int request_id) {
        // Returning here means no request frame is built and no RequestResponseHandler is created
        // for this id.
        if (disconnected) {
            return;
        }
        if (bluetoothCore == null||disconnected) {
            return;
        }
        // Default used for any id not matched below, so an unlisted id such as 3012 still sends a
        // multi-sport request instead of failing.
        MotionReportType key = MotionReportType.multi_sports_data_req;
        // Ids 3001 and 3011 both resolve to sport_data_req, and 3005 resolves to the same key as
        // the default.
        if (request_id == 3001) {
            key = MotionReportType.sport_data_req;
        } else if (request_id == 3002) {
            key = MotionReportType.sleep_data_req;
        } else if (request_id == 3003) {
            key = MotionReportType.hr_data_req;
        } else if (request_id == 3004) {
            key = MotionReportType.gps_data_req;
        } else if (request_id == 3005) {
            key = MotionReportType.multi_sports_data_req;
        } else if (request_id == 3006) {
            key = MotionReportType.blood_oxygen_data_req;
        } else if (request_id == 3007) {
            key = MotionReportType.pressure_data_req;
        } else if (request_id == 3008) {
            key = MotionReportType.step_freq_data_req;
        } else if (request_id == 3009) {
            key = MotionReportType.pace_data_req;
        } else if (request_id == 3010) {
            key = MotionReportType.resting_hr_data_req;
        } else if (request_id == 3011) {
            key = MotionReportType.sport_data_req;
        }
        // The frame is built from the key alone, while the original request_id goes to
        // RequestResponseHandler together with this dispatcher, so 3001 and 3011 remain
        // distinguishable there even though they send identical frames.
        bluetoothCore.sendRequest(new RequestBuilder2().buildReportRequest(key), new RequestResponseHandler(this, request_id));
    }

    /**
     * 大数据接收回应
     */
    public final void replyGeneralSport(int request_id, int respond) {

        // The reply carries the id of the data type being acknowledged; the handlers pass 3002
        // sleep, 3003 heart rate, 3004 GPS, 3005 multi-sport, 3006 blood oxygen, 3007 stress, 3009
        // pace, 3010 resting heart rate and 3012 sleep score.
        EABleGeneralSportRespond eaBleGeneralSportRespond = new EABleGeneralSportRespond();
        eaBleGeneralSportRespond.setRequest_id(request_id);
        CommonFlag commonFlag = null;
        // Maps the incoming frame flag 0, 1, 2, 3 to begin, proceed, end and begin_end; any other
        // value leaves commonFlag null, and that null is still set on the reply and sent.
        switch (respond) {
            case 0:
                commonFlag = CommonFlag.begin;
                break;
            case 1:
                commonFlag = CommonFlag.proceed;
                break;
            case 2:
                commonFlag = CommonFlag.end;
                break;
            case 3:
                commonFlag = CommonFlag.begin_end;
                break;
        }
        eaBleGeneralSportRespond.setE_common_flag(commonFlag);

        // Replies only when a core exists and the link is not flagged down; otherwise the
        // acknowledgement is dropped and written to both logs, with no retry here.
        if (bluetoothCore != null&&!disconnected) {
            bluetoothCore.sendReply(new RequestBuilder2().buildSportRespond(eaBleGeneralSportRespond), new ReplyHandler(this, request_id));
        } else {
            LogUtils.i(tag, "大数据回应时,蓝牙未连接");
            LogData2File.getInstance().saveLogData("大数据回应时,蓝牙未连接");

        }

    }

    /**
     * Saves GPS points when multi-sport saving is on, then logs, forwards and acknowledges the
     * batch with id 3004 and the incoming flag.
     */
    public final void handleGpsData(int mFlag, ArrayList<EABleGpsData> data) {
        LogUtils.e(tag, "gpsData");
        // isSaveMulti gates GPS, pace and multi-sport persistence alike; the raw log, callback and
        // reply further down run whether or not saving is enabled.
        if (DataManager.getInstance().isSaveMulti()) {
            // Read once into a local so every row of the batch is stamped with the same address.
            String deviceSn = deviceMacAddress;
            try {
                // An empty batch writes nothing to the database but still flows on to the log,
                // callback and reply.
                if (!data.isEmpty()) {
                    ArrayList<GpsDataCache> dataItems = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        GpsDataCache gpsDataCache = new GpsDataCache();
                        // Device timestamps are seconds; multiplying by the long literal 1000L
                        // converts to milliseconds in long arithmetic, so even an int seconds
                        // value cannot overflow here.
                        gpsDataCache.setCurrentTime((data.get(i)).getTime_stamp() * 1000L);
                        gpsDataCache.setLatitude((data.get(i)).getLatitude());
                        gpsDataCache.setLongitude((data.get(i)).getLongitude());
                        gpsDataCache.setDeviceMacAddress(deviceSn);
                        dataItems.add(gpsDataCache);
                    }
                    // One batch insert per frame; points are saved as received, with no
                    // de-duplication against stored rows in this method.
                    DataManager.getInstance().insertBatchGpsData(dataItems);

                }
            } catch (Exception e) {
                // Any exception from mapping or inserting is only logged, so a failed save never
                // stops the callback or the reply below.
                LogUtils.i("e", "保存GPS临时数据时出现问题:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存GPS临时数据时出现问题:", e, LogData2File.getInstance());

            }

        }

        // The raw, unconverted list is logged whether saving was disabled, succeeded or failed.
        LogData2File.getInstance().saveOriginalGpsData(data);
        if (callback != null) {
            // Empty batches are not forwarded to the callback, yet the log lines below are written
            // either way.
            if (data.size() > 0) {
                callback.gpsData(data, null);
            }
            LogUtils.e(tag, "抛出gps数据");
            LogData2File.getInstance().saveLogData("抛出gps数据");

        } else {
            LogUtils.e(tag, "gps回调不存在");
        }

        // Acknowledgement comes last, after storage and the callback, and is sent even when the
        // batch was empty or saving failed.
        replyGeneralSport(3004, mFlag);
    }

    /**
     * Same flow as handleGpsData for pace samples: gated by isSaveMulti, each sample keeps only
     * its time and step pace, and the reply uses id 3009.
     */
    public final void handleSpeedData(int mFlag, ArrayList<EABlePaceData> data) {
        LogUtils.e(tag, "speedData");
        if (DataManager.getInstance().isSaveMulti()) {
            String deviceSn = deviceMacAddress;
            try {
                if (!data.isEmpty()) {
                    ArrayList<PaceDataCache> dataItems = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        PaceDataCache paceDataCache = new PaceDataCache();
                        paceDataCache.setCurrentTime((data.get(i)).getTime_stamp() * 1000L);
                        paceDataCache.setStepPace((data.get(i)).getStep_pace_value());
                        paceDataCache.setDeviceMacAddress(deviceSn);
                        dataItems.add(paceDataCache);
                    }
                    DataManager.getInstance().insertBatchPaceData(dataItems);

                }
            } catch (Exception e) {
                LogUtils.i("h", "保存配速临时问题时出现错误:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存配速临时问题时出现错误:", e, LogData2File.getInstance());

            }

        }

        LogData2File.getInstance().saveOriginalPaceData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.speedData(data, null);
            }
            LogUtils.e(tag, "抛出配速数据");
            LogData2File.getInstance().saveLogData("抛出配速数据");

        } else {
            LogUtils.e(tag, "配速回调不存在");
        }

        // Id 3009 matches the request that requestMotionData sends as pace_data_req.
        replyGeneralSport(3009, mFlag);
    }

    /**
     * Saves blood-oxygen days merged with stored ones, computes each day's range, then logs,
     * forwards and acknowledges with id 3006; the list is raw-typed, so its elements are whatever
     * BloodOxygenCacheBuilder and the callback accept.
     */
    public final void handleBloodOxygenData(int mFlag, ArrayList data) {
        LogUtils.e(tag, "bloodOxygenData");
        if (DataManager.getInstance().isSaveBlood()) {
            // Constructed before the try, so only failures from buildDataCaches onward are caught
            // and logged by the handler below.
            BloodOxygenCacheBuilder bloodOxygenCacheBuilder = new BloodOxygenCacheBuilder(data, deviceMacAddress);
            try {
                // A null or empty result skips the lookup, merging and insertion entirely.
                ArrayList<BloodOxygenCache> caches = bloodOxygenCacheBuilder.buildDataCaches();
                if (caches != null && !caches.isEmpty()) {
                    // Collects every record date of this batch so the stored rows for all of them
                    // are fetched in one query rather than one per cache.
                    ArrayList<Long> recordDates = new ArrayList<>();
                    for (int i = 0; i < caches.size(); i++) {
                        recordDates.add(caches.get(i).getRecordDate());
                    }
                    List<BloodOxygenCache> storedCaches = null;
                    if (!recordDates.isEmpty()) {
                        // The address passed is the one held by the builder, which was taken from
                        // deviceMacAddress when the builder was created.
                        storedCaches = DataManager.getInstance().batchQueryBloodDataById(recordDates,
                                bloodOxygenCacheBuilder.deviceMacAddress);
                    }
                    // 合并数据库中同一天已有的记录
                    if (storedCaches != null && !storedCaches.isEmpty()) {
                        // Each new cache is merged with the first stored cache whose record date
                        // equals its own; caches with no stored counterpart are inserted as built.
                        for (int i = 0; i < caches.size(); i++) {
                            BloodOxygenCache cache = caches.get(i);
                            BloodOxygenCache storedCache = null;
                            for (int j = 0; j < storedCaches.size(); j++) {
                                if (cache.getRecordDate() == storedCaches.get(j).getRecordDate()) {
                                    storedCache = storedCaches.get(j);
                                    break;
                                }
                            }
                            if (storedCache != null) {
                                List items = cache.getBloodDataList();
                                List<Spo2RecordItem> storedItems = storedCache.getBloodDataList();
                                // Merge rule: a stored item is kept only if no new item has the
                                // same time, so on a clash the new reading wins. Example: new
                                // items at 10:00 and 10:05 with stored items at 09:55 and 10:00
                                // give 09:55, 10:00 (new value), 10:05.
                                if (items != null && !items.isEmpty()) {
                                    if (storedItems != null && !storedItems.isEmpty()) {
                                        for (int k = 0; k < storedItems.size(); k++) {
                                            Spo2RecordItem storedItem = storedItems.get(k);
                                            Spo2RecordItem sameItem = null;
                                            for (int m = 0; m < items.size(); m++) {
                                                if (storedItem.getTime() == ((Spo2RecordItem) items.get(m)).getTime()) {
                                                    sameItem = (Spo2RecordItem) items.get(m);
                                                    break;
                                                }
                                            }
                                            if (sameItem == null) {
                                                items.add(storedItem);
                                                // Re-sorting after each addition keeps the list in
                                                // the items' natural order, which requires the items
                                                // to be comparable; a failure here is caught by the
                                                // handler below.
                                                Collections.sort(items);
                                                cache.setBloodDataList(items);
                                            }
                                        }
                                    }
                                } else if (storedItems != null && !storedItems.isEmpty()) {
                                    // When the new cache has no items, the stored list is taken
                                    // over whole, so a matched day with no new readings is saved
                                    // with its stored readings rather than empty.
                                    cache.setBloodDataList(storedItems);
                                }
                            }
                        }
                    }
                    // 计算最大值和最小值
                    for (BloodOxygenCache cache : caches) {
                        // The range is recomputed over the merged list, so it covers stored and
                        // new readings together.
                        List<Spo2RecordItem> items = cache.getBloodDataList();
                        int max = 0;
                        int min = 0;
                        if (items != null && !items.isEmpty()) {
                            for (int j = 0; j < items.size(); j++) {
                                int spo2 = items.get(j).getSpo2();
                                if (max < spo2) {
                                    max = spo2;
                                }
                                // Zero doubles as "no minimum yet", so a 0 reading is replaced by
                                // the next non-zero one: readings 0, 95, 97 give max 97 and min
                                // 95, and an empty or null list stores 0 for both.
                                if (min == 0 || min > spo2) {
                                    min = spo2;
                                }
                            }
                        }
                        cache.setMaxSpo2(max);
                        cache.setMinSpo2(min);
                    }
                    // All caches go to storage in one call, both those merged with stored rows and
                    // new ones.
                    DataManager.getInstance().insertBatchBloodData(caches);
                }
            } catch (Exception e) {
                // The builder's own tag labels this failure log.
                LogUtils.i(bloodOxygenCacheBuilder.tag, "血氧数据保存是出现错误:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("血氧数据保存是出现错误:", e, LogData2File.getInstance());
            }
        }

        LogData2File.getInstance().saveOriginalSpo2Data(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.bloodOxygenData(data, null);
            }
            LogUtils.e(tag, "抛出血氧数据");
            LogData2File.getInstance().saveLogData("抛出血氧数据");

        } else {
            LogUtils.e(tag, "血氧回调不存在");
        }

        // Sent after storage and the callback, with the flag passed through unchanged.
        replyGeneralSport(3006, mFlag);
    }

    /**
     * Follows the blood-oxygen path for stress records: StressDataAggregator builds the caches,
     * items merge by time, min and max come from getStressValue, and the reply uses id 3007.
     */
    public final void handlePressureData(int mFlag, ArrayList data) {
        LogUtils.e(tag, "pressureData");
        if (DataManager.getInstance().isSaveStress()) {
            // Created before the try, so exceptions from this constructor are not caught by the
            // handler below.
            StressDataAggregator stressDataAggregator = new StressDataAggregator(data, deviceMacAddress);
            try {
                ArrayList<StressDataCache> caches = stressDataAggregator.buildDataCaches();
                if (caches != null && !caches.isEmpty()) {
                    ArrayList<Long> recordDates = new ArrayList<>();
                    for (int i = 0; i < caches.size(); i++) {
                        recordDates.add(caches.get(i).getRecordDate());
                    }
                    List<StressDataCache> storedCaches = null;
                    if (!recordDates.isEmpty()) {
                        // Unlike the heart-rate path, the address is not checked for emptiness
                        // before this query.
                        storedCaches = DataManager.getInstance().batchQueryStressDataById(recordDates,
                                stressDataAggregator.deviceMacAddress);
                    }
                    // 合并数据库中同一天已有的记录
                    if (storedCaches != null && !storedCaches.isEmpty()) {
                        for (int i = 0; i < caches.size(); i++) {
                            StressDataCache cache = caches.get(i);
                            StressDataCache storedCache = null;
                            for (int j = 0; j < storedCaches.size(); j++) {
                                if (cache.getRecordDate() == storedCaches.get(j).getRecordDate()) {
                                    storedCache = storedCaches.get(j);
                                    break;
                                }
                            }
                            if (storedCache != null) {
                                List items = cache.getDataList();
                                List<StressRecordItem> storedItems = storedCache.getDataList();
                                // Same time-keyed merge as for blood oxygen: stored
                                // StressRecordItem entries with a new item at the same time are
                                // dropped, the others are appended and the list re-sorted.
                                if (items != null && !items.isEmpty()) {
                                    if (storedItems != null && !storedItems.isEmpty()) {
                                        for (int k = 0; k < storedItems.size(); k++) {
                                            StressRecordItem storedItem = storedItems.get(k);
                                            StressRecordItem sameItem = null;
                                            for (int m = 0; m < items.size(); m++) {
                                                if (storedItem.getTime() == ((StressRecordItem) items.get(m)).getTime()) {
                                                    sameItem = (StressRecordItem) items.get(m);
                                                    break;
                                                }
                                            }
                                            if (sameItem == null) {
                                                items.add(storedItem);
                                                Collections.sort(items);
                                                cache.setDataList(items);
                                            }
                                        }
                                    }
                                } else if (storedItems != null && !storedItems.isEmpty()) {
                                    // An empty new list takes over the stored items, so the day
                                    // keeps its earlier readings.
                                    cache.setDataList(storedItems);
                                }
                            }
                        }
                    }
                    // 计算最大值和最小值
                    for (StressDataCache cache : caches) {
                        List<StressRecordItem> items = cache.getDataList();
                        int max = 0;
                        int min = 0;
                        if (items != null && !items.isEmpty()) {
                            for (int j = 0; j < items.size(); j++) {
                                int stressValue = items.get(j).getStressValue();
                                if (max < stressValue) {
                                    max = stressValue;
                                }
                                // Same zero-as-unset rule: stress values 0, 40, 25 leave max 40
                                // and min 25.
                                if (min == 0 || min > stressValue) {
                                    min = stressValue;
                                }
                            }
                        }
                        cache.setMax(max);
                        cache.setMin(min);
                    }
                    // Inserted with their merged lists and recomputed range.
                    DataManager.getInstance().insertBatchStressData(caches);
                }
            } catch (Exception e) {
                LogUtils.i(stressDataAggregator.tag, "保存压力数据时出现错误:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存压力数据时出现错误:", e, LogData2File.getInstance());
            }
        }

        LogData2File.getInstance().saveOriginalStressData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.pressureData(data, null);
            }
            LogUtils.e(tag, "抛出压力数据");
            LogData2File.getInstance().saveLogData("抛出压力数据");

        } else {
            LogUtils.e(tag, "压力回调不存在");
        }

        replyGeneralSport(3007, mFlag);
    }

    /**
     * Stores each resting heart-rate sample with its exact time and the local midnight of its day,
     * gated by isSaveResting, then acknowledges with id 3010.
     */
    public final void handleRestingHeartRateData(int mFlag, ArrayList<EABleRestingRateData> data) {
        LogUtils.e(tag, "restingHeartRateData");
        if (DataManager.getInstance().isSaveResting()) {
            String deviceSn = deviceMacAddress;
            try {
                if (!data.isEmpty()) {
                    ArrayList<RestingRateCache> dataItems = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        RestingRateCache restingRateCache = new RestingRateCache();

                        // time keeps the exact sample instant in milliseconds, while recordDate
                        // below groups samples by day.
                        restingRateCache.setTime((data.get(i)).getTime_stamp() * 1000L);
                        // 设置成当天的零点
                        Calendar calendar = Calendar.getInstance();
                        // Calendar.getInstance uses the default time zone, so the day boundary is
                        // local: a reading at 14:37:12 gets a record date of 00:00:00.000 on the
                        // same local day.
                        calendar.setTimeInMillis((data.get(i)).getTime_stamp() * 1000L);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        // Clearing milliseconds as well gives every sample of one day an identical
                        // recordDate value.
                        calendar.set(Calendar.MILLISECOND, 0);
                        restingRateCache.setRecordDate(calendar.getTimeInMillis());
                        restingRateCache.setHeartRate((data.get(i)).getHr_value());
                        restingRateCache.setDeviceMacAddress(deviceSn);
                        dataItems.add(restingRateCache);
                    }
                    // One row per sample; unlike heart rate, nothing is merged with stored data
                    // here.
                    DataManager.getInstance().insertBatchRestingHeartData(dataItems);

                }
            } catch (Exception e) {
                LogUtils.i("i", "保存静息心率时出现错误:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存静息心率时出现错误:", e, LogData2File.getInstance());

            }

        }

        LogData2File.getInstance().saveOriginalRestingHeartData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.restingHeartRateData(data, null);
            }
            LogUtils.e(tag, "抛出静息心率数据");
            LogData2File.getInstance().saveLogData("抛出静息心率数据");

        } else {
            LogUtils.e(tag, "静息心率回调不存在");
        }

        replyGeneralSport(3010, mFlag);
    }

    /**
     * Saves sleep scores when isSaveSleep is on, then forwards and acknowledges with id 3012, an
     * id that requestMotionData has no branch for.
     */
    public final void handleSleepScoreData(int mFlag, ArrayList<EABleSleepScore> data) {
        LogUtils.e(tag, "sleepsSore");
        if (DataManager.getInstance().isSaveSleep()) {
            String deviceSn = deviceMacAddress;
            try {
                if (!data.isEmpty()) {
                    ArrayList<SleepScoreCache> dataItems = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        SleepScoreCache sleepScoreCache = new SleepScoreCache();
                        sleepScoreCache.setSleepScore((data.get(i)).getSleepScore());
                        // Start and end are both seconds scaled to milliseconds; the score is
                        // stored unchanged.
                        sleepScoreCache.setStartTime((data.get(i)).getStartTime() * 1000L);
                        sleepScoreCache.setEndTime((data.get(i)).getEndTime() * 1000L);
                        sleepScoreCache.setDeviceMacAddress(deviceSn);
                        dataItems.add(sleepScoreCache);
                    }
                    DataManager.getInstance().insertBatchSleepScoreData(dataItems);

                }
            } catch (Exception e) {
                LogUtils.i("m", "保存睡眠得分数据时出现问题:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存睡眠得分数据时出现问题:", e, LogData2File.getInstance());

            }

        }

        LogData2File.getInstance().saveOriginalSleepScoreData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.getSleepScore(data, null);
            }
            LogUtils.e(tag, "抛出睡眠得分数据");
            LogData2File.getInstance().saveLogData("抛出睡眠得分数据");

        } else {
            LogUtils.e(tag, "睡眠得分回调不存在");
        }

        replyGeneralSport(3012, mFlag);
    }

    /**
     * Copies each multi-sport summary field by field into a TempMultiDataCache under isSaveMulti
     * and acknowledges with id 3005.
     */
    public final void handleMultiMotionData(int mFlag, ArrayList<EABleMultiData> data) {
        LogUtils.e(tag, "multiMotionData");
        if (DataManager.getInstance().isSaveMulti()) {
            String deviceSn = deviceMacAddress;
            try {
                if (!data.isEmpty()) {
                    ArrayList<TempMultiDataCache> dataItems = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        TempMultiDataCache tempMultiDataCache = new TempMultiDataCache();
                        tempMultiDataCache.setSteps((data.get(i)).getSteps());
                        tempMultiDataCache.setDistance((data.get(i)).getDistance());
                        tempMultiDataCache.setAverage_altitude((data.get(i)).getAverage_altitude());
                        tempMultiDataCache.setAverage_heart_rate((data.get(i)).getAverage_heart_rate());
                        tempMultiDataCache.setAverage_temperature((data.get(i)).getAverage_temperature());
                        tempMultiDataCache.setCalorie((data.get(i)).getCalorie());
                        tempMultiDataCache.setDuration((data.get(i)).getDuration());
                        // Only the begin and end timestamps are scaled to milliseconds; duration
                        // and the other values are stored as the device sent them.
                        tempMultiDataCache.setBegin_time_stamp((data.get(i)).getBegin_time_stamp() * 1000L);
                        tempMultiDataCache.setEnd_time_stamp((data.get(i)).getEnd_time_stamp() * 1000L);
                        tempMultiDataCache.setTraining_effect_aerobic((data.get(i)).getTraining_effect_aerobic());
                        tempMultiDataCache.setTraining_effect_anaerobic((data.get(i)).getTraining_effect_anaerobic());
                        tempMultiDataCache.setTraining_effect_fatconsumption((data.get(i)).getTraining_effect_fatconsumption());
                        tempMultiDataCache.setTraining_effect_limit((data.get(i)).getTraining_effect_limit());
                        tempMultiDataCache.setTraining_effect_normal((data.get(i)).getTraining_effect_normal());
                        tempMultiDataCache.setTraining_effect_warmUp((data.get(i)).getTraining_effect_warmUp());
                        // Names differ between the two types here: step frequency, pace and speed
                        // land in avg_pace_frequency, avg_pace and avg_velocity.
                        tempMultiDataCache.setAvg_pace_frequency((data.get(i)).getAverage_step_freq());
                        tempMultiDataCache.setAvg_pace((data.get(i)).getAverage_pace());
                        tempMultiDataCache.setAvg_velocity((data.get(i)).getAverage_speed());
                        tempMultiDataCache.setAverage_stride((data.get(i)).getAverage_stride());
                        tempMultiDataCache.setAverage_heart_rate_max((data.get(i)).getAverage_heart_rate_max());
                        tempMultiDataCache.setAverage_heart_rate_min((data.get(i)).getAverage_heart_rate_min());
                        tempMultiDataCache.setDeviceMacAddress(deviceSn);
                        // The sport type is stored as its numeric value; any record that throws
                        // while being mapped aborts the whole batch, because the insert comes only
                        // after the loop.
                        tempMultiDataCache.setE_type((data.get(i)).getE_type().getValue());
                        dataItems.add(tempMultiDataCache);
                    }
                    DataManager.getInstance().insertBatchTempMultiData(dataItems);

                }
            } catch (Exception e) {
                LogUtils.i("o", "保存多运动临时数据时出现错误:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存多运动临时数据时出现错误:", e, LogData2File.getInstance());
            }

        }

        LogData2File.getInstance().saveOriginalMultiData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.multiMotionData(data, null);
            }
            LogUtils.e(tag, "抛出多运动数据");
            LogData2File.getInstance().saveLogData("抛出多运动数据");
        } else {
            LogUtils.e(tag, "多运动回调不存在");
        }

        replyGeneralSport(3005, mFlag);
    }

    /**
     * Saves heart-rate days merged with stored ones plus their max, min and average, forwards the
     * batch, and acknowledges with id 3003 unless the flag is -1.
     */
    public final void handleHeartData(int mFlag, ArrayList data) {
        LogUtils.e(tag, "heartData");
        if (DataManager.getInstance().isSaveHeart()) {
            HeartDataCacheBuilder heartDataCacheBuilder = new HeartDataCacheBuilder(data, deviceMacAddress);
            try {
                ArrayList<HeartDataCache> caches = heartDataCacheBuilder.buildDataCaches();
                if (caches != null && !caches.isEmpty()) {
                    ArrayList<Long> recordDates = new ArrayList<>();
                    for (int i = 0; i < caches.size(); i++) {
                        recordDates.add(caches.get(i).getRecordDate());
                    }
                    List<HeartDataCache> storedCaches = null;
                    if (!recordDates.isEmpty()) {
                        // An empty or null address skips the lookup, leaving storedCaches null, so
                        // the new caches are inserted without merging.
                        if (!TextUtils.isEmpty(heartDataCacheBuilder.deviceMacAddress)) {
                            storedCaches = DataManager.getInstance().batchQueryHeartDataById(recordDates,
                                    heartDataCacheBuilder.deviceMacAddress);
                        } else {
                            LogUtils.e(heartDataCacheBuilder.tag, "设备特征值不存在");
                        }
                    }
                    // 合并数据库中同一天已有的记录
                    if (storedCaches != null && !storedCaches.isEmpty()) {
                        for (int i = 0; i < caches.size(); i++) {
                            HeartDataCache cache = caches.get(i);
                            HeartDataCache storedCache = null;
                            for (int j = 0; j < storedCaches.size(); j++) {
                                if (cache.getRecordDate() == storedCaches.get(j).getRecordDate()) {
                                    storedCache = storedCaches.get(j);
                                    break;
                                }
                            }
                            if (storedCache != null) {
                                List items = cache.getDataList();
                                List<HeartData> storedItems = storedCache.getDataList();
                                if (items != null && !items.isEmpty()) {
                                    if (storedItems != null && !storedItems.isEmpty()) {
                                        for (int k = 0; k < storedItems.size(); k++) {
                                            HeartData storedItem = storedItems.get(k);
                                            HeartData sameItem = null;
                                            for (int m = 0; m < items.size(); m++) {
                                                // Heart items match on getCurrentTime rather than
                                                // getTime; otherwise the merge follows the
                                                // blood-oxygen and stress paths.
                                                if (storedItem.getCurrentTime() == ((HeartData) items.get(m)).getCurrentTime()) {
                                                    sameItem = (HeartData) items.get(m);
                                                    break;
                                                }
                                            }
                                            if (sameItem == null) {
                                                items.add(storedItem);
                                                Collections.sort(items);
                                                cache.setDataList(items);
                                            }
                                        }
                                    }
                                } else if (storedItems != null && !storedItems.isEmpty()) {
                                    cache.setDataList(storedItems);
                                }
                            }
                        }
                    }
                    // 计算最大值、最小值和平均值
                    for (HeartDataCache cache : caches) {
                        List<HeartData> items = cache.getDataList();
                        int max = 0;
                        int min = 0;
                        int average = 0;
                        if (items != null && !items.isEmpty()) {
                            int sum = 0;
                            for (int j = 0; j < items.size(); j++) {
                                int hrValue = items.get(j).getHr_value();
                                if (max < hrValue) {
                                    max = hrValue;
                                }
                                if (min == 0 || min > hrValue) {
                                    min = hrValue;
                                }
                                sum += hrValue;
                            }
                            // Integer division drops the fraction: readings 70 and 71 sum to 141
                            // and average 70, while min and max follow the same zero-as-unset rule
                            // as above.
                            average = sum / items.size();
                        }
                        cache.setMaxHeartRate(max);
                        cache.setMinHeartRate(min);
                        cache.setAverageHeartRate(average);
                    }
                    // Caches carry the recomputed max, min and average along with the merged list.
                    DataManager.getInstance().insertBatchHeartData(caches);
                }
            } catch (Exception e) {
                LogUtils.i(heartDataCacheBuilder.tag, "保存心率数据时出错:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存心率数据时出错:", e, LogData2File.getInstance());
            }

        }

        LogData2File.getInstance().saveOriginalHeartData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.heartData(data, null);
            }
            LogUtils.e(tag, "抛出心率数据");
            LogData2File.getInstance().saveLogData("抛出心率数据");
        } else {
            LogUtils.e(tag, "心率回调不存在");
        }
        // A flag of -1 sends no acknowledgement; every other value, including ones outside 0 to 3,
        // goes on to replyGeneralSport.
        if (mFlag == -1) {
            return;
        }
        replyGeneralSport(3003, mFlag);
    }

    /**
     * Stores sleep stage records as temporary rows under isSaveSleep, forwards the batch and
     * acknowledges with id 3002.
     */
    public final void handleSleepData(int mFlag, ArrayList<EABleSleepData> data) {
        LogUtils.e(tag, "sleepData");
        if (DataManager.getInstance().isSaveSleep()) {
            String deviceSn = deviceMacAddress;
            try {
                ArrayList<TempSleepCache> dataItems = null;
                if (!data.isEmpty()) {
                    // Sorts the caller's list in place by the natural order of EABleSleepData, so
                    // when saving is on, the raw log and the callback below receive the sorted
                    // list as well.
                    Collections.sort(data);
                    dataItems = new ArrayList<>();

                    for (int i = 0; i < data.size(); i++) {
                        long timeStamp = (data.get(i)).getTime_stamp() * 1000L;
                        EABleSleepData.SleepMode sleepNode = (data.get(i)).getE_sleep_node();
                        // Records without a sleep stage are skipped, so dataItems can be non-null
                        // yet empty, which the check below guards against.
                        if (sleepNode != null) {
                            TempSleepCache tempSleepCache = new TempSleepCache();
                            tempSleepCache.setDeviceMacAddress(deviceSn);
                            tempSleepCache.setTime(timeStamp);
                            // The stage is saved as its numeric getValue() code, not as the enum
                            // itself.
                            tempSleepCache.setSleepType(sleepNode.getValue());
                            dataItems.add(tempSleepCache);
                        }

                    }
                }
                if (dataItems != null && !dataItems.isEmpty()) {
                    DataManager.getInstance().insertBatchTempSleepData(dataItems);
                }
            } catch (Exception e) {
                LogUtils.i("p", "保存睡眠临时数据时出现问题:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("保存睡眠临时数据时出现问题:", e, LogData2File.getInstance());
            }

        }

        LogData2File.getInstance().saveOriginalSleepData(data);
        if (callback != null) {
            if (data.size() > 0) {
                callback.sleepData(data, null);
            }
            LogUtils.e(tag, "抛出睡眠数据");
            LogData2File.getInstance().saveLogData("抛出睡眠数据");

        } else {
            LogUtils.e(tag, "睡眠回调不存在");
        }

        replyGeneralSport(3002, mFlag);

    }

    @Override
    public final void mutualFail(int reportUUID) {
        if (callback != null) {
            callback.mutualFail(reportUUID);
        }
    }
}
