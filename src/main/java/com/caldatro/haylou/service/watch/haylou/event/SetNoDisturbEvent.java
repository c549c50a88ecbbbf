package com.caldatro.haylou.service.watch.haylou.event;

import com.google.protobuf.ByteString;
import com.caldatro.lib_common.bean.NoDisturb;
import com.caldatro.lib_common.bean.WatchDataHelper;

import protocol.PbApi;

public class SetNoDisturbEvent extends HaylouCmdEvent{
    @Override
    public final String getName2() {
        return "ys_bleSetNoDisturbEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        NoDisturb noDisturb = WatchDataHelper.INSTANCE.getWatchData().getNoDisturb();

        int startHour = Integer.parseInt(noDisturb.getStartTime().split(":")[0]);
        int startMinute = Integer.parseInt(noDisturb.getStartTime().split(":")[1]);
        int endHour = Integer.parseInt(noDisturb.getEndTime().split(":")[0]);
        int endMinute = Integer.parseInt(noDisturb.getEndTime().split(":")[1]);
        // A disabled mode is sent as an empty period, like period 2.
        PbApi.set_notdisturb_t notDisturb = PbApi.set_notdisturb_t.newBuilder()
                .setMNotdisturbTime1(ByteString.copyFrom(noDisturb.isEnable() ? new byte[]{
                        (byte) startHour, (byte) startMinute,
                        (byte) endHour, (byte) endMinute} : new byte[]{0x00, 0x00, 0x00, 0x00}))
                .setMNotdisturbTime2(ByteString.copyFrom(new byte[]{
                        0x00, 0x00, 0x00, 0x00
                }))
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_NOTDISTURB)
                .setSetNotdisturb(notDisturb)
                .build().toByteArray());
    }
}
