/*
 * Builds the pause control frame and recognizes the device's acknowledgement. sendData yields the
 * CMD, a length field of 1 and the type byte; dataUpdatedFromDevice returns the full frame size, 4
 * plus the length field, only for a complete reply with a nonzero result and status F0 00 or F0
 * 01, and 0 otherwise.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.callback.TransferCallback;

import java.util.Arrays;

public class PausedDataTransfer extends DataTransfer {

    /**
     * 暂停传输的进程控制 CMD
     */
    private final byte[] cmd = {0x01, 0x05};
    /**
     * 类型，默认为1
     */
    private int type = 1;

    public PausedDataTransfer(TransferCallback callback) {
        super(callback);
    }

    public PausedDataTransfer(int type, TransferCallback callback) {
        super(callback);
        this.type = type;
    }

    /**
     * 待发送或已接收的对应的进程控制 CMD
     */
    public byte[] CMD() {
        return cmd;
    }

    @Override
    public int dataUpdatedFromDevice(byte[] data) {
        if (data.length < 4) return 0;
        //判断CMD
        if (data[0] == cmd[0] && data[1] == cmd[1]) {
            //信息长度
            int dataLength = BytesUtils.bytesToInt(data, 2, 4);
            // Neither short frames nor refusals invoke the callback; the caller sees only 0.
            if (data.length < dataLength + 4) return 0;
            if (dataLength < 3) return 0;
            //下一步的键值对数据
            byte[] content = Arrays.copyOfRange(data, 4, 4 + dataLength);
            int rc = content[0] & 0xFF;
            if (rc == 0) return 0;
            //正确的状态码
            byte[] codes1 = {(byte) 0xF0, 0x01};
            byte[] codes = {(byte) 0xF0, 0x00};
            // E.g. content 01 F0 01 under a length field of 3 returns 7, while 00 F0 00 stops at
            // the result check with 0.
            if ((content[1] == codes[0] && content[2] == codes[1])
                || (content[1] == codes1[0] && content[2] == codes1[1])) {
                return 4 + dataLength;
            }
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    @Override
    public byte[] sendData() {
        //CMD + 信息长度
        return new byte[] {cmd[0], cmd[1], 0x00, 0x01, (byte) type};
    }

    public void setType(int type) {
        this.type = type;
    }
}
