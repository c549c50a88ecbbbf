/*
 * Sends a speech-to-text outcome to the device as frames handed to MultiVoidTask, with no
 * callback. A nonzero code sends one frame holding the code and the message. When isWl is set,
 * that frame also holds a nested unit with the code as four bytes and the message. A zero code
 * instead splits the UTF-8 result into at most three packages sized by the MTU, and toOneCmd wraps
 * each payload in a fixed header, a two-byte length and a 0x8F trailer.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.MultiVoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 录音转文字结果设置
 */
public class SetRecordToTextResult {

    private String result;

    private int code;

    private String msg;

    private boolean isWl = false;

    public SetRecordToTextResult(String result, int code, String msg) {
        this.result = result;
        this.code = code;
        this.msg = msg;
    }

    public SetRecordToTextResult(String result, int code, String msg, boolean isWl) {
        this.result = result;
        this.code = code;
        this.msg = msg;
        this.isWl = isWl;
    }

    /**
     * The trailer is written before the copy, but the copy ends one byte short of it, so the order
     * does not matter.
     */
    private byte[] toOneCmd(byte[] dataBytes) {
        int dataLength = dataBytes.length;
        byte[] lenBytes = BytesUtils.intToBytes(dataLength, 2);
        byte[] bytes = new byte[6 + dataLength];
        bytes[0] = 0x6F;
        bytes[1] = (byte) 0xD6;
        bytes[2] = (byte) 0x80;
        bytes[3] = lenBytes[0];
        bytes[4] = lenBytes[1];
        bytes[bytes.length - 1] = (byte) 0x8F;
        System.arraycopy(dataBytes, 0, bytes, 5, dataBytes.length);
        return bytes;
    }

    public void start() {
        List<byte[]> list = new ArrayList<>();
        if (this.code != 0) {
            // A null message is sent as an empty one, leaving only the code byte in the first
            // unit.
            if (this.msg == null) {
                this.msg = "";
            }
            byte[] msgBytes = this.msg.getBytes(StandardCharsets.UTF_8);
            byte[] dataBytes = new byte[msgBytes.length + 1];
            // Only the low 8 bits of the code go here; the isWl unit below carries all four bytes.
            dataBytes[0] = (byte) this.code;
            System.arraycopy(msgBytes, 0, dataBytes, 1, msgBytes.length);
            ValueUnit firstVu = new ValueUnit(4, dataBytes.length, dataBytes);
            ArrayList<ValueUnit> vuList = new ArrayList<>();
            vuList.add(firstVu);
            if (this.isWl) {
                byte[] codeBytes = BytesUtils.intToBytes(this.code, 4);
                ValueUnit codeVu = new ValueUnit(1, 4, codeBytes);
                ValueUnit msgVu = new ValueUnit(2, msgBytes.length, msgBytes);
                ArrayList<ValueUnit> wlList = new ArrayList<>();
                wlList.add(codeVu);
                wlList.add(msgVu);
                byte[] wlBytes = ValueUnit.dataFrom(wlList);
                ValueUnit wlVu = new ValueUnit(0xFE, wlBytes.length, wlBytes);
                vuList.add(wlVu);
            }
            byte[] vuBytes = ValueUnit.dataFrom(vuList);
            byte[] bytes = toOneCmd(vuBytes);
            list.add(bytes);
        } else {
            // Of the 11 bytes held back, 6 go to the frame toOneCmd adds and 3 to the code, index
            // and count prefix. With an MTU of 256, each package carries up to 245 result bytes.
            int maxPackageLength = Math.min(BluetoothSDK.getMTU(), 256);
            int contentPackageLength = maxPackageLength - 11;
            if (this.result == null) {
                this.result = "";
            }
            byte[] btBytes = this.result.getBytes(StandardCharsets.UTF_8);
            // Integer division plus one: 300 bytes at 245 per package give 2 packages of 245 and
            // 55 bytes, and exactly 245 bytes also give 2 packages, the second with no content.
            int packages = btBytes.length / contentPackageLength + 1;
            // With the cap, only the first three packages' worth of bytes go out; 1000 bytes at
            // 245 per package would need 5 packages, so only 735 bytes are sent.
            if (packages > 3) {
                packages = 3;
            }
            for (int i = 0; i < packages; i++) {
                int oneContentLength = btBytes.length - i * contentPackageLength;
                oneContentLength = Math.min(oneContentLength, contentPackageLength);
                byte[] dataBytes = new byte[3 + oneContentLength];
                dataBytes[0] = (byte) this.code;
                dataBytes[1] = (byte) i;
                dataBytes[2] = (byte) packages;
                // Slicing is by byte, so a multi-byte UTF-8 character can be split across two
                // packages.
                System.arraycopy(btBytes, i * contentPackageLength, dataBytes, 3, oneContentLength);
                ValueUnit vu = new ValueUnit(4, dataBytes.length, dataBytes);
                ArrayList<ValueUnit> vuList = new ArrayList<>();
                vuList.add(vu);
                byte[] vuBytes = ValueUnit.dataFrom(vuList);
                byte[] bytes = toOneCmd(vuBytes);
                list.add(bytes);
            }
        }
        MultiVoidTask task = new MultiVoidTask(list);
        task.start();
    }
}
