package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class SyncAppStatusEvent extends HaylouCmdEvent {

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds hlCmd) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length != 1) {
            notifyEventError(cmdId, new Throwable("SyncAppStatusEvent params is error"));
            return;
        }
        boolean isOpen = (boolean) args[0];
        int status = !isOpen ? 1 : 0;
        PbApi.set_phone_app_status_t appStatus = PbApi.set_phone_app_status_t.newBuilder()
                .setMStatus(status)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_PHONE_APP_SET_STATUS)
                .setSetPhoneAppStatus(appStatus)
                .build().toByteArray());
    }
}
