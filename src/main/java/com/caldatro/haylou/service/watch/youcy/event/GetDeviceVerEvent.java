/*
 * Requests the firmware version with command 0x02 and decodes every reply byte after the first as
 * a string. The string is saved to preferences and to the watch config.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;
import com.caldatro.lib_common.bean.WatchConfigData;
import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.bean.WatchFwInfo;
import com.caldatro.lib_common.ktx.WatchConfigHolder;
import com.caldatro.lib_common.utils.LogUtil;

/**
 * 获取设备版本号event
 */
public class GetDeviceVerEvent extends YoucyCmdEvent {

    @Override
    public void sendData(int cmdId, byte[] response) {
        // The reply must hold at least one byte, or the array size goes negative and creation
        // throws.
        byte[] versionBytes = new byte[response.length - 1];
        System.arraycopy(response, 1, versionBytes, 0, response.length - 1);
        // Uses the platform default charset, which is UTF-8 on Android; reply bytes 02 '1' '.' '0'
        // decode to "1.0".
        String version = new String(versionBytes);
        PrefsHelper.putString2("watch_firmware_version", version);
        LogUtil.b("GetDeviceVerEvent", "get version info:" + version);
        // Failures while updating the config are printed and swallowed, so the event still
        // completes.
        try {
            WatchConfigData watchData = WatchDataHelper.INSTANCE.getWatchData();
            WatchFwInfo watchFwInfo = watchData.getWatchFwInfo();
            // The same string is stored as both the pro number and the firmware version.
            watchFwInfo.setProNo(version);
            watchFwInfo.setFwVersion(version);
            WatchConfigHolder.updateWatchConfig(watchData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        notifyEventCompleted(cmdId);
    }


    @Override
    public void onEvent(int eventId) {
        super.onEvent(eventId);
        byte[] command = new byte[]{0x02};
        sendWithDefaultTimeout(command);
    }

    @Override
    public String getName2() {
        return "GetDeviceVerEvent";
    }
}
