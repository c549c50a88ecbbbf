/*
 * Builds the fixed 14-byte frame that sends a sedentary reminder's days, interval and active
 * window to the device. sendBytes reads the reminder that was stored at construction each time it
 * is called.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminder;

public class SetSedentaryReminder extends SetTask {
    private SedentaryReminder sedentaryReminder;

    public SetSedentaryReminder(BoolCallback boolCallback, SedentaryReminder sedentaryReminder) {
        super(boolCallback);
        this.sedentaryReminder = sedentaryReminder;
    }

    @Override
    public byte[] sendBytes() {
        int week = sedentaryReminder.getWeek();
        // The on state is carried in the top bit of the day byte, so week values must stay below
        // 128; for example, week 0x1F turned on becomes 0x9F.
        if (sedentaryReminder.isOn()) {
            week += 128;
        }
        // The interval is divided by 60 and truncated, so 3600 becomes 60 and 90 becomes 1. The
        // 0x08 0x00 pair equals the count of the eight payload bytes that come before the 0x8F
        // terminator.
        byte[] bytes = new byte[]{0x6F, 0x5E, 0x71, 0x08, 0x00, (byte) week, (byte) (sedentaryReminder.getInterval() / 60), (byte) sedentaryReminder.getStartTime().getHour(),
                (byte) sedentaryReminder.getStartTime().getMinute(), (byte) sedentaryReminder.getEndTime().getHour(), (byte) sedentaryReminder.getEndTime().getMinute(),
                (byte) 0b1, (byte) 0, (byte) 0x8F};
        return bytes;
    }
}
