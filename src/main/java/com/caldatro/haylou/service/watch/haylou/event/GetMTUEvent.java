package com.caldatro.haylou.service.watch.haylou.event;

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
        if (cmds.hasRGetMtuSize() && cmds.getRGetMtuSize().getMMtu() > 0) {
            mtuSize = cmds.getRGetMtuSize().getMMtu();
        }
        LogUtil.b(getName2(), "mtu: " + mtuSize);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "ys_bleGetMTUEvent";
    }
}
