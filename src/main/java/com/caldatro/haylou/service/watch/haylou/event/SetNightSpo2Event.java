package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.utils.LogUtil;

import protocol.PbApi;

public class SetNightSpo2Event extends HaylouCmdEvent {

    @Override
    public final String getName2() {
        return "";
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        LogUtil.b("", hlCmd.toString());
        int errorCode = hlCmd.getRErrorCode().getErr();
        if (errorCode == 0) {
            notifyEventCompleted(cmdId);
        } else {
            notifyEventError(cmdId, new Throwable("errorCode is " + errorCode));
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length != 2) {
            return;
        }
        boolean enable = (boolean) args[0];
        int enableValue = enable ? 0x01 : 0x00;

        int intersec = (int) args[1];

        PbApi.set_spo2_detect_t spo2Detect = PbApi.set_spo2_detect_t.newBuilder()
                .setMNightEnable(enableValue)
                .setMNightIntersec(intersec)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_SPO2_DETECT)
                .setSetSpo2Detect(spo2Detect)
                .build().toByteArray());

    }
}
