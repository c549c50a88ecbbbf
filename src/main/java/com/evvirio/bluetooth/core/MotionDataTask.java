/*
 * Turns the motion-data channel's byte stream into frames for motionDispatcher. A single buffer
 * may hold several frames, so ProtocolParser.splitFrames cuts it first. Each complete frame is
 * parsed in list order, and incomplete pieces are joined back into motionBuffer to wait for more
 * bytes. When the queue has data, one fragment is polled and appended before splitting. When the
 * queue is empty, any leftover buffer is split and parsed again on its own. The motionParsing flag
 * keeps two runs from working on motionBuffer at the same time.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.core_utils.ProtocolParser;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;

// 运动数据通道处理任务
public final class MotionDataTask implements Runnable {
    public final BleConnection connection;

    public MotionDataTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            // This is the empty-queue branch: it reprocesses bytes left in motionBuffer by an
            // earlier run.
            if (connection.motionQueue == null || connection.motionQueue.isEmpty()) {
                if (connection.motionParsing)
                    return;
                // With nothing buffered there is no work, and the parsing flag is left untouched.
                if (connection.motionBuffer != null) {
                    connection.motionParsing = true;

                    ProtocolParser parser = new ProtocolParser();
                    ArrayList<byte[]> frames = parser.splitFrames(connection.motionBuffer);
                    // The buffer is cleared before the loop, so it is rebuilt only from the frames
                    // that turn out incomplete.
                    connection.motionBuffer = null;

                    if (frames != null && !frames.isEmpty()) {
                        for (int i = 0; i < frames.size(); i++) {
                            // For example, if splitFrames returns [A complete, B complete, C
                            // partial], A and B are parsed in order and C becomes the new
                            // motionBuffer.
                            if (parser.isComplete(frames.get(i))) {
                                try {
                                    Log.e(connection.tag, "开始解析8803数据!!!!");
                                    parser.parse(frames.get(i), connection.motionDispatcher);
                                } catch (InvalidProtocolBufferException e) {
                                    LogData2File.getInstance()
                                            .saveLogData("Channel 3 instruction result parsing error:" + e
                                                    .getMessage());
                                    if (connection.motionDispatcher != null) {
                                        connection.motionDispatcher.mutualFail(4);
                                    }
                                    // break ends this batch. Since motionBuffer was cleared before
                                    // the loop, frames after the failing one are discarded, and
                                    // only incomplete frames seen earlier are kept.
                                    break;
                                }
                            } else {
                                // Several incomplete pieces are concatenated in list order into
                                // one buffer.
                                if (connection.motionBuffer == null) {
                                    connection.motionBuffer = frames.get(i);
                                } else {
                                    byte[] newMotionBuffer = new byte[connection.motionBuffer.length + frames.get(i).length];
                                    System.arraycopy(connection.motionBuffer, 0, newMotionBuffer, 0, connection.motionBuffer.length);
                                    System.arraycopy(frames.get(i), 0, newMotionBuffer, connection.motionBuffer.length, frames.get(i).length);
                                    connection.motionBuffer = newMotionBuffer;
                                }
                            }
                        }
                    }
                    // The flag is released once the whole batch has been handled.
                    connection.motionParsing = false;
                }
            } else {
                // This is the queue-has-data branch, guarded by the same flag so only one run
                // changes motionBuffer at a time.
                if (connection.motionParsing)
                    return;
                connection.motionParsing = true;
                byte[] values = connection.motionQueue.poll();
                // A null poll skips the merge and parse, and the flag is still reset below.
                if (values != null) {
                    if (connection.motionBuffer == null) {
                        connection.motionBuffer = values;
                    } else {
                        // The old bytes are copied aside, a larger array is allocated, and both
                        // parts are written into it. The result is the same as a direct
                        // concatenation: old bytes first, then the new fragment.
                        byte[] bytesBuffer = new byte[connection.motionBuffer.length];
                        System.arraycopy(connection.motionBuffer, 0, bytesBuffer, 0, bytesBuffer.length);
                        connection.motionBuffer = new byte[connection.motionBuffer.length + values.length];
                        System.arraycopy(bytesBuffer, 0, connection.motionBuffer, 0, bytesBuffer.length);
                        System.arraycopy(values, 0, connection.motionBuffer, bytesBuffer.length, values.length);
                    }

                    ProtocolParser parser = new ProtocolParser();
                    ArrayList<byte[]> frames = parser.splitFrames(connection.motionBuffer);
                    // As in the other branch, the buffer is rebuilt only from frames that are not
                    // yet complete.
                    connection.motionBuffer = null;

                    if (frames != null && !frames.isEmpty()) {
                        for (int i = 0; i < frames.size(); i++) {
                            if (parser.isComplete(frames.get(i))) {
                                try {
                                    Log.e(connection.tag, "开始解析8803数据");
                                    parser.parse(frames.get(i), connection.motionDispatcher);
                                } catch (InvalidProtocolBufferException e) {
                                    LogUtils.e(connection.tag, "解析出错");
                                    LogData2File.getInstance()
                                            .saveLogData("运动通道数据解析失败:" + e.getMessage());
                                    if (connection.motionDispatcher != null) {
                                        connection.motionDispatcher.mutualFail(4);
                                    }
                                    // A parse error stops the rest of this batch, just as in the
                                    // empty-queue branch.
                                    break;
                                }
                            } else {
                                if (connection.motionBuffer == null) {
                                    connection.motionBuffer = frames.get(i);
                                } else {
                                    byte[] newMotionBuffer = new byte[connection.motionBuffer.length + frames.get(i).length];
                                    System.arraycopy(connection.motionBuffer, 0, newMotionBuffer, 0, connection.motionBuffer.length);
                                    System.arraycopy(frames.get(i), 0, newMotionBuffer, connection.motionBuffer.length, frames.get(i).length);
                                    connection.motionBuffer = newMotionBuffer;
                                }
                            }
                        }
                    }
                }
                connection.motionParsing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(connection.tag, "捕获异常数据:" + e.getMessage());
            // The flag is cleared so later runs can continue. motionBuffer may be null or partly
            // rebuilt, depending on where the failure happened.
            connection.motionParsing = false;
            androidx.compose.runtime.snapshots.c.h("解析运动数据通道捕获到异常:", e, LogData2File.getInstance());
        }
    }
}
