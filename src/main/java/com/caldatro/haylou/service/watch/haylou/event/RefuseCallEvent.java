package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.utils.TelephonyUtils;

/**
 * The watch asks to refuse the incoming call: the phone hangs it up.
 */
public class RefuseCallEvent extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleRefuseCallEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        TelephonyUtils.endCall(HyApplication.getInstance());
        notifyEventCompleted(cmdId);
    }
}
