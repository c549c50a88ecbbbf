/*
 * Requests device info from the watch with a 10-second timeout. It saves battery, firmware
 * version, language version and a language-match flag to preferences. Text fields arrive as GB2312
 * bytes and are decoded first. A timeout passes the same cmdId to doNextEvent up to three times.
 * After that, the current time is stored as latest_sync_watch_time.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.content.SharedPreferences;

import com.caldatro.haylou.utils.CharsetUtil;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

import app.prefs.PrefsHelper;

import protocol.PbApi;

public class GetDeviceInfoEvent extends HaylouCmdEvent {

    /**
     * Counts timeout retries. Only a response carrying device info resets it.
     */
    public int retryCount = 0;
    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        sendWithTimeout(10000,newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_DEVICE_INFO).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        if (cmds.hasRGetDeviceInfo()
                && cmds.getRGetDeviceInfo() != null) {
            PbApi.r_get_device_info_t info = cmds.getRGetDeviceInfo();
            int battery = info.getMBattvalue();
            // Clamped to 0–100, so -1 stores 0 and 120 stores 100.
            battery = battery < 0 ? 0 : battery;
            battery = battery > 100 ? 100 : battery;
            String projNo = CharsetUtil.decode("GB2312",info.getMProjno().toByteArray());
            String fwVer = CharsetUtil.decode("GB2312",info.getMFwversion().toByteArray());
            int fontVer = info.getMFontversion();
            int uiVer = info.getMUiversion();
            int langVer = info.getMLangversion();
            LogUtil.b(getName2(),String.format(Locale.getDefault(), "bat is %1d, proNo is %1s, fwVer is %1s, fontVer is %1d, uiVer is %1d, langVer is %1d",battery,projNo,fwVer,fontVer,uiVer,langVer));
            PrefsHelper.putInt("watch_batt", battery);
            PrefsHelper.putString("watch_firmware_version",fwVer);
            // A version of 0 or less leaves the stored language version unchanged.
            if(langVer > 0) {
                PrefsHelper.putString("haylou_watch_language_version", String.valueOf(langVer));
            }
            PrefsHelper.putBoolean("watch_language_match", info.getMLangIsRight() == 1);

            retryCount = 0;
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "ys_bleGetDeviceInfoEvent";
    }

    @Override
    public final void notifyEventTimeout(int cmdId) {
        super.notifyEventTimeout(cmdId);
        LogUtil.b(getName2(),"retry get device info, retry count : "+retryCount);
        // retryCount rises after doNextEvent, so three retries run and the fourth timeout in a row
        // records the sync time.
        if(retryCount < 3){
            doNextEvent(cmdId);
            retryCount++;
            return;
        }

        SharedPreferences.Editor edit = PrefsHelper.getPreferences().edit();
        long syncTime = System.currentTimeMillis();
        // commit writes synchronously, unlike apply.
        edit.putLong("latest_sync_watch_time", syncTime).commit();
    }
}
