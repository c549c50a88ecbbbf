package com.caldatro.haylou.service.watch.youcy.event;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;

public class SetVibrateEvent extends CmdEventImpl {

    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        if (args == null || args.length < 3) {
            return;
        }

        boolean isRing = (boolean) args[0];
        int ringMode = (int) args[1];
        int vibrateMode = (int) args[2];

        if (ringMode == -1) {
            ringMode = 3;
        }
        if (vibrateMode == -1) {
            vibrateMode = 32;
        }
        if (isRing) {
            ringMode = 0;
            vibrateMode = 0;
        }

        byte[] data = {0x06, 0x00, 0x00, 0x00, (byte) ringMode, (byte) vibrateMode, 0x00, 0x00};
        writeData(0, data, 0, true);
    }

    @Override
    public final String getName2() {
        return "SetVibrateEvent";
    }
}
