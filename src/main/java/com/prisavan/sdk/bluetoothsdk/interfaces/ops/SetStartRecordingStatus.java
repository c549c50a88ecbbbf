/*
 * Reports a recording-start result code to the device, optionally with a UTF-8 message. The
 * frame's third byte is 0x80 rather than the 0x71 used by the setting tasks. As a VoidTask it
 * takes no callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SetStartRecordingStatus extends VoidTask {
    private String msg;
    private int code;

    public SetStartRecordingStatus(int code, String msg) {
        super();
        this.code = code;
        this.msg = msg;
    }

    @Override
    public byte[] sendBytes() {
        // With no message or a zero code, only the code is sent. It goes in a fixed frame with a
        // length of 3 followed by the bytes 0x02, 0x01 and the code.
        if (msg == null || code == 0) {
            return new byte[]{0x6F, (byte) 0xD6, (byte) 0x80, (byte) 0x03, (byte) 0x00, (byte) 0x02, (byte) 0x01, (byte) code, (byte) 0x8F};
        }
        byte[] msgBytes = this.msg.getBytes(StandardCharsets.UTF_8);
        // The code byte leads the message bytes; for example, code 3 with "ok" gives a 3-byte
        // value under tag 0x02.
        byte[] value = new byte[msgBytes.length + 1];
        value[0] = (byte) code;
        System.arraycopy(msgBytes, 0, value, 1, msgBytes.length);
        ValueUnit valueUnit = new ValueUnit(0x02, value.length, value);
        List<ValueUnit> valueUnits = new ArrayList<>();
        valueUnits.add(valueUnit);
        byte[] data = ValueUnit.dataFrom(valueUnits);
        byte[] countBytes = BytesUtils.intToBytes(data.length, 2);
        byte[] bytes = new byte[1 + 1 + 1 + 2 + data.length + 1];
        bytes[0] = 0x6F;
        bytes[1] = (byte) 0xD6;
        bytes[2] = (byte) 0x80;
        bytes[3] = countBytes[0];
        bytes[4] = countBytes[1];
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(data, 0, bytes, 5, data.length);
        return bytes;
    }
}
