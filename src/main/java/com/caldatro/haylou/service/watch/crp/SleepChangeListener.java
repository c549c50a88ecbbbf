/*
 * Turns sleep reports from the watch SDK into SleepData records and merges them into the helper's
 * sleepSync cache, keyed by record date. Nap reports build a record of nap intervals. Night-sleep
 * reports, both from history and for today, keep any naps already cached for that date. Naps and
 * main sleep that come from separate callbacks therefore end up in one record. History and live
 * sleep reports then schedule a flush on the helper's main handler; nap reports only accumulate.
 */
package com.caldatro.haylou.service.watch.crp;

import com.caltenex.ble.conn.bean.CRPNapSleepInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.brarivia.protocol.data.bean.SleepData;
import logging.Logger2;
import app.time.TimeFormatUtils;

import java.util.Iterator;
import java.util.List;

public final class SleepChangeListener implements CRPSleepChangeListener {

    public final CrpWatchControlHelper helper;

    public SleepChangeListener(CrpWatchControlHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onHistoryNapSleepChange(CRPHistoryDay day,
                                              List<CRPNapSleepInfo> list) {
        // Needs both day and list; an empty list is logged but stores nothing, leaving any cached
        // naps for that date as they are.
        if (day != null && list != null) {
            Logger2.log("CRPSDK", "onHistoryNapSleepChange " + day + ' ' + list);
            SleepData data = null;
            if (!list.isEmpty()) {
                long historyDayMillis = CrpDataConverter.getHistoryDayMillis(day);
                data = new SleepData();
                data.setRecordDate(historyDayMillis);
                Iterator<CRPNapSleepInfo> iterator = list.iterator();
                while (iterator.hasNext()) {
                    CRPNapSleepInfo info = iterator.next();
                    // Minutes of the day as hh:mm
                    String startTime = TimeFormatUtils.padTwoDigits(info.getStartTime() / 60) + ":" + TimeFormatUtils.padTwoDigits(info.getStartTime() % 60);
                    // A start of 75 minutes gives an hour part of 1 and a minute part of 15,
                    // joined by ':'; the total time is passed on unconverted.
                    String endTime = TimeFormatUtils.padTwoDigits(info.getEndTime() / 60) + ":" + TimeFormatUtils.padTwoDigits(info.getEndTime() % 60);
                    data.getNapDetails().add(new SleepData.SleepNap(startTime, endTime, info.getTotalTime()));
                }
            }
            if (data != null) {
                HealthDataCache<SleepData> healthDataCache = helper.sleepSync;
                long id = data.getRecordDate();
                SleepData record = (SleepData) healthDataCache.cache.get(id);

                // With no record cached for the date, the new nap record is stored; otherwise only
                // the cached record's nap list is replaced, keeping its other fields.
                if (record == null) {
                    healthDataCache.accumulate(data.getRecordDate(), data);
                } else {
                    record.setNapDetails(data.getNapDetails());
                    healthDataCache.accumulate(data.getRecordDate(), record);
                }

            }
        }

    }

    @Override
    public final void onHistorySleepChange(CRPHistoryDay day, CRPSleepInfo info) {

        Logger2.log("CRPSDK", "onHistorySleepChange " + day + ' ' + info);
        // A null day is logged only, with nothing stored and no flush scheduled.
        if (day == null) {
            return;
        }

        SleepData sleepData = CrpDataConverter.toSleepData(day, info);
        if (sleepData != null) {

            HealthDataCache healthDataCache = helper.sleepSync;
            long id = sleepData.getRecordDate();
            SleepData record = (SleepData) healthDataCache.cache.get(id);

            // Carries over the naps cached for this date, so that a later night-sleep report does
            // not drop them.
            if (record != null) {
                sleepData.setNapDetails(record.getNapDetails());
            }
            healthDataCache.accumulate(sleepData.getRecordDate(), sleepData);
        }

        // Runs even when conversion gives null, so a flush is still scheduled.
        helper.sleepSync.scheduleFlush(helper.mainHandler, 3);
    }

    @Override
    public final void onSleepChange(CRPSleepInfo info) {
        Logger2.log("CRPSDK", "onSleepChange "+info);
        // A null report is logged only, with nothing stored or scheduled.
        if (info == null) {
            return ;
        } else {

            // Live reports are converted as CRPHistoryDay.TODAY.
            SleepData sleepData = CrpDataConverter.toSleepData(CRPHistoryDay.TODAY, info);
            if (sleepData != null) {

                HealthDataCache healthDataCache = helper.sleepSync;
                long id = sleepData.getRecordDate();
                SleepData record = (SleepData) healthDataCache.cache.get(id);

                if (record != null) {
                    sleepData.setNapDetails(record.getNapDetails());
                }
                helper.sleepSync.accumulate(sleepData.getRecordDate(), sleepData);
            }

            helper.sleepSync.scheduleFlush(helper.mainHandler, 3);
        }
    }
}
