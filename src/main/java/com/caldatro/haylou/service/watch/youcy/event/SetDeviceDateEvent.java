package com.caldatro.haylou.service.watch.youcy.event;


import com.caldatro.haylou.utils.DateUtils2;

import java.util.Calendar;

public class SetDeviceDateEvent extends YoucyCmdEvent {

    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        byte[] params = {0x04, (byte) ((year >> 8) & 0xFF), (byte) (year & 0xFF), (byte) (c.get(Calendar.MONTH) + 1), (byte) c.get(Calendar.DAY_OF_MONTH),
                (byte) c.get(Calendar.HOUR_OF_DAY), (byte) c.get(Calendar.MINUTE), (byte) c.get(Calendar.SECOND), (byte) DateUtils2.getTimezoneOffsetHours()};

        sendWithDefaultTimeout(params);
    }

    @Override
    public final String getName2() {
        return "SetDeviceDateEvent";
    }
}
