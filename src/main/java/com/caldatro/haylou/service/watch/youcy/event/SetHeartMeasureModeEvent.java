package com.caldatro.haylou.service.watch.youcy.event;

import app.util.AppLogger;

import app.events.EventCallback;

import com.caldatro.lib_common.bean.WatchDataHelper;

public class SetHeartMeasureModeEvent extends YoucyCmdEvent {
    @Override
    public final void onData(byte[] result) {
        super.onData(result);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onPacket(int packegesn, byte[] result) {
        super.onPacket(packegesn, result);
        notifyEventError(cmdId, new Throwable("set heart model error"));
    }

    @Override
    public final void sendData(int packegesn, byte[] result) {
        Object[] data = new Object[0];
        StringBuilder builder = new StringBuilder("EventSuccess ocmdId:");
        builder.append(cmdId).append(", cmdId:").append(packegesn).append(", hasCode:");
        AppLogger.log("CmdEventImpl", builder.append(getDebugId()).toString());
        EventCallback callback = this.eventListener;
        if (callback != null) {
            callback.onEventSuccess(packegesn, data);
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        int onOff = 1;
        try {
            if (!WatchDataHelper.INSTANCE.getWatchData().getHrAutoMonitor().getEnable()) {
                onOff = 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendWithTimeout(2000, new byte[]{0x18, (byte) onOff});
    }

    @Override
    public final String getName2() {
        return "SetHeartMeasureModeEvent";
    }
}
