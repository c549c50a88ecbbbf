package com.caldatro.haylou.service.watch.youcy.event;

public class QueryOnlinePlateEvent extends YoucyCmdEvent {
    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendWithTimeout(2000, new byte[]{});
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "QueryOnlinePlateEvent";
    }
}
