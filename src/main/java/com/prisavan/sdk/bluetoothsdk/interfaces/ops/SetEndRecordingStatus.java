/*
 * Builds the frame that reports the outcome of a recording-file sync to the device as a status
 * code and an optional message, with no callback since this is a VoidTask. A nonzero code with a
 * message produces a variable-size tag-3 value unit. Otherwise a fixed 9-byte frame carries only
 * the code.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 告知手表同步录音文件的结果，结束录音状态
 */
public class SetEndRecordingStatus extends VoidTask{
    private int code;
    private String msg;

    public SetEndRecordingStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public byte[] sendBytes() {
        byte[] data;
        // A code of 0 sends the short frame even when a message is present, so the message is
        // dropped.
        if (msg != null && code != 0) {
            byte[] _msg = msg.getBytes(StandardCharsets.UTF_8);

            byte[] value = new byte[1 + _msg.length];
            // Only the low 8 bits of code are kept, e.g. 257 becomes 1.
            value[0] = (byte) code;
            System.arraycopy(_msg, 0, value, 1, _msg.length);

            ValueUnit statue = new ValueUnit(3, value.length, value);

            ArrayList<ValueUnit> values = new ArrayList<>();
            values.add(statue);

            byte[] _value = ValueUnit.dataFrom(values);

            // The length counts only the packed unit, with no extra type byte.
            byte[] _len = BytesUtils.intToBytes(_value.length, 2);

            // The frame is 3 header bytes, 2 length bytes, the unit from index 5 and the trailing
            // byte, hence 6 extra bytes.
            data = new byte[6 + _value.length];

            data[0] = 0x6f;
            data[1] = (byte) 0xd6;
            data[2] = (byte) 0x80;
            data[3] = _len[0];
            data[4] = _len[1];
            data[data.length - 1] = (byte) 0x8f;
            System.arraycopy(_value, 0, data, 5, _value.length);
        } else {
            data = new byte[9];
            data[0] = 0x6f;
            data[1] = (byte) 0xd6;
            data[2] = (byte) 0x80;
            // A length of 3, low byte first, covers bytes 5..7, and the 0x03 at index 5 matches
            // the tag used in the long branch.
            data[3] = 0x03;
            data[4] = 0x00;
            data[5] = 0x03;
            data[6] = 0x01;
            data[7] = (byte) code;
            data[8] = (byte) 0x8f;
        }

        return data;
    }
}
