package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.BleStateCodes;

public class SendBleInitSuccessEvent extends YoucyCmdEvent {
    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        notifyStateChange(BleStateCodes.stateCode10);
        notifyEventCompleted(cmdId);
    }
}
