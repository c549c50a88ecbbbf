/*
 * Asks the watch for its synced MTU with a 10-second wait, and stores a positive answer under
 * mtu_size before completing the event.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import app.prefs.PrefsHelper;

import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

/**
 * Asks the watch for the MTU it synced; later commands split their data by it.
 */
public class GetMTUEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendWithTimeout(10000, newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SYNC_MTU).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        int mtu = cmds.getRGetMtuSize().getMMtu();
        LogUtil.b(getName2(), "mtu: " + mtu);
        // A zero or negative MTU is logged but not stored, leaving any saved value in place.
        if (mtu > 0) {
            PrefsHelper.putInt("mtu_size", mtu);
        }
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "ys_bleGetMTUEvent";
    }
}
