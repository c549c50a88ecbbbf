/*
 * Sends the reset-machine command with a factory mode of 0 and completes on the watch's reply,
 * whatever that reply holds.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

/**
 * Restores the watch's factory settings.
 */
public class ResetDeviceEvent extends HaylouCmdEvent {

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        PbApi.set_reset_machine_t resetMachine = PbApi.set_reset_machine_t.newBuilder().setMFactoryMode(0).build();
        // Uses the default 6-second wait; without a reply, the event times out through
        // HaylouCmdEvent.
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_RESET_MACHINE)
                .setSetResetMachine(resetMachine).build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final String getName2() {
        return "ys_bleResetDeviceEvent";
    }
}
