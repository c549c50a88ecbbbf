/*
 * Decodes one framed packet received from the wearable and routes its sensor records to the app
 * side. The frame header carries a 16-bit action code that selects one protobuf message type
 * (daily activity, sleep, heart rate, GPS, multi-sport, blood oxygen, stress, step frequency,
 * pace, resting heart rate, habits, sleep score, sport heart rate). For each action the payload is
 * parsed and every record is turned into a model object, and records flagged as invalid are split
 * off and written to the log file. The valid records then go to the MotionDataDispatcher behind
 * the callback, either through one of its handle methods or, for some actions, through direct
 * local storage, a report callback and finishDataReport.
 */
package com.evvirio.bluetooth.data_parse;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evvirio.bluetooth.callback.EABleCallback;
import com.evvirio.bluetooth.callback.MotionDataReportCallback;
import com.evvirio.bluetooth.database_core.DailySportDataCacheBuilder;
import com.evvirio.bluetooth.database_core.DataManager;
import com.evvirio.bluetooth.enumeration.HabitIcon;
import com.evvirio.bluetooth.enumeration.HabitState;
import com.evvirio.bluetooth.model.EABleBloodOxygen;
import com.evvirio.bluetooth.model.EABleDailyData;
import com.evvirio.bluetooth.model.EABleGpsData;
import com.evvirio.bluetooth.model.EABleHabitRecord;
import com.evvirio.bluetooth.model.EABleHeartData;
import com.evvirio.bluetooth.model.EABleMotionHeart;
import com.evvirio.bluetooth.model.EABleMultiData;
import com.evvirio.bluetooth.model.EABlePaceData;
import com.evvirio.bluetooth.model.EABlePressureData;
import com.evvirio.bluetooth.model.EABleRestingRateData;
import com.evvirio.bluetooth.model.EABleSleepData;
import com.evvirio.bluetooth.model.EABleSleepScore;
import com.evvirio.bluetooth.model.EABleStepFrequencyData;
import com.evvirio.bluetooth.parse_type.MotionTypeParser;
import com.evvirio.bluetooth.save_data.dailydata.DailySportData;
import com.evvirio.bluetooth.save_data.dailydata.DailySportDataCache;
import com.evvirio.bluetooth.save_data.freqdata.StepFreqCache;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.motiondata.MotionDataDispatcher;
import allatec.CommonFlag2;
import allatec.EastapexS8800C8803$u8803_blood_oxygen_data;
import allatec.EastapexS8800C8803$u8803_gps_data;
import allatec.EastapexS8800C8803$u8803_habit_tracker_data;
import allatec.EastapexS8800C8803$u8803_hr_data;
import allatec.EastapexS8800C8803$u8803_hr_test_data;
import allatec.EastapexS8800C8803$u8803_multi_sports_data;
import allatec.EastapexS8800C8803$u8803_multi_sports_hr_data;
import allatec.EastapexS8800C8803$u8803_resting_hr_data;
import allatec.EastapexS8800C8803$u8803_sleep_data;
import allatec.EastapexS8800C8803$u8803_sleep_score_data;
import allatec.EastapexS8800C8803$u8803_sport_data;
import allatec.EastapexS8800C8803$u8803_step_freq_data;
import allatec.EastapexS8800C8803$u8803_step_pace_data;
import allatec.EastapexS8800C8803$u8803_stress_data;

/**
 * Stateless apart from its constant log tag, so one instance can serve any number of packets. Each
 * call to dispatchPacket works only on its own arguments and on the DataManager and LogData2File
 * singletons.
 */
public final class PacketParser {

    /**
     * Tag used for messages written while decoding and validating packets and when the listener is
     * missing. Messages written after handing off to the dispatcher use the dispatcher's own tag
     * field instead.
     */
    public final String logTag = "c";

