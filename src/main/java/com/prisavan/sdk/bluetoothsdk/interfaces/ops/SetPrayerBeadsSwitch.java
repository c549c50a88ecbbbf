/*
 * Builds one frame carrying all six prayer beads switch settings: on/off, interval, start time,
 * end time, weekdays and interactive type each become a ValueUnit. ValueUnit.dataFrom turns the
 * list into the payload, and sendBytes wraps it in a fixed three-byte header, a two-byte payload
 * length and a trailing 0x8F. The single-setting classes beside it reuse the same first ValueUnit
 * arguments, 2 to 7, for the same settings.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsSwitch;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

/**
 * 设置念珠开关信息
 *
 */
public class SetPrayerBeadsSwitch extends SetTask {

    private final PrayerBeadsSwitch sw;

    public SetPrayerBeadsSwitch(BoolCallback callback, PrayerBeadsSwitch sw) {
        super(callback);
        this.sw = sw;
    }

    @Override
    public byte[] sendBytes() {
        int state = this.sw.isOn() ? 1 : 0;
        ValueUnit stateVu = new ValueUnit(2, 1, state);
        int interval = this.sw.getInterval();
        ValueUnit intervalVu = new ValueUnit(3, 1, interval);
        // Casting to byte keeps only the low 8 bits, so 7:30 becomes 0x07 0x1E.
        byte[] startBytes = new byte[]{(byte) this.sw.getStartHour(), (byte) this.sw.getStartMinute()};
        ValueUnit startVu = new ValueUnit(4, 2, startBytes);
        byte[] endBytes = new byte[]{(byte) this.sw.getEndHour(), (byte) this.sw.getEndMinute()};
        ValueUnit endVu = new ValueUnit(5, 2, endBytes);
        int wd = this.sw.getWeekDays();
        ValueUnit wdVu = new ValueUnit(6, 1, wd);
        int interactiveType = this.sw.getInteractiveType().getValue();
        ValueUnit interactiveTypeVu = new ValueUnit(7, 1, interactiveType);
        ArrayList<ValueUnit> list = new ArrayList<>();
        list.add(stateVu);
        list.add(intervalVu);
        list.add(startVu);
        list.add(endVu);
        list.add(wdVu);
        list.add(interactiveTypeVu);
        byte[] dataBytes = ValueUnit.dataFrom(list);
        int dataLength = dataBytes.length;
        byte[] lenBytes = BytesUtils.intToBytes(dataLength, 2);
        // The payload starts at index 5, so a 20-byte payload gives a 26-byte frame with 0x8F at
        // index 25.
        byte[] bytes = new byte[6 + dataLength];
        bytes[0] = 0x6F;
        bytes[1] = (byte) 0xE7;
        bytes[2] = 0x71;
        bytes[3] = lenBytes[0];
        bytes[4] = lenBytes[1];
        System.arraycopy(dataBytes, 0, bytes, 5, dataBytes.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        return bytes;
    }
}
