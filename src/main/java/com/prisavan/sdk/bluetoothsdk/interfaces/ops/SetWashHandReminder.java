/*
 * Builds the hand-washing reminder frame under command byte 0x9D. An on/off byte is followed by
 * five value units for start time, end time, interval, duration and days. The task is marked
 * urgent when it is constructed.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WashHandReminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

import java.util.ArrayList;
import java.util.List;

public class SetWashHandReminder extends SetTask {
    private WashHandReminder whr;

    public SetWashHandReminder(BoolCallback boolCallback, WashHandReminder washHandReminder) {
        super(boolCallback);
        this.whr = washHandReminder;
        // Urgent priority is set in the constructor, so every instance of this task carries it.
        this.setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(new ValueUnit(0x00, 2, new byte[]{(byte) whr.getStartTime().getHour(), (byte) whr.getStartTime().getMinute()}));
        valueUnits.add(new ValueUnit(0x01, 2, new byte[]{(byte) whr.getEndTime().getHour(), (byte) whr.getEndTime().getMinute()}));
        valueUnits.add(new ValueUnit(0x02, 2, whr.getInterval()));
        valueUnits.add(new ValueUnit(0x03, 2, whr.getDuration()));
        valueUnits.add(new ValueUnit(0x04, 1, whr.getWeek()));
        byte[] data = ValueUnit.dataFrom(valueUnits);
        // Unlike the other frames, the length bytes here are fixed at 0x15 0x00 rather than
        // computed from data. Changing the units or their sizes means updating them by hand.
        byte[] bytes = new byte[1 + 1 + 1 + 2 + 1 + 1 + data.length + 1];
        bytes[0] = 0x6F;
        bytes[1] = (byte) 0x9D;
        bytes[2] = 0x71;
        bytes[3] = 0x15;
        bytes[4] = 0x00;
        bytes[5] = 0x01;
        bytes[6] = (byte) (whr.isOn() ? 1 : 0);
        System.arraycopy(data, 0, bytes, 7, data.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        return bytes;
    }
}
