/*
 * Builds a fixed 11-byte frame that carries a 4-byte address to the device and is queued at high
 * priority. The BoolCallback result is handled by SetTask.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;

public class EnterOta extends SetTask {

    private byte[] address;

    public EnterOta(BoolCallback callback, byte[] address) {
        super(callback);
        this.address = address;
        setPriority(Task.Priority.High);
    }

    @Override
    public byte[] sendBytes() {
        // The length of 5 covers the tag byte plus the four address bytes. Only address[0] to
        // address[3] are sent, and an address shorter than four bytes throws
        // ArrayIndexOutOfBoundsException when the array is built.
        byte[] lengthBytes = new byte[]{0x05, 0x00};
        byte[] tagBytes = new byte[]{0x00};
        byte[] valueBytes = address;
        byte[] headBytes = new byte[]{(byte) 0x6F, (byte) 0x0E, (byte) 0x71, lengthBytes[0], lengthBytes[1], tagBytes[0]};
        byte[] tailBytes = new byte[]{(byte) 0x8F};
        byte[] commandArr = {headBytes[0], headBytes[1], headBytes[2], headBytes[3], headBytes[4], headBytes[5], valueBytes[0], valueBytes[1], valueBytes[2], valueBytes[3],  tailBytes[0]};
        return commandArr;
    }


}
