package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;
import com.caldatro.lib_common.utils.LogUtil;

public class QueryClockCountEvent extends YoucyCmdEvent {

    @Override
    public final String getName2() {
        return "QueryClockCountEvent";
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        byte[] data = new byte[2];
        data[0] = (byte) 0x87;

        sendWithTimeout(3000, data);
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        if (data != null && data.length == 2) {
            int clockCount = data[1] & 0xff;
            LogUtil.logTag("QueryClockCountEvent", "support clock count is " + clockCount);
            PrefsHelper.putInt2("clock_max_support_count", clockCount);
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        PrefsHelper.putInt2("clock_max_support_count", 3);
    }
}
