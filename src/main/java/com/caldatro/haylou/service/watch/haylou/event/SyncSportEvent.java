/*
 * Turns the watch's sport-data response into app-wide EventBus notifications. The sport mode,
 * status, steps, calories and heart rate are logged. The status is then posted in a
 * RealTimeSpottEvent with 0 as its second value. A status of 0 first posts StopSportCounterEvent,
 * so subscribers see the stop before the status update. Completion is reported after posting.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.event.RealTimeSpottEvent;
import com.caldatro.haylou.event.StopSportCounterEvent;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SyncSportEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncSportEvent";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        PbApi.r_get_sport_data_t rGetSportData = cmds.getRGetSprotData();
        if (rGetSportData != null) {
            String log = String.format(Locale.getDefault(), "sport model is %1d, " +
                            "status is  %1d, step is %1d, cal is %1d, heart is %1d",
                    rGetSportData.getMSportMode(),
                    rGetSportData.getMSportStatus(),
                    rGetSportData.getMSportStep(),
                    rGetSportData.getMSportCalorie(),
                    rGetSportData.getMSportHeart()
            );
            LogUtil.logWithTag("ys_bleSyncSportEvent", log);
            // Despite its name, this holds the sport status, not getMSportMode.
            int mode = rGetSportData.getMSportStatus();
            if (mode == 0) {
                EventBus.getDefault().post(new StopSportCounterEvent());
            }
            RealTimeSpottEvent event = new RealTimeSpottEvent(mode, 0);
            EventBus.getDefault().post(event);
        }
        notifyEventCompleted(type);
    }
}
