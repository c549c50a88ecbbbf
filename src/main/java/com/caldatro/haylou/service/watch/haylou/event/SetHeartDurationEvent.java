/*
 * Sends a fixed heart-rate sample slot value of 2 in one CMD_SET_HR_SAMPLE_SLOT command; no
 * arguments are read.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class SetHeartDurationEvent extends HaylouCmdEvent {
    @Override
    public final void sendData(int cmdId, byte[] data) {
        // Completing here rather than in handleResponse ends the event once the command is passed
        // to super.sendData.
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        PbApi.set_hr_sample_slot_t hrSampleSlot = PbApi.set_hr_sample_slot_t.newBuilder()
                                              .setMHrSlot(2).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_HR_SAMPLE_SLOT).setSetHrSampleSlot(hrSampleSlot).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSetHeartDurationEvent";
    }
}
