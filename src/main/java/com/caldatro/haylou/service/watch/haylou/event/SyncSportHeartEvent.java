/*
 * Relays the watch's current heart rate during a workout. The value is stored in preferences under
 * the key the other heart events use, and posted as a RealTimeSpottEvent with 43 as its first
 * value. If the response also carries a sport status, that status is posted as SyncSportEvent
 * posts it, with StopSportCounterEvent first for status 0. Completion is reported in every case.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.event.RealTimeSpottEvent;
import com.caldatro.haylou.event.StopSportCounterEvent;
import com.caldatro.lib_common.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;

import app.prefs.PrefsHelper;
import protocol.PbApi;

public class SyncSportHeartEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncSportHeartEvent";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        LogUtil.logWithTag("ys_bleSyncSportHeartEvent", cmds.toString());
        int heartRate = cmds.getRGetCurrentHr().getMCurrentHr();
        LogUtil.logWithTag("ys_bleSyncSportHeartEvent", "heartValue is " + heartRate);
        PrefsHelper.putInt2("watch_recent_heartrate", heartRate);
        EventBus.getDefault().post(new RealTimeSpottEvent(43, heartRate));
        boolean hasMCurSportStatus = cmds.getRGetCurrentHr().hasMCurSportStatus();
        if (hasMCurSportStatus) {
            int sportStatus = cmds.getRGetCurrentHr().getMCurSportStatus();
            LogUtil.logWithTag("SyncSportHeartEvent", "sportStatus: " + sportStatus);
            // Status 68 posts no status event, though the heart-rate event above has already been
            // posted.
            if (sportStatus != 68) {
                if (sportStatus == 0) {
                    EventBus.getDefault().post(new StopSportCounterEvent());
                }
                RealTimeSpottEvent event = new RealTimeSpottEvent(sportStatus, 0);
                EventBus.getDefault().post(event);
            }
        }
        notifyEventCompleted(type);
    }

}
