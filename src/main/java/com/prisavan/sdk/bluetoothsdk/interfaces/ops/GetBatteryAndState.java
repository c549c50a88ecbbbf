/*
 * Reads the battery level, a charging flag and a power-saving flag at urgent priority, and returns
 * all three through a BatteryAndStateCallback. The reply payload is positional: one byte per
 * field. done() passes on the values parsed from the DONE reply.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BatteryAndStateCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class GetBatteryAndState extends GetTask {

    private int value;
    private boolean charging;
    private boolean savingMode = false;

    public GetBatteryAndState(BatteryAndStateCallback callback) {
        super(callback);
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{(byte) 0x6F, (byte) 0x08, (byte) 0x70, (byte) 0x01, (byte) 0x00, (byte) 0x01, (byte) 0x8F};
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        DataParseState parseRet = super.parse(bytes);
        if (parseRet == DataParseState.DONE) {
            byte[] bu = getBusinessBytes();
            if (bu == null || bu.length == 0) {
                return DataParseState.DONE;
            }
            // Byte 0 means charging only when it is exactly 1. Byte 1 is masked to 0..255, so 0xC8
            // reads as 200 rather than a negative number.
            charging = (bu[0] == 1 ? true : false);
            value = (bu[1] & 0xFF);
            // The saving-mode byte is optional; a two-byte reply keeps savingMode at its initial
            // false.
            if (bu.length >= 3) {
                savingMode = (bu[2] == 1 ? true : false);
            }
        }
        return parseRet;
    }

    @Override
    public void done() {
        if (getCallback() == null) {
            super.done();
            return;
        }
        BatteryAndStateCallback bvc = (BatteryAndStateCallback) getCallback();
        bvc.onSuccess(value, charging, savingMode);
        super.done();

    }
}
