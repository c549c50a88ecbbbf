/*
 * Sends a watch face name as one string value unit with tag 0x00, behind a 0x00 byte, in a frame
 * with command byte 0x11.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetWatchfaceName extends SetTask {
    private String name;

    public SetWatchfaceName(BoolCallback boolCallback, String name) {
        super(boolCallback);
        // The name is stored as given, with no trimming and no length cap, unlike the
        // walkie-talkie name.
        this.name = name;
    }

    @Override
    public byte[] sendBytes() {
        ValueUnit valueUnit = new ValueUnit(0x00, this.name);
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(valueUnit);
        byte[] data = ValueUnit.dataFrom(valueUnits);
        // The count adds 1 for the 0x00 byte at offset 5 that sits ahead of the unit data.
        byte[] countBytes = BytesUtils.intToBytes(data.length + 1, 2);
        byte[] bytes = new byte[1 + 1 + 1 + 2 + 1 + data.length + 1];
        bytes[0] = 0x6F;
        bytes[1] = 0x11;
        bytes[2] = 0x71;
        bytes[3] = countBytes[0];
        bytes[4] = countBytes[1];
        bytes[5] = 0x00;
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(data, 0, bytes, 6, data.length);
        return bytes;
    }
}
