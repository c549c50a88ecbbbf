package com.caldatro.haylou.service.watch.youcy.event;

public class ResetDeviceEvent extends YoucyCmdEvent {
    @Override
    public final String getName2() {
        return "ResetDeviceEvent";
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendWithTimeout(6000, new byte[]{});
    }

    @Override
    public final void onData(byte[] data) {
        notifyEventCompleted(cmdId);
    }
}
