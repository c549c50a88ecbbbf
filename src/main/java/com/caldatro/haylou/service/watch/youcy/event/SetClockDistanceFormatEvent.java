package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.bean.WatchDataHelper;

public class SetClockDistanceFormatEvent extends YoucyCmdEvent {

    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
        doNextEvent(65541);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        WatchDataHelper watchDataHelper = WatchDataHelper.INSTANCE;
        byte[] params = {0x01, (byte) (watchDataHelper.getWatchData().getDistanceUnit()), (byte) (watchDataHelper.getWatchData().getTimeFormat())};
        sendWithDefaultTimeout(params);
    }

    @Override
    public final String getName2() {
        return "SetClockDistanceFormatEvent";
    }
}
