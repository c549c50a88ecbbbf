/*
 * Requests the watch's real-time heart rate and stores the result in the day's heart-rate record.
 * onEvent sends CMD_GET_REALTIME_HR with a heart-rate duration of 10. handleResponse reads the
 * current, maximum and minimum values from the UI heart-rate field and runs SaveHeartRateTask. It
 * then reports completion whether or not that field was present. The task saves the current value
 * to preferences and updates the row found by today's yyyy-MM-dd string.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.db.HealthDbHelper;
import com.caldatro.haylou.utils.CommonUtils;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.HeartRateDataTable;

import java.util.Date;

import app.prefs.PrefsHelper;
import protocol.PbApi;

public class SyncRealTimeHeartEvent extends HaylouCmdEvent {

    public final static int DEFAULT_INDEX = 0;

    @Override
    public final String getName2() {
        return "ys_bleSyncRealTimeHeartEvent";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        LogUtil.logWithTag("ys_bleSyncRealTimeHeartEvent", cmds.toString());
        if (cmds.hasRGetUiHrs()) {
            PbApi.r_get_ui_hrs_t rGetUiHrs = cmds.getRGetUiHrs();
            int actualHeartRate = rGetUiHrs.getMUiActHr();
            int maxHeartRate = rGetUiHrs.getMUiMaxHr();
            int minHeartRate = rGetUiHrs.getMUiMinHr();

            // run() is called directly on the calling thread, so the database write finishes
            // before notifyEventCompleted.
            new SaveHeartRateTask(actualHeartRate, maxHeartRate, minHeartRate).run();
        }
        notifyEventCompleted(type);
    }

    @Override
    public final void onEvent(int type) {
        super.onEvent(type);
        PbApi.set_rtimehr_dur_t setRtimehrDur = PbApi.set_rtimehr_dur_t.newBuilder().setMHrDuration(10).build();
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_REALTIME_HR).setSetHrDur(setRtimehrDur)
                .build().toByteArray());
    }

    /**
     * Holds one reading's three values; as an inner class it reads deviceAddress through the
     * enclosing event.
     */
    public final class SaveHeartRateTask implements Runnable {

        public final int actualHeartRate;
        public final int maxHeartRate;
        public final int minHeartRate;

        public SaveHeartRateTask(int actualHeartRate, int maxHeartRate, int minHeartRate) {
            this.actualHeartRate = actualHeartRate;
            this.maxHeartRate = maxHeartRate;
            this.minHeartRate = minHeartRate;
        }

        @Override
        public final void run() {
            int heartVal = actualHeartRate;
            // The current value goes to preferences before the validity check below, so 255 is
            // stored there too.
            PrefsHelper.putInt2("watch_recent_heartrate", actualHeartRate);
            String dateStr = DateUtils2.formatDateWithPattern(new Date(), "yyyy-MM-dd");
            HeartRateDataTable heartTable = HealthDbHelper.INSTANCE.getHeartRateDataByDay(dateStr);
            // A missing row gets today's start as its record date and the device address. It is
            // saved only when the reading is valid.
            if (heartTable == null) {
                dateStr = DateUtils2.formatDateWithPattern(new Date(), "yyyy-MM-dd");
                heartTable = new HeartRateDataTable();
                heartTable.setRecordDate(DateUtils2.parseDayStart(dateStr));
                heartTable.setBleAddress(deviceAddress);
            }

            CommonUtils.getContext();
            // 255 marks an invalid reading
            if (heartVal != 255) {
                int averageHeartRate = heartTable.getAverageHeartRate();
                // A stored average is kept, and only an empty one (0) is seeded with the midpoint,
                // e.g. max 120 and min 60 give 90. Max and min are overwritten with the watch's
                // values, not merged with stored ones.
                if (averageHeartRate == 0) {
                    averageHeartRate = (maxHeartRate + minHeartRate) / 2;
                }
                int max = maxHeartRate;
                int min = minHeartRate;
                heartTable.setMaxHeartRate(max);
                heartTable.setMinHeartRate(min);
                heartTable.setAverageHeartRate(averageHeartRate);
                HealthDbHelper.INSTANCE.saveHeartRateData(heartTable);
            }
        }
    }

}
