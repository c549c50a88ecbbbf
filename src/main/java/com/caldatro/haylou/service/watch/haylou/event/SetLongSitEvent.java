package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.lib_common.utils.LogUtil;

import java.util.Locale;

import protocol.PbApi;

public class SetLongSitEvent extends HaylouCmdEvent{

    @Override
    public final String getName2() {
        return "ys_bleSetLongSitEvent";
    }

    public int enabled;
    public int noDisturbEenable;

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
        doNextEvent(131077, new Object[]{new byte[]{0x02, (byte) ((byte) enabled | noDisturbEenable << 1)}});
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args == null || args.length != 7) {
            notifyEventError(cmdId, new Throwable("SetLongSit WatchBleService is null"));
            return;
        }

        boolean enable = (boolean) args[0];
        int duration = (int) args[1];
        int startHour = (int) args[2];
        int startMinute = (int) args[3];
        int endHour = (int) args[4];
        int endMinute = (int) args[5];
        boolean noDisturbEnable = (boolean) args[6];
        enabled = enable ? 0x01 : 0x00;
        this.noDisturbEenable = noDisturbEnable ? 0x01 : 0x00;

        int startTime = LanguageHandler.bytesToIntBigEndian(new byte[]{0x00, (byte) startHour, 0x00, (byte) startMinute});
        int endTime = LanguageHandler.bytesToIntBigEndian(new byte[]{0x00, (byte) endHour, 0x00, (byte) endMinute});

        int noDisturbStartTime = LanguageHandler.bytesToIntBigEndian(new byte[]{});

        int noDisturbEndTime = LanguageHandler.bytesToIntBigEndian(new byte[]{});

        LogUtil.b("ys_bleSetLongSitEvent", String.format(Locale.getDefault(),
                "startTime is %1d, endTime is %2d, noDisturbStartTime is %3d, noDisturbEndTime is %4d",
                startTime, endTime, noDisturbStartTime, noDisturbEndTime));

        PbApi.set_longsit_duration_t boIng = PbApi.set_longsit_duration_t.newBuilder()
                .setMLongsitDuration(duration)
                .setMStartTime(startTime)
                .setMEndTime(endTime)
                .setMNodisturbStartTime(noDisturbStartTime)
                .setMNodisturbEndTime(noDisturbEndTime)
                .build();
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_LONGSIT_DURATION)
                .setSetLongsitDuration(boIng)
                .build().toByteArray());
    }
}
