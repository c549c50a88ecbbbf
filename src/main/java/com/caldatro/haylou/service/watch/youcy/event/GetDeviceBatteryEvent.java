/*
 * Requests the battery level with the one-byte command 0x03 and stores the second reply byte, read
 * as 0 to 255, in preferences under "watch_batt" and in WatchDataHelper.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;
import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.utils.LogUtil;

/**
 * 获取设备电量event
 */
public class GetDeviceBatteryEvent extends CmdEventImpl {
    @Override
    public void sendData(int cmdId, byte[] response) {
        // A null reply or one under 2 bytes is ignored, and the event is not completed.
        if (response != null && response.length >= 2) {
            // Logs the signed byte but stores the unsigned value; 0xC8 logs -56 and stores 200.
            LogUtil.b("GetDeviceBatteryEvent", "get battery level:" + response[1]);
            int batteryLevel = response[1] & 0xff;
            PrefsHelper.putInt2("watch_batt", batteryLevel);
            WatchDataHelper.INSTANCE.setBatteryValue(batteryLevel);
            notifyEventCompleted(cmdId);
        }
    }

    @Override
    public void onEvent(int eventId) {
        super.onEvent(eventId);
        byte[] command = new byte[]{0x03};
        // Written through writeData directly, without the default timeout that the other events
        // use.
        writeData(0, command, 0, false);
    }

    @Override
    public String getName2() {
        return "GetDeviceBatteryEvent";
    }

}
