/*
 * Sends a walkie-talkie name to the device, trimmed and capped at 20 UTF-8 bytes. The name goes as
 * a single value unit behind a 0x01 byte, in a frame with command byte 0x13.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SetWalkieTalkieName extends SetTask {
    private String name;

    public SetWalkieTalkieName(BoolCallback boolCallback, String name) {
        super(boolCallback);
        // Trimming here means a null name fails at construction rather than when the frame is
        // built.
        this.name = name.trim();
    }

    @Override
    public byte[] sendBytes() {
        byte[] nameData = this.name.getBytes(StandardCharsets.UTF_8);
        // The cut is made by bytes, so a multi-byte character at the boundary can be split.
        if (nameData.length > 20) {
            nameData = Arrays.copyOf(nameData, 20);
        }
        ValueUnit2 valueUnit2 = new ValueUnit2(0, nameData.length, nameData);
        List<ValueUnit2> valueUnits = new ArrayList<>();
        valueUnits.add(valueUnit2);
        byte[] data = ValueUnit2.dataFrom(valueUnits);
        // The count adds 1 for the 0x01 byte at offset 5 that precedes the unit data.
        byte[] countBytes = BytesUtils.intToBytes(1 + data.length, 2);
        byte[] bytes = new byte[1 + 1 + 1 + 2 + 1 + data.length + 1];
        byte[] toBytes = new byte[]{0x6F, 0x13, 0x71, countBytes[0], countBytes[1], 0x01};
        System.arraycopy(toBytes, 0, bytes, 0, toBytes.length);
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(data, 0, bytes, 6, data.length);
        return bytes;
    }
}
