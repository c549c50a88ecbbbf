/*
 * Turns step reports from the watch SDK into StepData records in the helper's stepSync cache,
 * keyed by record date, and schedules flushes on the helper's main handler. History reports for
 * days other than today also store that day's millis as the step query time. Live reports schedule
 * a flush only when HyApplication.sIsBackground is false.
 */
package com.caldatro.haylou.service.watch.crp;

import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caldatro.haylou.app.HyApplication;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.brarivia.lib_base.ext.UiExtKt;
import com.brarivia.protocol.data.bean.StepData;
import logging.Logger2;
import rf.LogExporter;

// the wheel role that no code constructs and that names another version's picker callback is dropped
public final class StepChangeListener implements CRPStepChangeListener {
    /**
     * Cast to CrpWatchControlHelper when a report is handled; any other object throws
     * ClassCastException there.
     */
    public final Object holder;

    public StepChangeListener(Object object) {
        this.holder = object;
    }

    @Override
    public void onHistoryStepChange(CRPHistoryDay day, CRPStepInfo info) {

        CrpWatchControlHelper helper = (CrpWatchControlHelper)this.holder;
        Logger2.log("CRPSDK", "onHistoryStepChange " + day + ' ' + info);

        // Skips null days and zero-step reports. A null info still passes, so for a past day the
        // query time is stored and a flush is scheduled with nothing accumulated.
        if (day != null && (info == null || info.getSteps() != 0)) {
            long dayMillis = CrpDataConverter.getHistoryDayMillis(day);
            StepData stepData = info != null ? CrpDataConverter.toStepData(info, dayMillis) : null;
            if (day != CRPHistoryDay.TODAY) {
                LogExporter.writeLog("syncHealthData 存储step ".concat(UiExtKt.formatMillis(dayMillis)), 4);
                // Stores the reported day's millis under key_watch_step_query_time.
                CommonUtils.INSTANCE.putValue("key_watch_step_query_time", dayMillis);
            }
            if (stepData != null) {
                helper.stepSync.accumulate(stepData.getRecordDate(), stepData);
            }
            helper.stepSync.scheduleFlush(helper.mainHandler, 3);
        }
    }

    @Override
    public void onStepChange(CRPStepInfo info) {
        // Zero-step and null reports are dropped without logging.
        if (info != null && info.getSteps() == 0) {
            return;
        }
        if (info != null) {

            CrpWatchControlHelper helper = (CrpWatchControlHelper)this.holder;
            Logger2.log("CRPSDK", "onStepChange " + info + ' ');

            // Takes getDayOffsetMillis(0) as the day, where the history path uses
            // getHistoryDayMillis.
            StepData stepData = CrpDataConverter.toStepData(info, CrpDataConverter.getDayOffsetMillis(0));
            HealthDataCache<StepData> healthDataCache = helper.stepSync;
            long recordDate = stepData.getRecordDate();
            healthDataCache.accumulate(recordDate, stepData);
            if (!HyApplication.sIsBackground) {
                helper.stepSync.scheduleFlush(helper.mainHandler,  3);
            }
        }
    }
}
