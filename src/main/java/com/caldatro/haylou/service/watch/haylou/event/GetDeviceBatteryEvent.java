/*
 * Reads the watch battery level and stores it in preferences under watch_batt and in
 * WatchDataHelper. The event completes whether or not the response carries a power value.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.bean.WatchDataHelper;
import com.caldatro.lib_common.utils.LogUtil;

import app.prefs.PrefsHelper;

import protocol.PbApi;

public class GetDeviceBatteryEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int state) {
        super.onEvent(state);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_POWER_VALUE).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        if (cmds.hasRGetPowerValue()
                && cmds.getRGetPowerValue() != null) {
            int battery = cmds.getRGetPowerValue().getMPower();
            LogUtil.b(getName2(), "battery: " + battery);
            // Stored as received, with no clamping to 0–100, unlike GetDeviceInfoEvent.
            PrefsHelper.putInt("watch_batt", battery);
            WatchDataHelper.INSTANCE.setBatteryValue(battery);
        }
        notifyEventCompleted(cmdId);
    }
    
    @Override
    public final String getName2() {
        return "ys_bleGetDeviceBatteryEvent";
    }
    
}
