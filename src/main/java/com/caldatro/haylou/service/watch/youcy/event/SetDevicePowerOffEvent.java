package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

public class SetDevicePowerOffEvent extends CmdEventImpl {
    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId); // 关机
        byte[] params = {};
        writeData(0, params, 0, true);
    }

    @Override
    public final String getName2() {
        return "SetDevicePowerOffEvent";
    }
}