    /**
     * Handles a single packet synchronously. The listener must be a MotionDataDispatcher whenever
     * it is non-null, because every branch casts it without checking. A payload that is not a
     * valid protobuf message throws InvalidProtocolBufferException out of this method before any
     * listener or storage call is made for that packet.
     */
    public final void dispatchPacket(byte[] packet, EABleCallback dataListener) throws InvalidProtocolBufferException {
        // Null packets and packets shorter than six bytes are dropped silently. Six bytes is the
        // shortest frame that still holds the five header bytes plus the trailing byte, which
        // gives a zero-length payload.
        if (packet != null && packet.length >= 6) {
            // The action code is little-endian in header bytes 3 and 4. For example, packet[3] =
            // 0xB9 and packet[4] = 0x0B give 0xB9 | 0x0B << 8 = 0x0BB9 = 3001, which selects the
            // daily activity branch. Masking with 0xFF keeps negative signed bytes from spreading
            // their sign bits into the result.
            int action = (packet[3]&0xFF) | (packet[4]&0xFF)<<8;
            // payload starts after the 5-byte header; the last byte is not part of it
            byte[] tmp = new byte[packet.length - 6];
            // For a 20-byte packet the payload is the 14 bytes at indices 5 through 18. A 6-byte
            // packet copies nothing, and parseFrom on zero bytes yields the message's default
            // instance with an empty record list.
            System.arraycopy(packet, 5, tmp, 0, tmp.length);
            // Action codes not matched by any branch below fall through and are ignored without
            // logging.
            if (action == 3001) {
                // Daily activity records: each one carries steps, calories, distance, duration,
                // average heart rate and a timestamp.
                EastapexS8800C8803$u8803_sport_data sportData = EastapexS8800C8803$u8803_sport_data.parseFrom(tmp);
                List<EastapexS8800C8803$u8803_sport_data.index> dplist = sportData.getSIndexList();
                // The common flag is read before the listener check, and its number is later
                // passed to finishDataReport along with the action code.
                CommonFlag2 commonFlag = sportData.getECommonFlag();
                ArrayList<EABleDailyData> models = new ArrayList<>();
                // Records go into two lists. Those with a timestamp of -1 count as invalid and are
                // only written to the log file. All others become the models that are stored and
                // reported.
                if (dplist != null && !dplist.isEmpty()) {
                    ArrayList<EABleDailyData> originalDailyData = new ArrayList<>();
                    // Null entries are skipped outright; they end up in neither list.
                    for (EastapexS8800C8803$u8803_sport_data.index i : dplist) {
                        if (i != null) {
                            EABleDailyData data = new EABleDailyData();
                            data.setAverage_heart_rate(i.getAverageHeartRate());
                            data.setCalorie(i.getCalorie());
                            data.setDistance(i.getDistance());
                            data.setDuration(i.getDuration());
                            data.setSteps(i.getSteps());
                            data.setTime_stamp(i.getTimeStamp());
                            // A timestamp of -1 is the only invalidity test for daily records.
                            // Zero or otherwise odd field values still pass as valid.
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalDailyData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    // The invalid-record file write happens only when at least one record failed,
                    // so a clean packet produces no extra log entry here.
                    if (!originalDailyData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalDailyData(originalDailyData);
                    }
                }

                // With no listener the parsed models are discarded. Nothing is stored in the
                // database and finishDataReport is not called for this packet.
                if (dataListener != null) {
                    LogUtils.e(logTag, "\u5c06\u6570\u636e\u4f20\u9012\u5230\u63a5\u53e3");
                    // The dispatcher supplies the report callback, its log tag and the device MAC
                    // address used below for storage.
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    MotionDataReportCallback reportCallback = dataDispatcher.reportCallback;
                    String dispatcherTag = dataDispatcher.tag;
                    // Numeric value of the packet's common flag, forwarded unchanged to
                    // finishDataReport at the end of this branch.
                    int dataCommand = commonFlag.getNumber();
                    LogUtils.e(dispatcherTag, "dailyExerciseData");
                    // Database storage of daily data depends on a global DataManager setting. When
                    // it is off, the branch skips straight to the file log and the callback.
                    if (DataManager.getInstance().isSaveDaily()) {
                        // The builder groups only the valid models, together with the dispatcher's
                        // MAC address. Records with a -1 timestamp never reach the database.
                        DailySportDataCacheBuilder cacheBuilder = new DailySportDataCacheBuilder(models, dataDispatcher.macAddress);
                        try {
                            // Anything thrown from here to the end of the try block, including
                            // build and database failures, is caught below. The file log, the
                            // callback and finishDataReport still run afterwards.
                            ArrayList<DailySportDataCache> cacheList = cacheBuilder.build();
                            if (cacheList != null && !cacheList.isEmpty()) {
                                LogUtils.e(cacheBuilder.tag, "\u6574\u7406\u7684\u65e5\u5e38\u6570\u636e\u5b58\u5728");
                                // Gathers every grouped record date so that all existing rows can
                                // be fetched with a single batch query instead of one query per
                                // day.
                                ArrayList<Long> recordDates = new ArrayList<>();
                                for (int k = 0; k < cacheList.size(); k++) {
                                    recordDates.add(Long.valueOf(cacheList.get(k).getRecordDate()));
                                }
                                LogUtils.e(cacheBuilder.tag, "\u5f00\u59cb\u4ece\u6570\u636e\u5e93\u67e5\u8be2\u6570\u636e");
                                List<DailySportDataCache> storedCaches;
                                if (!recordDates.isEmpty()) {
                                    LogUtils.e(cacheBuilder.tag, "\u5f00\u59cb\u6279\u91cf\u67e5\u8be2\u65e5\u5e38\u6570\u636e");
                                    // Without a device id the stored-data query is skipped. No
                                    // merge takes place, and the newly built caches are inserted
                                    // on their own.
                                    if (!TextUtils.isEmpty(cacheBuilder.deviceId)) {
                                        storedCaches = DataManager.getInstance().batchQueryDailyDataById(recordDates, cacheBuilder.deviceId);
                                    } else {
                                        LogUtils.e(cacheBuilder.tag, "\u8bbe\u5907\u7279\u5f81\u7801\u4e0d\u5b58\u5728");
                                        storedCaches = null;
                                    }
                                } else {
                                    storedCaches = null;
                                }
                                LogUtils.e(cacheBuilder.tag, "\u4ece\u6570\u636e\u5e93\u67e5\u8be2\u6570\u636e");
                                // Merging only happens when the database already holds at least
                                // one cache for one of the new record dates. Otherwise the new
                                // caches are totalled and inserted as built.
                                if (storedCaches != null && !storedCaches.isEmpty()) {
                                    LogUtils.e(cacheBuilder.tag, "\u6570\u636e\u5e93\u5b58\u5728\u65e5\u5e38\u6570\u636e");
                                    // merge stored records of the same day into the new ones
                                    for (int k = 0; k < cacheList.size(); k++) {
                                        DailySportDataCache cache = cacheList.get(k);
                                        DailySportDataCache storedCache = null;
                                        // The first stored cache with an equal record date is
                                        // used. Any later stored entries for the same date are
                                        // ignored.
                                        for (int m = 0; m < storedCaches.size(); m++) {
                                            if (cache.getRecordDate() == storedCaches.get(m).getRecordDate()) {
                                                storedCache = storedCaches.get(m);
                                                break;
                                            }
                                        }
                                        // A new cache with no stored counterpart keeps just its
                                        // own entries.
                                        if (storedCache != null) {
                                            List localDataList = cache.getDataList();
                                            List<DailySportData> storedDataList = storedCache.getDataList();
                                            // There are three cases. If both lists have entries,
                                            // stored entries are added to the new list. If only
                                            // the stored list has entries, it replaces the new
                                            // one. If the stored list is empty, nothing changes.
                                            if (localDataList != null && !localDataList.isEmpty()) {
                                                if (storedDataList != null && !storedDataList.isEmpty()) {
                                                    for (int n = 0; n < storedDataList.size(); n++) {
                                                        DailySportData storedData = storedDataList.get(n);
                                                        DailySportData matchedData = null;
                                                        for (int p = 0; p < localDataList.size(); p++) {
                                                            // Entries are matched by their currentTime. When
                                                            // both sides have an entry at the same time, the new
                                                            // entry is kept and the stored one is dropped, so
                                                            // freshly received values take precedence.
                                                            if (storedData.getCurrentTime()
                                                                    == ((DailySportData) localDataList.get(p)).getCurrentTime()) {
                                                                matchedData = (DailySportData) localDataList.get(p);
                                                                break;
                                                            }
                                                        }
                                                        // Each stored entry absent from the new list is
                                                        // appended and the list is sorted again, which needs
                                                        // DailySportData to be Comparable. Example: new
                                                        // entries at times 10 and 30 plus a stored one at 20
                                                        // end up in the order 10, 20, 30.
                                                        if (matchedData == null) {
                                                            localDataList.add(storedData);
                                                            Collections.sort(localDataList);
                                                            cache.setDataList(localDataList);
                                                        }
                                                    }
                                                }
                                            } else if (storedDataList != null && !storedDataList.isEmpty()) {
                                                cache.setDataList(storedDataList);
                                            }
                                        }
                                    }
                                }
                                LogUtils.e(cacheBuilder.tag, "\u7edf\u8ba1\u6700\u5927\u503c,\u6700\u5c0f\u503c");
                                // Totals are recomputed from each cache's final, merged entry
                                // list, so they cover both stored and new entries for that day.
                                // Example: entries with 100 and 250 steps give totalSteps 350.
                                for (DailySportDataCache cache : cacheList) {
                                    List<DailySportData> dataList = cache.getDataList();
                                    int totalSteps = 0;
                                    int totalDuration = 0;
                                    int totalDistance = 0;
                                    int totalCalorie = 0;
                                    // A cache with a null or empty list gets all four totals set
                                    // to zero, not left unchanged.
                                    if (dataList != null && !dataList.isEmpty()) {
                                        for (int k = 0; k < dataList.size(); k++) {
                                            totalSteps += dataList.get(k).getSteps();
                                            totalDuration += dataList.get(k).getDuration();
                                            totalDistance += dataList.get(k).getDistance();
                                            totalCalorie += dataList.get(k).getCalorie();
                                        }
                                    }
                                    cache.setTotalDistance(totalDistance);
                                    cache.setTotalDur(totalDuration);
                                    cache.setTotalKcal(totalCalorie);
                                    cache.setTotalSteps(totalSteps);
                                }
                                // Insertion comes after the totals are set, so every written cache
                                // carries totals that match its entry list.
                                DataManager.getInstance().insertBatchDailyData(cacheList);
                            } else {
                                LogUtils.e(cacheBuilder.tag, "\u6574\u7406\u7684\u65e5\u5e38\u6570\u636e\u4e0d\u5b58\u5728");
                            }
                        } catch (Exception e) {
                            LogUtils.i(cacheBuilder.tag,
                                    "\u4fdd\u5b58\u65e5\u5e38\u6570\u636e\u65f6\u51fa\u73b0\u9519\u8bef:"
                                    + e.getMessage());
                            androidx.compose.runtime.snapshots.c.h("\u4fdd\u5b58\u65e5\u5e38\u6570\u636e\u65f6\u51fa\u73b0\u9519\u8bef:",
                                    e, LogData2File.getInstance());
                        }
                    }
                    // The valid models are written to the log file whether or not database saving
                    // is enabled, and even when the list is empty.
                    LogData2File.getInstance().saveOriginalDailyData(models);
                    if (reportCallback != null) {
                        // The callback is skipped when there are no valid records. The completion
                        // message is still logged and written to file in that case.
                        if (models.size() > 0) {
                            reportCallback.dailyExerciseData(models, null);
                        }
                        LogUtils.e(dispatcherTag, "\u629b\u51fa\u65e5\u5e38\u6570\u636e");
                        LogData2File.getInstance().saveLogData("\u629b\u51fa\u65e5\u5e38\u6570\u636e");
                    } else {
                        LogUtils.e(dispatcherTag, "\u65e5\u5e38\u56de\u8c03\u4e0d\u5b58\u5728");
                    }
                    // Runs whenever a listener exists, whether or not a report callback is set,
                    // whether the model list is empty and whether storage failed.
                    dataDispatcher.finishDataReport(3001, dataCommand);
                } else {
                    LogUtils.e(logTag,"3001--回调不存在");
                }
            } else if (action == 3002) {
                // Sleep records: each one has a timestamp and a sleep node code.
                EastapexS8800C8803$u8803_sleep_data sleepData = EastapexS8800C8803$u8803_sleep_data.parseFrom(tmp);
                CommonFlag2 commonFlag = sleepData.getECommonFlag();
                List<EastapexS8800C8803$u8803_sleep_data.index> slist = sleepData.getSIndexList();
                ArrayList<EABleSleepData> models = new ArrayList<>();
                if (slist != null && !slist.isEmpty()) {
                    ArrayList<EABleSleepData> originalSleepData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_sleep_data.index i : slist) {
                        if (i != null) {
                            EABleSleepData data = new EABleSleepData();
                            data.setTime_stamp(i.getTimeStamp());
                            // If the node getter returns null, the model's sleep node is left
                            // unset. The record is still checked and kept as usual.
                            if (i.getESleepNode() != null) {
                                // Codes 0 to 7 map one-to-one onto the SleepMode values in the
                                // order listed below.
                                int mode = i.getESleepNodeValue();
                                if (mode == 0) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.activity);
                                } else if (mode == 1) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.enter);
                                } else if (mode == 2) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.wake);
                                } else if (mode == 3) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.rem);
                                } else if (mode == 4) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.light);
                                } else if (mode == 5) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.deep);
                                } else if (mode == 6) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.quit);
                                } else if(mode == 7) {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.unknown);
                                }else {
                                    data.setE_sleep_node(EABleSleepData.SleepMode.summary);
                                }
                            }
                            // As with daily data, a -1 timestamp is the only thing that marks a
                            // sleep record invalid.
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalSleepData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalSleepData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalSleepData(originalSleepData);
                    }
                }
                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // Storage, reporting and completion of sleep data are left to the dispatcher.
                    // It receives the flag number and the valid models, and the list may be empty.
                    dataDispatcher.handleSleepData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3002--回调不存在");
                }

            } else if (action == 3003) {
                // Heart-rate records: each one has a value and a timestamp.
                EastapexS8800C8803$u8803_hr_data hrData = EastapexS8800C8803$u8803_hr_data.parseFrom(tmp);
                CommonFlag2 commonFlag = hrData.getECommonFlag();
                List<EastapexS8800C8803$u8803_hr_data.index> hlist = hrData.getSIndexList();
                ArrayList<EABleHeartData> models = new ArrayList<EABleHeartData>();
                if (hlist != null && !hlist.isEmpty()) {
                    ArrayList<EABleHeartData> originalHeartData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_hr_data.index i : hlist) {
                        if (i != null) {
                            EABleHeartData data = new EABleHeartData();
                            data.setHr_value(i.getHrValue());
                            data.setTime_stamp(i.getTimeStamp());
                            // A record is invalid when its timestamp is -1 or when the low 16 bits
                            // of its value are all ones. For example, a value of 65535 or -1 gives
                            // 65535 after masking and is rejected, while 72 passes.
                            if (i.getTimeStamp() == -1 || (i.getHrValue() & 0xFFFF) == 65535) {
                                LogUtils.i(logTag, "data error");
                                originalHeartData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalHeartData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalHeartData(originalHeartData);
                    }
                }
                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;

                    // The dispatcher handles storage, reporting and completion of heart data,
                    // starting from the flag number and the valid models.
                    dataDispatcher.handleHeartData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3003--回调不存在");
                }
            } else if (action == 3004) {
                // GPS records: each one has a timestamp, a latitude and a longitude.
                EastapexS8800C8803$u8803_gps_data gpsData = EastapexS8800C8803$u8803_gps_data.parseFrom(tmp);
                CommonFlag2 commonFlag = gpsData.getECommonFlag();
                List<EastapexS8800C8803$u8803_gps_data.index> glist = gpsData.getSIndexList();
                ArrayList<EABleGpsData> models = new ArrayList<>();
                if (glist != null && !glist.isEmpty()) {
                    ArrayList<EABleGpsData> originalGpsData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_gps_data.index i : glist) {
                        EABleGpsData data = new EABleGpsData();
                        data.setTime_stamp(i.getTimeStamp());
                        data.setLatitude(i.getLatitude());
                        data.setLongitude(i.getLongitude());
                        // A -1 timestamp is the only test. Coordinates are not checked for range.
                        if (i.getTimeStamp() == -1) {
                            LogUtils.i(logTag, "data error");
                            originalGpsData.add(data);
                        } else {
                            models.add(data);
                        }
                    }
                    if (!originalGpsData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalGpsData(originalGpsData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // The dispatcher receives the valid GPS points along with the flag number.
                    dataDispatcher.handleGpsData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3004--回调不存在");
                }
            } else if (action == 3005) {
                // Multi-sport session records: each one has begin and end times, totals,
                // training-effect values, averages and a sport type code.
                EastapexS8800C8803$u8803_multi_sports_data multiSportsData = EastapexS8800C8803$u8803_multi_sports_data.parseFrom(tmp);
                CommonFlag2 commonFlag = multiSportsData.getECommonFlag();
                List<EastapexS8800C8803$u8803_multi_sports_data.index> mlist = multiSportsData.getSIndexList();
                ArrayList<EABleMultiData> models = new ArrayList<>();
                if (mlist != null && !mlist.isEmpty()) {
                    ArrayList<EABleMultiData> originalMultiData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_multi_sports_data.index i : mlist) {
                        // Logs the raw sport type code of each session through android.util.Log,
                        // before any validity check.
                        Log.e(logTag,"运动ID:"+i.getETypeValue());
                        EABleMultiData data = new EABleMultiData();
                        data.setBegin_time_stamp(i.getBeginTimeStamp());
                        data.setEnd_time_stamp(i.getEndTimeStamp());
                        data.setSteps(i.getSteps());
                        data.setCalorie(i.getCalorie());
                        data.setDistance(i.getDistance());
                        data.setDuration(i.getDuration());
                        data.setTraining_effect_normal(i.getTrainingEffectNormal());
                        data.setTraining_effect_warmUp(i.getTrainingEffectWarmUp());
                        data.setTraining_effect_fatconsumption(i.getTrainingEffectFatconsumption());
                        data.setTraining_effect_aerobic(i.getTrainingEffectAerobic());
                        data.setTraining_effect_anaerobic(i.getTrainingEffectAnaerobic());
                        data.setTraining_effect_limit(i.getTrainingEffectLimit());
                        data.setAverage_heart_rate(i.getAverageHeartRate());
                        data.setAverage_temperature(i.getAverageTemperature());
                        data.setAverage_altitude(i.getAverageAltitude());
                        data.setAverage_pace(i.getAveragePace());
                        data.setAverage_speed(i.getAverageSpeed());
                        data.setAverage_step_freq(i.getAverageStepFreq());
                        data.setAverage_stride(i.getAverageStride());
                        // The numeric sport code is turned into the model's type by
                        // MotionTypeParser.
                        data.setE_type(MotionTypeParser.motionTypeFromCode(i.getETypeValue()));
                        data.setAverage_heart_rate_max(i.getAverageHeartRateMax());
                        data.setAverage_heart_rate_min(i.getAverageHeartRateMin());
                        // A session is invalid when either its begin or its end timestamp is -1.
                        // Its other fields are not checked.
                        if (i.getBeginTimeStamp() == -1 || i.getEndTimeStamp() == -1) {
                            LogUtils.i(logTag, "data error");
                            originalMultiData.add(data);
                        } else {
                            models.add(data);
                        }
                    }
                    if (!originalMultiData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalMultiData(originalMultiData);
                    }
                }


                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // Sessions are handed to the dispatcher's multi-motion handler together with
                    // the flag number.
                    dataDispatcher.handleMultiMotionData(commonFlag.getNumber(), models);

                } else {
                    LogUtils.e(logTag,"3005--回调不存在");
                }
            } else if (action == 3006) {
                // Blood oxygen records: each one has a value and a timestamp.
                EastapexS8800C8803$u8803_blood_oxygen_data bloodOxygenData = EastapexS8800C8803$u8803_blood_oxygen_data.parseFrom(tmp);
                CommonFlag2 commonFlag = bloodOxygenData.getECommonFlag();
                List<EastapexS8800C8803$u8803_blood_oxygen_data.index> spolist = bloodOxygenData.getSIndexList();
                ArrayList<EABleBloodOxygen> models = new ArrayList<>();
                if (spolist != null && !spolist.isEmpty()) {
                    ArrayList<EABleBloodOxygen> originalSpo2Data = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_blood_oxygen_data.index i : spolist) {
                        if (i != null) {
                            EABleBloodOxygen data = new EABleBloodOxygen();
                            data.setBlood_oxygen_value(i.getBloodOxygenValue());
                            data.setTime_stamp(i.getTimeStamp());
                            // Uses the same rule as heart rate. A -1 timestamp or a value whose
                            // low 16 bits are 0xFFFF marks the record invalid.
                            if (i.getTimeStamp() == -1 || (i.getBloodOxygenValue() & 0xFFFF) == 65535) {
                                LogUtils.i(logTag, "data error");
                                originalSpo2Data.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalSpo2Data.isEmpty()) {
                        LogData2File.getInstance().saveOriginalSpo2Data(originalSpo2Data);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // The valid oxygen readings and the flag number go to the dispatcher.
                    dataDispatcher.handleBloodOxygenData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3006--回调不存在");
                }

            } else if (action == 3007) {
                // Stress records: each one has a timestamp, a stress value and a level code.
                EastapexS8800C8803$u8803_stress_data stressData = EastapexS8800C8803$u8803_stress_data.parseFrom(tmp);
                CommonFlag2 commonFlag = stressData.getECommonFlag();
                List<EastapexS8800C8803$u8803_stress_data.index> slist = stressData.getSIndexList();
                ArrayList<EABlePressureData> models = new ArrayList<>();
                if (slist != null && !slist.isEmpty()) {
                    ArrayList<EABlePressureData> originalStressData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_stress_data.index i : slist) {
                        if (i != null) {
                            EABlePressureData data = new EABlePressureData();
                            data.setTime_stamp(i.getTimeStamp());
                            data.setStess_value(i.getStessValue());
                            // If the level getter returns null, the level stays unset and the
                            // record is still validated.
                            if (i.getEType() != null) {
                                // Codes 0 to 3 map to unknown, relax, normal and middle.
                                int pressureType = i.getETypeValue();
                                if(pressureType==0){
                                    data.setE_type(EABlePressureData.PressureLevel.pressure_unkown);
                                }else if(pressureType==1){
                                    data.setE_type(EABlePressureData.PressureLevel.pressure_relax);
                                }else if(pressureType==2){
                                    data.setE_type(EABlePressureData.PressureLevel.pressure_normal);
                                }else if(pressureType==3){
                                    data.setE_type(EABlePressureData.PressureLevel.pressure_middle);
                                }else {
                                    data.setE_type(EABlePressureData.PressureLevel.pressure_high);
                                }
                            }

                            // A -1 timestamp or a value whose low 16 bits are 0xFFFF marks the
                            // record invalid. For example, -1 and 65535 are both rejected.
                            if (i.getTimeStamp() == -1 || (i.getStessValue() & 0xFFFF) == 65535) {
                                LogUtils.i(logTag, "data error");
                                originalStressData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalStressData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalStressData(originalStressData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // The valid stress readings are handed to the dispatcher's pressure handler
                    // with the flag number.
                    dataDispatcher.handlePressureData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3007--回调不存在");
                }
            } else if (action == 3008) {
                // Step-frequency records: each one has a frequency value and a timestamp. Like
                // action 3001, this branch stores and reports the data itself instead of
                // delegating.
                EastapexS8800C8803$u8803_step_freq_data stepFreqData = EastapexS8800C8803$u8803_step_freq_data.parseFrom(tmp);
                CommonFlag2 commonFlag = stepFreqData.getECommonFlag();
                List<EastapexS8800C8803$u8803_step_freq_data.index> glist = stepFreqData.getSIndexList();
                ArrayList<EABleStepFrequencyData> models = new ArrayList<>();
                if (glist != null && !glist.isEmpty()) {
                    ArrayList<EABleStepFrequencyData> originalStepFreqData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_step_freq_data.index i : glist) {
                        if (i != null) {
                            EABleStepFrequencyData data = new EABleStepFrequencyData();
                            data.setStep_freq_value(i.getStepFreqValue());
                            data.setTime_stamp(i.getTimeStamp());
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalStepFreqData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalStepFreqData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalStepFreqData(originalStepFreqData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    int dataCommand = commonFlag.getNumber();
                    MotionDataReportCallback reportCallback = dataDispatcher.reportCallback;
                    String dispatcherTag = dataDispatcher.tag;
                    LogUtils.e(dispatcherTag, "stepFrequencyData");
                    // Database storage here depends on the multi-sport save setting, not on the
                    // daily one.
                    if (DataManager.getInstance().isSaveMulti()) {
                        String macAddress = dataDispatcher.macAddress;
                        try {
                            // Cache rows are built and inserted only when at least one valid
                            // record exists.
                            if (!models.isEmpty()) {
                                ArrayList<StepFreqCache> freqCaches = new ArrayList<>();
                                for (int k = 0; k < models.size(); k++) {
                                    StepFreqCache cache = new StepFreqCache();
                                    // Device timestamps are in seconds and are stored in
                                    // milliseconds. Example: 60 becomes 60 * 1000L = 60000. The
                                    // long literal makes the product long, not int.
                                    cache.setCurrentTime(models.get(k).getTime_stamp() * 1000L);
                                    cache.setStepFreq(models.get(k).getStep_freq_value());
                                    // Each row carries the dispatcher's MAC address so that stored
                                    // frequencies can be linked to the device that sent them.
                                    cache.setDeviceMacAddress(macAddress);
                                    freqCaches.add(cache);
                                }
                                DataManager.getInstance().insertBatchFreqData(freqCaches);
                            }
                        } catch (Exception e) {
                            LogUtils.i("d",
                                    "\u4fdd\u5b58\u6b65\u9891\u4e34\u65f6\u6570\u636e\u65f6\u51fa\u73b0\u9519\u8bef:"
                                    + e.getMessage());
                            androidx.compose.runtime.snapshots.c.h("\u4fdd\u5b58\u6b65\u9891\u4e34\u65f6\u6570\u636e\u65f6\u51fa\u73b0\u9519\u8bef:",
                                    e, LogData2File.getInstance());
                        }
                    }
                    // The valid records are written to the log file whatever the save setting is,
                    // including when the list is empty.
                    LogData2File.getInstance().saveOriginalStepFreqData(models);
                    if (reportCallback != null) {
                        // The report callback gets data only when there is at least one valid
                        // record.
                        if (models.size() > 0) {
                            reportCallback.stepFrequencyData(models, null);
                        }
                        LogUtils.e(dispatcherTag, "\u629b\u51fa\u6b65\u9891\u6570\u636e");
                        LogData2File.getInstance().saveLogData("\u629b\u51fa\u6b65\u9891\u6570\u636e");
                    } else {
                        LogUtils.e(dispatcherTag, "\u6b65\u9891\u56de\u8c03\u4e0d\u5b58\u5728");
                    }
                    // Completion is signalled with action 3008 and the packet's flag number for
                    // every packet that reached a listener.
                    dataDispatcher.finishDataReport(3008, dataCommand);

                } else {
                    LogUtils.e(logTag,"3008--回调不存在");
                }
            } else if (action == 3009) {
                // Pace records: each one has a pace value and a timestamp.
                EastapexS8800C8803$u8803_step_pace_data stepPaceData = EastapexS8800C8803$u8803_step_pace_data.parseFrom(tmp);
                CommonFlag2 commonFlag = stepPaceData.getECommonFlag();
                List<EastapexS8800C8803$u8803_step_pace_data.index> glist = stepPaceData.getSIndexList();
                ArrayList<EABlePaceData> models = new ArrayList<>();
                if (glist != null && !glist.isEmpty()) {
                    ArrayList<EABlePaceData> originalPaceData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_step_pace_data.index i : glist) {
                        if (i != null) {
                            EABlePaceData data = new EABlePaceData();
                            data.setStep_pace_value(i.getStepPaceValue());
                            data.setTime_stamp(i.getTimeStamp());
                            // A -1 timestamp is the only invalidity test. The pace value itself is
                            // not checked.
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalPaceData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalPaceData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalPaceData(originalPaceData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // Pace models go to the dispatcher's speed handler along with the flag number.
                    dataDispatcher.handleSpeedData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3009--回调不存在");
                }
            } else if (action == 3010) {
                // Resting heart-rate records: each one has a value and a timestamp.
                EastapexS8800C8803$u8803_resting_hr_data restingHrData = EastapexS8800C8803$u8803_resting_hr_data.parseFrom(tmp);
                CommonFlag2 commonFlag = restingHrData.getECommonFlag();
                List<EastapexS8800C8803$u8803_resting_hr_data.index> clist = restingHrData.getSIndexList();
                ArrayList<EABleRestingRateData> models = new ArrayList<>();
                if (clist != null && !clist.isEmpty()) {
                    ArrayList<EABleRestingRateData> originalRestingHeartData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_resting_hr_data.index i : clist) {
                        if (i != null) {
                            EABleRestingRateData data = new EABleRestingRateData();
                            data.setHr_value(i.getHrValue());
                            data.setTime_stamp(i.getTimeStamp());
                            // Unlike the regular heart-rate branch, the value is not tested for
                            // 0xFFFF here. Only a -1 timestamp rejects a record.
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalRestingHeartData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalRestingHeartData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalRestingHeartData(originalRestingHeartData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // The dispatcher receives the valid resting readings and the flag number.
                    dataDispatcher.handleRestingHeartRateData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3010--回调不存在");
                }
            } else if (action == 3011) {
                // Habit-tracker records: each one has begin and end hour and minute, red, green
                // and blue colour parts, text content, a state code and an icon code.
                EastapexS8800C8803$u8803_habit_tracker_data habitTrackerData = EastapexS8800C8803$u8803_habit_tracker_data.parseFrom(tmp);
                CommonFlag2 commonFlag = habitTrackerData.getECommonFlag();
                List<EastapexS8800C8803$u8803_habit_tracker_data.index> clist = habitTrackerData.getSIndexList();
                ArrayList<EABleHabitRecord> models = new ArrayList<>();
                if (clist != null && !clist.isEmpty()) {
                    ArrayList<EABleHabitRecord> originalHabitData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_habit_tracker_data.index i : clist) {
                        if (i != null) {
                            EABleHabitRecord data = new EABleHabitRecord();
                            data.setBegin_hour(i.getBeginHour());
                            data.setBegin_minute(i.getBeginMinute());
                            data.setBlueColor(i.getB());
                            data.setEnd_hour(i.getEndHour());
                            data.setEnd_minute(i.getEndMinute());
                            data.setmContent(i.getContent());
                            data.setGreenColor(i.getG());
                            data.setRedColor(i.getR());
                            data.setTime_stamp(i.getTimeStamp());
                            // State codes 0, 1 and 2 map to initial, in_progress and completed.
                            // Any other value maps to cancel.
                            int eFlagValue = i.getEFlagValue();
                            if(eFlagValue==0){
                                data.setHabitState(HabitState.initial);
                            }else if(eFlagValue==1){
                                data.setHabitState(HabitState.in_progress);
                            }else if(eFlagValue==2){
                                data.setHabitState(HabitState.completed);
                            }else {
                                data.setHabitState(HabitState.cancel);
                            }
                            // Icon codes 0 to 18 map in order onto the icons below. Any other
                            // value, including negatives, falls back to pack_your_bag.
                            int eIconIdValue = i.getEIconIdValue();
                            if(eIconIdValue==0){
                                data.setHabitIcon(HabitIcon.study_01);
                            }else if(eIconIdValue==1){
                                data.setHabitIcon(HabitIcon.sleep_02);
                            }else if(eIconIdValue==2){
                                data.setHabitIcon(HabitIcon.study_03);
                            }else if(eIconIdValue==3){
                                data.setHabitIcon(HabitIcon.chores_04);
                            }else if(eIconIdValue==4){
                                data.setHabitIcon(HabitIcon.havefun_05);
                            }else if(eIconIdValue==5){
                                data.setHabitIcon(HabitIcon.drink_06);
                            }else if(eIconIdValue==6){
                                data.setHabitIcon(HabitIcon.sun_07);
                            }else if(eIconIdValue==7){
                                data.setHabitIcon(HabitIcon.teeth_08);
                            }else if(eIconIdValue==8){
                                data.setHabitIcon(HabitIcon.calendar_09);
                            }else if(eIconIdValue==9){
                                data.setHabitIcon(HabitIcon.piano_10);
                            }else if(eIconIdValue==10){
                                data.setHabitIcon(HabitIcon.fruit_11);
                            }else if(eIconIdValue==11){
                                data.setHabitIcon(HabitIcon.medicine_12);
                            }else  if(eIconIdValue==12){
                                data.setHabitIcon(HabitIcon.draw_13);
                            }else if(eIconIdValue==13){
                                data.setHabitIcon(HabitIcon.target_14);
                            }else if(eIconIdValue==14){
                                data.setHabitIcon(HabitIcon.dog_15);
                            }else if(eIconIdValue==15){
                                data.setHabitIcon(HabitIcon.exercise_16);
                            }else if(eIconIdValue==16){
                                data.setHabitIcon(HabitIcon.bed_17);
                            }else if(eIconIdValue==17){
                                data.setHabitIcon(HabitIcon.tidyup_18);
                            }else if(eIconIdValue==18){
                                data.setHabitIcon(HabitIcon.eat_food);
                            }else {
                                data.setHabitIcon(HabitIcon.pack_your_bag);
                            }


                            // Only a -1 timestamp marks a habit record invalid. The hours, minutes
                            // and colours are not checked for range.
                            if (i.getTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originalHabitData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originalHabitData.isEmpty()) {
                        // Invalid habit records are serialised with fastjson and written as a
                        // general log line instead of through a dedicated method.
                        LogData2File.getInstance().saveLogData(JSON.toJSONString(originalHabitData));
                    }
                }

                // This branch has no local storage step. It only reports through the callback and
                // then signals completion.
                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    int dataCommand = commonFlag.getNumber();
                    String dispatcherTag = dataDispatcher.tag;
                    LogUtils.e(dispatcherTag, "habitData");
                    MotionDataReportCallback reportCallback = dataDispatcher.reportCallback;
                    // Habit data reaches the callback only when at least one valid record exists.
                    if (reportCallback != null) {
                        if (models.size() > 0) {
                            reportCallback.getHabitData(models, null);
                        }
                        LogUtils.e(dispatcherTag, "\u629b\u51fa\u4e60\u60ef\u6570\u636e");
                    } else {
                        LogUtils.e(dispatcherTag, "\u4e60\u60ef\u56de\u8c03\u4e0d\u5b58\u5728");
                    }
                    // Completion is signalled with action 3011 and the flag number whether or not
                    // a callback is set.
                    dataDispatcher.finishDataReport(3011, dataCommand);
                } else {
                    LogUtils.e(logTag,"3011--回调不存在");
                }
            } else if (action == 3012) {
                // Sleep score records: each one has a score plus begin and end timestamps.
                EastapexS8800C8803$u8803_sleep_score_data sleepScoreData = EastapexS8800C8803$u8803_sleep_score_data.parseFrom(tmp);
                CommonFlag2 commonFlag = sleepScoreData.getECommonFlag();
                List<EastapexS8800C8803$u8803_sleep_score_data.index> clist = sleepScoreData.getSIndexList();
                ArrayList<EABleSleepScore> models = new ArrayList<>();
                if (clist != null && !clist.isEmpty()) {
                    ArrayList<EABleSleepScore> originSleepScoreData = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_sleep_score_data.index i : clist) {
                        if (i != null) {
                            EABleSleepScore data = new EABleSleepScore();
                            data.setSleepScore(i.getSleepScore());
                            data.setStartTime(i.getBeginTimeStamp());
                            data.setEndTime(i.getEndTimeStamp());
                            // Like multi-sport sessions, a record is invalid if either of its
                            // timestamps is -1.
                            if (i.getBeginTimeStamp() == -1 || i.getEndTimeStamp() == -1) {
                                LogUtils.i(logTag, "data error");
                                originSleepScoreData.add(data);
                            } else {
                                models.add(data);
                            }
                        }
                    }
                    if (!originSleepScoreData.isEmpty()) {
                        LogData2File.getInstance().saveOriginalSleepScoreData(originSleepScoreData);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    // The valid scores go to the dispatcher with the flag number.
                    dataDispatcher.handleSleepScoreData(commonFlag.getNumber(), models);
                } else {
                    LogUtils.e(logTag,"3012--回调不存在");
                }
            } else if(action == 3013){
                // Heart-rate samples recorded during a sport session: each one has a value and a
                // timestamp.
                EastapexS8800C8803$u8803_multi_sports_hr_data multiSportsHrData = EastapexS8800C8803$u8803_multi_sports_hr_data.parseFrom(tmp);
                CommonFlag2 commonFlag = multiSportsHrData.getECommonFlag();
                List<EastapexS8800C8803$u8803_multi_sports_hr_data.index> clist = multiSportsHrData.getSIndexList();
                ArrayList<EABleMotionHeart> modelsList = new ArrayList<>();
                if (clist != null && !clist.isEmpty()) {
                    ArrayList<EABleMotionHeart> originMotionHeart = new ArrayList<>();
                    for (EastapexS8800C8803$u8803_multi_sports_hr_data.index i : clist) {
                        if (i != null) {
                            EABleMotionHeart data = new EABleMotionHeart();
                            data.setHeartRate(i.getHrValue());
                            data.setStampTime(i.getTimeStamp());
                            // Uses the heart-rate rule. A -1 timestamp or a value whose low 16
                            // bits are 0xFFFF puts the sample in the invalid list.
                            if (i.getTimeStamp() == -1 || (i.getHrValue() & 0xFFFF) == 65535) {
                                LogUtils.i(logTag, "data error");
                                originMotionHeart.add(data);
                            } else {
                                modelsList.add(data);
                            }
                        }
                    }
                    if (!originMotionHeart.isEmpty()) {
                        LogData2File.getInstance().saveOriginalMotionHrData(originMotionHeart);
                    }
                }

                if (dataListener != null) {
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    int dateCommand = commonFlag.getNumber();
                    MotionDataReportCallback reportCallback = dataDispatcher.reportCallback;
                    String dispatcherTag = dataDispatcher.tag;
                    LogUtils.e(dispatcherTag, "motionHeart");
                    // Each valid sample is copied into an EABleHeartData with the same value and
                    // timestamp, so the regular heart-data path also receives sport readings.
                    if (!modelsList.isEmpty()) {
                        ArrayList<EABleHeartData> heartList = new ArrayList<>();
                        for (int k = 0; k < modelsList.size(); k++) {
                            EABleHeartData heartData = new EABleHeartData();
                            heartData.setHr_value(modelsList.get(k).getHeartRate());
                            heartData.setTime_stamp(modelsList.get(k).getStampTime());
                            heartList.add(heartData);
                        }
                        // motion heart rates are also handed on as heart data, with flag -1
                        dataDispatcher.handleHeartData(-1, heartList);
                    }
                    // The valid samples are written to the file log after the heart handler
                    // returns, and this happens even when the list is empty.
                    LogData2File.getInstance().saveOriginalMotionHrData(modelsList);
                    // The sport heart-rate callback gets the original EABleMotionHeart list, not
                    // the converted heart list, and only when that list is not empty.
                    if (reportCallback != null) {
                        if (modelsList.size() > 0) {
                            reportCallback.getMotionHr(modelsList, null);
                        }
                        LogUtils.e(dispatcherTag, "\u629b\u51fa\u8fd0\u52a8\u5fc3\u7387\u6570\u636e");
                        LogData2File.getInstance().saveLogData("\u629b\u51fa\u8fd0\u52a8\u5fc3\u7387\u6570\u636e");
                    } else {
                        LogUtils.e(dispatcherTag, "\u8fd0\u52a8\u5fc3\u7387\u56de\u8c03\u4e0d\u5b58\u5728");
                    }
                    // Completion for 3013 is signalled after both the heart handler and the
                    // callback, using the flag number read from this packet.
                    dataDispatcher.finishDataReport(3013, dateCommand);
                } else {
                    LogUtils.e(logTag,"3013--回调不存在");
                }
            }else if (action == 3999){
                // The payload is still parsed here, so a malformed heart-rate test packet throws
                // InvalidProtocolBufferException just as in the other branches.
                EastapexS8800C8803$u8803_hr_test_data hrTestData = EastapexS8800C8803$u8803_hr_test_data.parseFrom(tmp);
                if(dataListener != null){
                    MotionDataDispatcher dataDispatcher = (MotionDataDispatcher) dataListener;
                    hrTestData.getHrValue();
                }
            }
        }
    }
}
