package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class SetUiStyleEvent extends HaylouCmdEvent{

    @Override
    public final String getName2() {
        return "ys_bleSetUiStyleEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        PbApi.set_ui_style_t uiStyle = PbApi.set_ui_style_t.newBuilder()
                .setMUiStyle(0)
                .setMDialClock(0)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_UI_STYLE)
                .setSetUiStyle(uiStyle)
                .build().toByteArray());
    }
}
