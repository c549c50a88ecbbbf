/*
 * Gathers reply frames until their number matches a total carried inside the frames themselves.
 * parse joins chunks and requires a 0x6F start and the request's command byte at offset 1. A frame
 * is complete when its length equals the body length from offsets 3 to 5 plus six. Once twelve
 * bytes are present, the total is read from offsets 10 to 12; the packet index at offsets 8 to 10
 * is only logged. Each complete frame's body is appended and the buffer is cleared.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.base;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BaseInterfaceCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiGetTask2 extends Task {

    private byte[] recvBytes;
    /**
     * Bodies of the completed frames, in arrival order.
     */
    private List<Object> recvBytesList = new ArrayList<>();

    /**
     * Expected frame total; it stays 0 until a buffer of at least twelve bytes has been seen.
     */
    private int count;

    public MultiGetTask2(BaseInterfaceCallback callback) {
        super(callback);
    }

    @Override
    public void done() {
        super.done();
    }

    @Override
    public void failed(int code) {
        if (getCallback() != null) {
            getCallback().onFail(code);
        }
        clear();
    }

    /**
     * Returns the live list itself, so changes made by the caller affect this task's state.
     */
    public List<Object> getRecvBytesList() {
        return recvBytesList;
    }

    /**
     * 获取body部分的报文内容
     */
    private byte[] getBusinessBytes() {
        byte[] businessBytes = new byte[recvBytes.length - 6];
        System.arraycopy(recvBytes, 5, businessBytes, 0, recvBytes.length - 6);
        return businessBytes;
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        if (bytes == null) {
            return DataParseState.ERROR;
        }
        if (recvBytes == null) {
            recvBytes = new byte[bytes.length];
            System.arraycopy(bytes, 0, recvBytes, 0, bytes.length);
        } else {
            byte[] tmp = new byte[recvBytes.length + bytes.length];
            System.arraycopy(recvBytes, 0, tmp, 0, recvBytes.length);
            System.arraycopy(bytes, 0, tmp, recvBytes.length, bytes.length);
            recvBytes = tmp;
        }
        if (recvBytes.length < 6) {
            BleLog.e("recvBytes length less than 6");
            return DataParseState.ERROR;
        }
        byte[] sendBytes = sendBytes();
        if (recvBytes[0] == (byte) 0x6F && recvBytes[1] == sendBytes[1]) {
            // 截取长度，判断是否是一包数据
            int businessBodyLength = BytesUtils.bytesToInt(recvBytes, 3, 5);
            // -1 marks a buffer too short to hold the index; the value is used only for logging.
            int index = recvBytes.length >= 10 ? BytesUtils.bytesToInt(recvBytes, 8, 10) : -1;
            if (recvBytes.length >= 12) {
                count = BytesUtils.bytesToInt(recvBytes, 10, 12);
            }
            BleLog.i("count: " + count + ", " + "index: " + index);
            // A body length of 8 completes at 14 bytes; any other length waits for more data.
            if (recvBytes.length == businessBodyLength + 6) {
                refresh();
                recvBytesList.add(getBusinessBytes());
                recvBytes = null;
                // With a total of 3, the third stored body returns DONE.
                if (recvBytesList.size() == count) {
                    return DataParseState.DONE;
                }
                return DataParseState.UNDONE;

            } else {
                return DataParseState.UNDONE;
            }

        } else {
            BleLog.e("recvBytes error:" + HexUtil.encodeHexStr(recvBytes));
            return DataParseState.ERROR;
        }
    }

    @Override
    public byte[] sendBytes() {
        return new byte[0];
    }
}
