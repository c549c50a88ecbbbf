/*
 * Collects the fragments that arrive on the active-upload channel and passes each completed frame
 * to the connection's infoAction. Each run takes at most one fragment from infoQueue and appends
 * it to infoBuffer, which is shared state on the connection. When ProtocolParser reports that the
 * buffer holds a complete frame, the buffer is handed over and parsed. Until then the bytes stay
 * buffered, so later runs can finish the frame. Parse failures go back through mutualFail, and all
 * other exceptions are logged.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.core_utils.ProtocolParser;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

// 主动上报通道数据处理任务
public final class ActiveUploadTask implements Runnable {
    public final BleConnection connection;

    public ActiveUploadTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            // An empty or missing queue ends the run without touching infoBuffer.
            if (connection.infoQueue == null || connection.infoQueue.isEmpty())
                return;

            byte[] values = connection.infoQueue.poll();
            if (connection.infoBuffer == null) {
                connection.infoBuffer = values;
            } else {
                // Old bytes come first, then the new fragment. For example, a 12-byte buffer plus
                // an 8-byte fragment gives a 20-byte array.
                byte[] newInfoBuffer = new byte[connection.infoBuffer.length + values.length];
                System.arraycopy(connection.infoBuffer, 0, newInfoBuffer, 0, connection.infoBuffer.length);
                System.arraycopy(values, 0, newInfoBuffer, connection.infoBuffer.length, values.length);
                connection.infoBuffer = newInfoBuffer;
            }

            ProtocolParser parser = new ProtocolParser();
            if (parser.isComplete(connection.infoBuffer)) {
                try {
                    byte[] completeData = connection.infoBuffer;
                    // The buffer is cleared before parsing, so a frame that fails to parse is
                    // dropped instead of being merged with the next fragment.
                    connection.infoBuffer = null;
                    parser.parse(completeData, connection.infoAction);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    LogData2File.getInstance()
                            .saveLogData("主动上报通道数据解析失败:" + e.getMessage());
                    if (connection.infoAction != null) {
                        // infoBuffer is already null at this point, so the next fragment starts a
                        // fresh frame.
                        connection.infoAction.mutualFail(4);
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception is logged and swallowed here rather than propagated, and
            // infoBuffer keeps whatever state it had reached.
            e.printStackTrace();
            LogUtils.e(connection.tag, "捕获到异常数据:" + e.getMessage());
            androidx.compose.runtime.snapshots.c.h("解析主动上报通道捕获到异常:", e, LogData2File.getInstance());
        }
    }
}
