/*
 * Collects a fixed number of complete reply frames, set at construction, and returns DONE once
 * that many bodies are stored. parse joins chunks until a frame that starts with 0x6F and carries
 * the request's command byte is exactly its body length plus six long. Its body is then added to
 * the list and the buffer is cleared for the next frame. A null chunk, a buffer under six bytes or
 * a mismatched header returns ERROR.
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

/**
 * Description: 用于处理多次获取不同指令的数据，一次性全部返回
 */
public class MultiGetTask extends Task {
    private byte[] recvBytes;
    /**
     * Bodies of the completed frames, in arrival order.
     */
    private List<Object> recvBytesList = new ArrayList<>();

    /**
     * Number of frames expected before parse returns DONE.
     */
    private int count;

    public MultiGetTask(BaseInterfaceCallback callback, int count) {
        super(callback);
        this.count = count;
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
     * Returns a copy of the collected bodies.
     */
    public List<Object> getRecvBytesList() {
        if (recvBytesList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(recvBytesList);
    }

    /**
     * 获取body部分的报文内容
     */
    private byte[] getBusinessBytes() {
        // Drops the five header bytes and the final byte, so a 12-byte frame gives seven body
        // bytes.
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
            // Shorter buffers wait for more chunks; for example, a body length of 4 completes at
            // 10 bytes.
            if (recvBytes.length == businessBodyLength + 6) {
                refresh();
                recvBytesList.add(getBusinessBytes());
                recvBytes = null;
                // With count 2, the first frame returns UNDONE and the second returns DONE.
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
