package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;
import com.caldatro.haylou.event.RealTimeSpottEvent;

import org.greenrobot.eventbus.EventBus;

public class GetRealHeartDataEvent extends YoucyCmdEvent {
    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        byte[] data = new byte[1];
        data[0] = 0x16;
        sendWithDefaultTimeout(data);
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {

        if (data.length >= 4 && data[2] == 0x00) {
            int hrValue = data[3] & 0xff;
            PrefsHelper.putInt2("watch_recent_heartrate", hrValue);
            EventBus.getDefault().post(new RealTimeSpottEvent(22, hrValue));
        }

        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "GetRealHeartDataEvent";
    }
}
