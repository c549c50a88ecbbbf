/*
 * Asks the watch for its current sport mode and posts a WatchSportStateEvent on EventBus; errors
 * and timeouts post mode -10 with status 0.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.haylou.event.WatchSportStateEvent;

import org.greenrobot.eventbus.EventBus;

public class GetDeviceCurSportModeEvent extends YoucyCmdEvent {

    @Override
    public void onEvent(int eventId) {
        super.onEvent(eventId);
        // Without a device address, the error path runs and nothing is sent.
        if (TextUtils.isEmpty(deviceAddress)) {
            this.notifyEventError(eventId, new Throwable("bleAddress is null"));
            return;
        }
        byte[] command = new byte[]{0x19, (byte) 0xAA};
        this.sendWithDefaultTimeout(command);
    }

    @Override
    public void sendData(int eventId, byte[] response) {
        // Only 4-byte replies are posted; any other reply still completes the event.
        if (response != null && response.length == 4) {
            // Bytes are read signed, so 0xFF becomes -1.
            int sportMode = response[2];
            int sportStatus = response[3];
            EventBus.getDefault().post(new WatchSportStateEvent(sportMode, sportStatus));
        }
        this.notifyEventCompleted(eventId);
    }

    @Override
    public void notifyEventError(int eventId, Throwable throwable) {
        super.notifyEventError(eventId, throwable);
        EventBus.getDefault().post(new WatchSportStateEvent(-0x0A, 0x00));
    }

    @Override
    public void notifyEventTimeout(int eventId) {
        super.notifyEventTimeout(eventId);
        EventBus.getDefault().post(new WatchSportStateEvent(-0x0A, 0x00));
    }

    @Override
    public String getName2() {
        return "GetDeviceCurSportModeEvent";
    }
}
