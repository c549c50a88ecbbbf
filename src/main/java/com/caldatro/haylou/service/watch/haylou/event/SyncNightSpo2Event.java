package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

public class SyncNightSpo2Event extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "ys_bleSyncNightSpo2Event";
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        LogUtil.b("ys_bleSyncNightSpo2Event", hlCmd.toString());
        hlCmd.getRGetSpo2Detect().getMNightEnable();

    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_SPO2_DETECT)
                .build().toByteArray());
    }


}
