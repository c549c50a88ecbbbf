package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

import protocol.PbApi;

public class SetTimeFormatEvent extends HaylouCmdEvent {
    @Override
    public final String getName2() {
        return "ys_bleSetTimeFormatEvent";
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        int format = 0;
        try {
            format = WatchDataHelper.INSTANCE.getTimeFormat();
        } catch (Exception e) {
            e.printStackTrace();
            format = 1;
        }

        PbApi.set_time_format_t timeFormat = PbApi.set_time_format_t.newBuilder()
                .setMTimeFormat(format)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_TIME_FORMAT)
                .setSetTimeFormat(timeFormat)
                .build().toByteArray());
    }
}
