/*
 * Sends the screen-on duration stored under "watch_screen_bright_dur" (5 when unset) in one
 * CMD_SET_BRIGHT_TIMES command; the event completes right after sendData.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import app.prefs.PrefsHelper;

import protocol.PbApi;

public class SetBrightTimeEvent extends HaylouCmdEvent {

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        // The stored int goes to the device as it is, with no range check.
        int brightMin = PrefsHelper.getInt2("watch_screen_bright_dur", 5);
        PbApi.set_bright_times_t brightTimes = PbApi.set_bright_times_t.newBuilder().setMBrightTime(brightMin).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_BRIGHT_TIMES).setSetBrightTimes(brightTimes).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSetBrightTimeEvent";
    }
}
