/*
 * Reassembles a device reply from one or more chunks and checks it against the command byte of the
 * request. A frame starts with 0x6F, has the command at offset 1 and a body length at offsets 3 to
 * 5, and is complete when its total length is that body length plus six. Replies with command 0xBF
 * come as several packets. Each packet's body is kept in a list until the packet total read from
 * the frame is reached. failed reports the code to the callback and clears the task.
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
 * 统一处理获取任务
 */
public class GetTask extends Task {
    /**
     * Index and total of the last split packet, read from frame offsets 8 and 10; sendBytes resets
     * count to 0.
     */
    private int index;
    private int count;

    /**
     * Bytes gathered for the current frame; null between frames.
     */
    private byte[] recvBytes;
    private List<Object> recvBytesList;

    public GetTask(BaseInterfaceCallback callback) {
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

    public byte[] getBusinessBytes() {
        // The body runs from offset 5 and leaves out the last byte, so a 10-byte frame yields
        // bytes 5 to 8, four bytes; the buffer must hold at least six bytes.
        byte[] businessBytes = new byte[recvBytes.length - 6];
        System.arraycopy(recvBytes, 5, businessBytes, 0, recvBytes.length - 6);
        return businessBytes;
    }

    /**
     * Returns a copy, so callers cannot change the collected bodies; gives an empty list when
     * nothing was collected.
     */
    public List<Object> getRecvBytesList() {
        if (recvBytesList == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(recvBytesList);
    }

    @Override
    public DataParseState parse(byte[] bytes) {
        if (bytes == null) {
            return DataParseState.UNDONE;
        }
        // Chunks are appended, so a frame split across several notifications is rebuilt before it
        // is checked.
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
            BleLog.e("GetTask Parse Length Error:");
            BleLog.e("Send:" + HexUtil.encodeHexStr(sendBytes()));
            BleLog.e("Recv:" + HexUtil.encodeHexStr(recvBytes));
            return DataParseState.ERROR;
        }
        // sendBytes here resets count and the packet list, so both are saved and restored to keep
        // a split reply in progress.
        int savedCount = count;
        List<Object> savedList = recvBytesList;
        byte[] sendBytes = sendBytes();
        count = savedCount;
        recvBytesList = savedList;
        if (sendBytes == null) {
            return DataParseState.ERROR;
        }
        // A reply for another command is dropped and the task keeps waiting.
        if (recvBytes[1] != sendBytes[1]) {
            BleLog.e("GetTask Parse Error UNDONE:");
            BleLog.e("Send:" + HexUtil.encodeHexStr(sendBytes));
            BleLog.e("Recv:" + HexUtil.encodeHexStr(recvBytes));
            recvBytes = null;
            return DataParseState.UNDONE;
        }
        if (recvBytes[0] == (byte) 0x6F) {
            int businessBodyLength = BytesUtils.bytesToInt(recvBytes, 3, 5);
            // Any other length keeps the buffer and waits for more bytes.
            if (recvBytes.length == businessBodyLength + 6) {
                // 是否为分包数据
                if (recvBytes[1] == (byte) 0xBF) {
                    if (recvBytes.length < 12) {
                        return DataParseState.ERROR;
                    }
                    // Starts a new list for the first packet.
                    if (count == 0 || recvBytesList == null) {
                        recvBytesList = new ArrayList<>();
                    }
                    index = BytesUtils.bytesToInt(recvBytes, 8, 10);
                    count = BytesUtils.bytesToInt(recvBytes, 10, 12);
                    recvBytesList.add(getBusinessBytes());
                    // With count 3, the third stored body returns DONE; earlier packets clear the
                    // buffer and wait for the next one.
                    if (count == recvBytesList.size()) {
                        return DataParseState.DONE;
                    } else {
                        refresh();
                        recvBytes = null;
                        return DataParseState.UNDONE;
                    }
                }
                return DataParseState.DONE;
            } else {
                return DataParseState.UNDONE;
            }
        } else {
            BleLog.e("GetTask Parse Recv Error:");
            BleLog.e("Send:" + HexUtil.encodeHexStr(sendBytes));
            BleLog.e("Recv:" + HexUtil.encodeHexStr(recvBytes));
            return DataParseState.ERROR;
        }
    }

    @Override
    public byte[] sendBytes() {
        count = 0;
        recvBytesList = null;
        return new byte[0];
    }
}
