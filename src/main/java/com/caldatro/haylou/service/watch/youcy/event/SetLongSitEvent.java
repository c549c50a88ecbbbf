package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

public class SetLongSitEvent extends CmdEventImpl {

    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        if (args == null || args.length != 7) {
            return;
        }

        int onOff = (boolean) args[0] ? 1 : 0;
        int startHour = (int) args[1];
        int startMinute = (int) args[2];
        int endHour = (int) args[3];
        int endMinute = (int) args[4];
        int frequency = (int) args[5];
        int touchIntensity = (boolean) args[6] ? 1 : 0;

        byte[] params = {0x14, (byte) onOff, (byte) startHour,
                0x02, 0x05, 0x00, 0x00, (byte) startMinute, (byte) endHour,
                (byte) endMinute, (byte) frequency, (byte) touchIntensity};

        writeData(0, params, 0, true);
    }

    @Override
    public final String getName2() {
        return "SetLongSitEvent";
    }
}
