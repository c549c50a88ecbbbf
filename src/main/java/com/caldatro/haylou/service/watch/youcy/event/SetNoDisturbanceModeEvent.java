package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.lib_common.bean.NoDisturb;
import com.caldatro.lib_common.bean.WatchDataHelper;

public class SetNoDisturbanceModeEvent extends YoucyCmdEvent {
    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onPacket(int packegesn, byte[] result) {
        super.onPacket(packegesn, result);
        notifyEventError(cmdId, new Throwable("SetNoDisturbance write failure"));
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        NoDisturb noDisturb = WatchDataHelper.INSTANCE.getWatchData().getNoDisturb();

        byte[] params = {0x15, (byte) 0x00, (byte) (Integer.parseInt(noDisturb.getStartTime().split(":")[0])),
                (byte) (Integer.parseInt(noDisturb.getStartTime().split(":")[1])), (byte) (Integer.parseInt(noDisturb.getEndTime().split(":")[0])),
                (byte) (Integer.parseInt(noDisturb.getEndTime().split(":")[1])), (byte) (noDisturb.isEnable() ? 1 : 0)};

        sendWithDefaultTimeout(params);
    }

    @Override
    public final String getName2() {
        return "SetNoDisturbanceModeEvent";
    }
}
