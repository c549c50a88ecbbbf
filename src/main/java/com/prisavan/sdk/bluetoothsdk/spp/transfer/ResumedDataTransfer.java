/*
 * Builds the resume control frame and checks the device's reply to it. The request is five bytes:
 * CMD, a length field of 1, then the type truncated to a byte; a reply is accepted, returning 4
 * plus its length field, only when complete, with a nonzero result and status F0 00 or F0 01.
 */
package com.prisavan.sdk.bluetoothsdk.spp.transfer;

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;
import com.prisavan.sdk.bluetoothsdk.spp.callback.TransferCallback;

import java.util.Arrays;

public class ResumedDataTransfer extends DataTransfer {

    /**
     * 继续传输的进程控制 CMD
     */
    private final byte[] cmd = {0x01, 0x05};

    /**
     * 类型，默认为1
     */
    private int type = 1;

    public ResumedDataTransfer(TransferCallback callback) {
        super(callback);
    }

    public ResumedDataTransfer(int type, TransferCallback callback) {
        super(callback);
        this.type = type;
    }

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
            if (data.length < dataLength + 4) return 0;
            // At least three content bytes are needed: the result, then a two-byte status.
            if (dataLength < 3) return 0;
            //下一步的键值对数据
            byte[] content = Arrays.copyOfRange(data, 4, 4 + dataLength);
            int rc = content[0] & 0xFF;
            if (rc == 0) return 0;
            //正确的状态码
            byte[] codes1 = {(byte) 0xF0, 0x01};
            byte[] codes = {(byte) 0xF0, 0x00};
            if ((content[1] == codes[0] && content[2] == codes[1])
                || (content[1] == codes1[0] && content[2] == codes1[1])) {
                // No callback fires on acceptance or refusal; e.g. a length field of 5 with an
                // accepted status returns 9.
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
