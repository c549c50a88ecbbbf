/*
 * Sends a fixed drink reminder in one CMD_SET_DRINK_SLOT command: slot 1, active from 9 to 21,
 * with a no-disturb span from 12 to 14; it completes right after sendData.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import protocol.PbApi;

public class SetDrinkDurationEvent extends HaylouCmdEvent {
    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        // No arguments are read and all times are constants; for example 9 << 16 = 589824 and 21
        // << 16 = 1376256, with the low 16 bits left at 0.
        super.onEvent(cmdId);
        // 时间格式：小时 << 16
        PbApi.set_drink_slot_t drinkSlot = PbApi.set_drink_slot_t.newBuilder()
                .setMDrinkSlot(1).setMStartTime(9 << 16)
                .setMEndTime(21 << 16).setMNodisturbStartTime(12 << 16)
                .setMNodisturbEndTime(14 << 16).build();
        byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_DRINK_SLOT).setSetDrinkSlot(drinkSlot).build().toByteArray();
        sendWithAutoTimeout(bleData);
    }

    @Override
    public final String getName2() {
        return "ys_bleSetDrinkDurationEvent";
    }
}
