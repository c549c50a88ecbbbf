/*
 * Rebuilds OTA channel response frames from queued fragments and passes each complete frame to
 * otaCallback. A run with an empty queue checks whether the leftover otaBuffer already forms a
 * complete frame and, if so, parses it. Otherwise one fragment is polled and appended. Before
 * parsing, otaBuffer and otaBusy are cleared; after a successful parse, otaChannel is marked done.
 * A failed parse or unexpected exception marks the channel done and calls mutualFail(4) only if
 * the channel was not already done. The otaParsing flag stops overlapping runs from touching
 * otaBuffer.
 */
package com.evvirio.bluetooth.core;

import com.evvirio.bluetooth.core_utils.ProtocolParser;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

// OTA 通道数据解析处理任务：
// 从 otaQueue 取单个分片，与 otaBuffer 拼接后判断帧完整性，
// 只有完整帧才解析并回调；不完整时等待下一分片。
public final class OtaChannelTask implements Runnable {
    public final BleConnection connection;

    public OtaChannelTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            if (connection.otaQueue == null || connection.otaQueue.isEmpty()) {
                // 队列干了时，检查是否有遗留的不完整数据
                if (connection.otaParsing) return;
                // Leftover bytes are handled only when nothing new is queued.
                if (connection.otaBuffer != null) {
                    connection.otaParsing = true;
                    ProtocolParser parser = new ProtocolParser();
                    // An incomplete leftover is kept as it is until another fragment arrives.
                    if (parser.isComplete(connection.otaBuffer)) {
                        try {
                            byte[] completeData = connection.otaBuffer;
                            connection.otaBuffer = null;
                            // Busy is cleared before parse, so the channel is no longer marked
                            // busy even if parse throws.
                            connection.otaBusy = false;
                            parser.parse(completeData, connection.otaCallback);
                            // 标记当前通道已完成
                            if (connection.otaChannel != null && !connection.otaChannel.done) {
                                // Done is set only after parse returns; the catch block sets it on
                                // failure instead.
                                connection.otaChannel.done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                            LogData2File.getInstance()
                                    .saveLogData("Channel 4 instruction result parsing error:" + e.getMessage());
                            // The done check makes sure the failure is reported only if nothing
                            // has completed the channel yet.
                            if (connection.otaChannel != null && !connection.otaChannel.done) {
                                connection.otaChannel.done = true;
                                if (connection.otaCallback != null) {
                                    connection.otaCallback.mutualFail(4);
                                }
                            }
                        }
                    }
                    connection.otaParsing = false;
                }
                // The empty-queue branch always returns here and never reaches the polling code
                // below.
                return;
            }

            // A run already parsing leaves the fragment queued.
            if (connection.otaParsing) return;
            connection.otaParsing = true;

            // 取出单个队列分片
            byte[] values = connection.otaQueue.poll();

            // 拼接到 otaBuffer
            if (connection.otaBuffer == null) {
                // The first fragment becomes the buffer directly.
                connection.otaBuffer = values;
            } else {
                // For example, a 10-byte buffer plus a 5-byte fragment gives a 15-byte array with
                // the old bytes first.
                byte[] newOtaBuffer = new byte[connection.otaBuffer.length + values.length];
                System.arraycopy(connection.otaBuffer, 0, newOtaBuffer, 0, connection.otaBuffer.length);
                System.arraycopy(values, 0, newOtaBuffer, connection.otaBuffer.length, values.length);
                connection.otaBuffer = newOtaBuffer;
            }

            // 完整帧判断
            ProtocolParser parser = new ProtocolParser();
            if (parser.isComplete(connection.otaBuffer)) {
                try {
                    byte[] completeData = connection.otaBuffer;
                    connection.otaBuffer = null;
                    // Clearing both fields before parse means the frame is consumed once, even if
                    // parse throws.
                    connection.otaBusy = false;

                    parser.parse(completeData, connection.otaCallback);

                    // 标记当前通道已完成
                    if (connection.otaChannel != null && !connection.otaChannel.done) {
                        connection.otaChannel.done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    LogData2File.getInstance()
                            .saveLogData("OTA通道数据解析失败:" + e.getMessage());
                    if (connection.otaChannel != null && !connection.otaChannel.done) {
                        connection.otaChannel.done = true;
                        if (connection.otaCallback != null) {
                            connection.otaCallback.mutualFail(4);
                        }
                    }
                }
            }
            // 不完整则保留在 otaBuffer 等待下一分片

            connection.otaParsing = false;
        } catch (Exception e) {
            // An unexpected exception releases both flags and fails the channel once. otaBuffer is
            // not cleared, so the next fragment is appended to whatever it holds.
            connection.otaBusy = false;
            connection.otaParsing = false;
            if (connection.otaChannel != null && !connection.otaChannel.done) {
                connection.otaChannel.done = true;
                if (connection.otaCallback != null) {
                    connection.otaCallback.mutualFail(4);
                }
            }
            e.printStackTrace();
            LogUtils.e(connection.tag, "捕获异常数据:" + e.getMessage());
            androidx.compose.runtime.snapshots.c.h("解析OTA通道捕获到异常:", e, LogData2File.getInstance());
        }
    }
}
