package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.service.watch.BleStateCodes;

/**
 * 主动通知初始化成功
 */
public class SendBleInitSuccessEvent extends HaylouCmdEvent {
    /**
     * Nothing is sent to the device. The event only reports BLE_INIT_SUCCESS and completes at once.
     */
    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        notifyStateChange(BleStateCodes.BLE_INIT_SUCCESS);
        notifyEventCompleted(cmdId);
    }
}
