package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.utils.LogUtil;
import app.prefs.PrefsHelper;

public class GetMTUEvent extends YoucyCmdEvent {
    public final String eventName = "GetMTUEvent";

    @Override
    public final void disconnectDevice() {
        release();
    }

    @Override
    public final String getName2() {
        return eventName;
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendRequest(0x01);
    }

    @Override
    public final void onPacket(int cmdId, byte[] data) {
        super.onPacket(cmdId, data);
        bleHelper.stopPing();
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        if (data != null && data.length == 2) {
            int mtu = ((data[0] & 0xff) << 8) | (data[1] & 0xff);
            String log = "BLE max payload size:" + mtu;
            LogUtil.logTag(eventName, log);
            PrefsHelper.putInt("mtu_size", mtu);
        }
        notifyEventCompleted(cmdId);
    }
}
