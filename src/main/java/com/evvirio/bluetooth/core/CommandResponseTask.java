/*
 * Rebuilds responses on the command channel from queued fragments and decides whether each
 * complete response settles the command in flight. The commandParsing flag makes a run return
 * early while another run has not finished, and every exit path clears it again. The connection
 * fields commandChannel, commandBusy, commandBuffer and commandCallback are shared with
 * MutualFailTask and the sending side. When parse returns exactly 1, the response is logged as not
 * the current command and the pending command keeps waiting; any other result completes and
 * releases it.
 */
package com.evvirio.bluetooth.core;

import android.util.Log;

import com.evvirio.bluetooth.core_utils.ProtocolParser;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;
import com.google.protobuf.InvalidProtocolBufferException;

// 命令通道响应处理任务
public final class CommandResponseTask implements Runnable {
    public final BleConnection connection;

    public CommandResponseTask(BleConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            if (connection.commandResponseQueue == null || connection.commandResponseQueue.isEmpty())
                return;
            // While the flag is set the run returns before polling, so the fragment stays queued
            // for a later run.
            if (connection.commandParsing)
                return;
            // The flag is set before polling, and each branch below, including both catch blocks,
            // sets it back to false.
            connection.commandParsing = true;
            byte[] values = connection.commandResponseQueue.poll();
            if (connection.commandBuffer == null) {
                connection.commandBuffer = values;
            } else {
                // The fragment is appended after the earlier bytes. For example, 20 buffered bytes
                // plus a 6-byte fragment make a 26-byte candidate frame.
                byte[] newCommandBuffer = new byte[connection.commandBuffer.length + values.length];
                System.arraycopy(connection.commandBuffer, 0, newCommandBuffer, 0, connection.commandBuffer.length);
                System.arraycopy(values, 0, newCommandBuffer, connection.commandBuffer.length, values.length);
                connection.commandBuffer = newCommandBuffer;
            }

            ProtocolParser parser = new ProtocolParser();
            if (parser.isComplete(connection.commandBuffer)) {
                try {
                    byte[] completeData = connection.commandBuffer;
                    // The buffer is cleared before parse, so each complete frame is consumed once,
                    // whether parse returns or throws.
                    connection.commandBuffer = null;

                    //判断是否是当前需要处理的指令
                    int isCurrentCommand = parser.parse(completeData, connection.commandCallback);
                    Log.i(connection.tag, "解析结果:" + isCurrentCommand);
                    // Only a result of exactly 1 keeps the command pending. Any other value, such
                    // as 0 or 2, completes it.
                    if (isCurrentCommand != 1) {
                        //标记当前通道已经完成
                        if (connection.commandChannel != null && !connection.commandChannel.done) {
                            // Marking the channel done here means MutualFailTask, which skips
                            // channels already done, will not fail it a second time.
                            connection.commandChannel.done = true;
                        }
                        //清空当前通道信息,准备处理下一条指令
                        connection.commandChannel = null;
                        // Clearing both flags together with commandChannel releases the channel
                        // for the next command.
                        connection.commandParsing = false;
                        connection.commandBusy = false;
                        LogUtils.i(connection.tag, "Channel 1 command response succeeded:" + connection.commandId);
                    } else {
                        // Only the parsing flag is cleared. commandBusy and commandChannel stay
                        // set, so the in-flight command keeps waiting for its own response.
                        connection.commandParsing = false;
                        LogUtils.i(connection.tag, "不是当前指令");
                        LogData2File.getInstance().saveLogData("不是当前指令");
                    }
                } catch (InvalidProtocolBufferException e) {
                    LogData2File.getInstance()
                            .saveLogData("8801指令通道数据解析失败:" + e.getMessage());
                    if (connection.commandCallback != null) {
                        // The callback receives failure code 4, and the channel is then marked
                        // done so the failure is reported only once.
                        connection.commandCallback.mutualFail(4);
                    }
                    //标记当前通道已经完成
                    if (connection.commandChannel != null && !connection.commandChannel.done) {
                        connection.commandChannel.done = true;
                    }
                    connection.commandBusy = false;
                    connection.commandParsing = false;
                }
            } else {
                // The frame is incomplete, so its bytes stay in commandBuffer and the next run
                // appends the following fragment.
                connection.commandParsing = false;
            }
        } catch (Exception e) {
            // Both flags are released so later runs are not blocked. commandChannel and
            // commandBuffer are left as they were.
            connection.commandBusy = false;
            connection.commandParsing = false;
            LogUtils.e(connection.tag, "8801捕获到异常数据:" + e.getMessage());
            androidx.compose.runtime.snapshots.c.h("8801解析指令通道捕获到异常:", e, LogData2File.getInstance());
        }
    }
}
