/*
 * Passes the watch's on-screen heart rate to the UI. The current value is saved to preferences,
 * and the current, maximum and minimum values are posted as a RealTimeHeartEvent. A current value
 * of 0 or 255 counts as no reading and returns without saving, posting or reporting completion.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.caldatro.haylou.event.RealTimeHeartEvent;

import org.greenrobot.eventbus.EventBus;

import app.prefs.PrefsHelper;
import protocol.PbApi;

public class SyncWatchUIHeartEvent extends HaylouCmdEvent {

    @SuppressLint("CheckResult")
    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        PbApi.r_get_ui_hrs_t heartRate = cmds.getRGetUiHrs();
        // A response whose heart-rate message prints as empty completes the event without posting.
        if (heartRate == null || TextUtils.isEmpty(heartRate.toString())) {
            notifyEventCompleted(type);
            return;
        }
        int actualHeartRate = heartRate.getMUiActHr();
        int minHeartRate = heartRate.getMUiMinHr();
        int maxHeartRate = heartRate.getMUiMaxHr();
        if (actualHeartRate == 0 || actualHeartRate == 255) {
            return;
        }
        PrefsHelper.putInt2("watch_recent_heartrate", actualHeartRate);
        RealTimeHeartEvent event = new RealTimeHeartEvent(actualHeartRate, maxHeartRate, minHeartRate);
        EventBus.getDefault().post(event);
        notifyEventCompleted(type);
    }
}
