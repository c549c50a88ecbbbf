/*
 * Builds a frame that changes only the prayer beads interactive type. The enum's getValue result
 * becomes a one-byte ValueUnit with first argument 7, the same unit SetPrayerBeadsSwitch sends for
 * this setting, and sendBytes wraps it in the fixed header, two-byte payload length and trailing
 * 0x8F.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.PrayerBeadsInteractiveType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;

/**
 * 设置念珠开关交互类型
 *
 */
public class SetPrayerBeadsSwitchInteractiveType extends SetTask {

    private final PrayerBeadsInteractiveType type;

    public SetPrayerBeadsSwitchInteractiveType(BoolCallback callback, PrayerBeadsInteractiveType type) {
        super(callback);
        this.type = type;
    }

    @Override
    public byte[] sendBytes() {
        // getValue is called on the stored type each time sendBytes runs, so the type passed to
        // the constructor must not be null.
        ValueUnit typeVu = new ValueUnit(7, 1, this.type.getValue());
        ArrayList<ValueUnit> list = new ArrayList<>();
        list.add(typeVu);
        byte[] dataBytes = ValueUnit.dataFrom(list);
        int dataLength = dataBytes.length;
        byte[] lenBytes = BytesUtils.intToBytes(dataLength, 2);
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
