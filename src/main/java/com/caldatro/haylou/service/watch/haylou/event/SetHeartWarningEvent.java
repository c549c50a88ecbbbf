package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class SetHeartWarningEvent extends HaylouCmdEvent{

    @Override
    public final String getName2() {
        return "ys_bleSetHeartWarningEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        PbApi.set_hr_warning_t hr_warning = PbApi.set_hr_warning_t.newBuilder()
                .setMHrLower(50)
                .setMHrUpper(160)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_HR_WARNING)
                .setSetSetHrWarning(hr_warning)
                .build().toByteArray());
    }
}
