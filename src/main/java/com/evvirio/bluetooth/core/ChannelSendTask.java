/*
 * Runs one pass of the outgoing send loop for a BleConnection, serving the 8801, 8802 and 8803
 * command channels, then the OTA channel, then the jieli channel. Each channel has its own try
 * block, so an exception on one channel does not stop the rest. Every channel keeps a current
 * command, a sending flag and a send timestamp on the target. When a channel is idle, the pass
 * takes a command, polls one packet and writes it; when it is busy, the pass only checks for a
 * timeout. This pass clears a sending flag only on timeout or failure, and it ends by checking
 * whether the Bluetooth adapter has been switched off.
 */
package com.evvirio.bluetooth.core;

import android.bluetooth.BluetoothAdapter;
import android.util.Log;

import androidx.core.os.HandlerCompat;

import com.evvirio.bluetooth.data_package.DataBackupBuffer;
import com.evvirio.bluetooth.enumeration.EABleConnectState;
import com.evvirio.bluetooth.utils.LogData2File;
import com.evvirio.bluetooth.utils.LogUtils;

import channel.CommandChannel;
import queue.ByteQueue;

/**
 * @description: 通讯发送任务
 */
public final class ChannelSendTask implements Runnable {
    /**
     * Connection whose per-channel fields every run reads and changes, so each pass continues from
     * the state the previous one left.
     */
    public final BleConnection target;

    public ChannelSendTask(BleConnection target) {
        this.target = target;
    }


    /**
     * Does nothing while the connection is disconnecting, or while its state holder reports any
     * state other than connected; a null state holder counts as connected. Each call writes at
     * most one packet per channel, so the caller must run it repeatedly to drain a command.
     */
    @Override
    public final void run() {
        byte[] command;
        if (!target.disconnecting && (target.connectStateHolder == null || target.connectStateHolder.state == EABleConnectState.STATE_CONNECTED)) {
            // 发送8801数据
            try {
                // While a channel 1 packet is in flight, no new packet is written and only the
                // timeouts below are checked.
                if (target.channel1Sending) {
                    long currentTime = System.currentTimeMillis();
                    long interval = currentTime - target.channel1SendTime;
                    // More than 5 s since the last successful write counts as no reply. For a send
                    // at t = 0, a check at 5001 ms enters this branch, while a check at 4999 ms
                    // does nothing.
                    if (interval > 5000L) {
                        if (target.channel1Command != null && !((DataBackupBuffer) target.channel1Command).pairing) {
                            // After three attempts the command is dropped. The isFailed guard
                            // skips the callback for a command that is already marked failed.
                            if (target.channel1Command.getRetryCount() > 2) {
                                if (target.channel1Callback != null && !target.channel1Command.isFailed()) {
                                    target.channel1Command.markFailed();
                                    target.channel1Callback.mutualFail(3);
                                }
                                target.channel1Command = null;
                                target.channel1Sending = false;
                            } else {
                                // Command type 76 is never resent. Setting its retry count to 3
                                // makes the next pass's greater-than-2 check report failure and
                                // drop it.
                                if (((DataBackupBuffer) target.channel1Command).getCommandType() != 76) {
                                    target.channel1Command.retry();
                                } else {
                                    ((DataBackupBuffer) target.channel1Command).retryCount = 3;
                                }
                                // Clearing the flag while keeping the command lets the next pass
                                // take the idle branch and write again from the same command's
                                // queue.
                                target.channel1Sending = false;
                            }
                        } else if (target.channel1Command != null && ((DataBackupBuffer) target.channel1Command).pairing && interval > 16000L) {
                            Log.e(target.tag, "设备配对超过16秒无反应");
                            if (target.channel1Callback != null) {
                                target.channel1Callback.mutualFail(3);
                            }
                            target.channel1Command = null;
                            target.channel1Sending = false;
                            // The return ends the whole pass, so the other channels and the
                            // adapter check wait for the next run.
                            target.channel1Active = false;
                            return;
                        }
                    }
                } else {
                    if (target.channel1Command == null) {
                        // An idle channel with no current command takes the next one from the
                        // connection. That may be null, and then nothing is sent.
                        target.channel1Command = target.nextChannel1Command();
                    } else if (target.channel1Command.getRetryCount() > 2) {
                        if (target.channel1Callback != null && !target.channel1Command.isFailed()) {
                            target.channel1Command.markFailed();
                            target.channel1Callback.mutualFail(3);
                        }
                        target.channel1Command = null;
                        target.channel1Sending = false;
                        return;
                    }
                    if (target.channel1Command != null) {
                        // The manager's global connection state is checked, as well as the
                        // connection's own disconnecting flag, before any write.
                        if (EABleManager.getInstance().getDeviceConnectState() == EABleConnectState.STATE_CONNECTED && !target.disconnecting) {
                            ByteQueue queue = target.channel1Command.getDataQueue();
                            // A command with no packet left counts as an attempt. It is retried,
                            // or failed once its count passes 2, by the same rules as a timeout.
                            if (queue == null || queue.isEmpty()) {
                                if (target.channel1Command != null) {
                                    if (target.channel1Command.getRetryCount() > 2) {
                                        if (target.channel1Callback != null && !target.channel1Command.isFailed()) {
                                            target.channel1Command.markFailed();
                                            target.channel1Callback.mutualFail(3);
                                        }
                                        target.channel1Command = null;
                                        target.channel1Sending = false;
                                    } else {
                                        if (((DataBackupBuffer) target.channel1Command).getCommandType() != 76) {
                                            target.channel1Command.retry();
                                        } else {
                                            ((DataBackupBuffer) target.channel1Command).retryCount = 3;
                                        }
                                        target.channel1Sending = false;
                                    }
                                }
                            } else {
                                // Exactly one packet is taken per pass; the rest of the queue
                                // waits for later passes.
                                command = (byte[]) queue.poll();
                                if (command == null) {
                                    Log.e(target.tag, "要交互的指令数据不存在");
                                } else {
                                    // The flag is set before writing so the busy branch times this
                                    // packet. The timestamp below is set only if writeData returns
                                    // normally.
                                    target.channel1Sending = true;
                                    int commandType = ((DataBackupBuffer) target.channel1Command).getCommandType();
                                    int queryCommand = ((DataBackupBuffer) target.channel1Command).getQueryCommand();
                                    //发送1次计时开始
                                    try {
                                        target.writeData(command, "00008800-0000-1000-8000-00805f9b34fb", "00008801-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                        target.channel1SendTime = System.currentTimeMillis();
                                    } catch (Exception e) {
                                        if (target.channel1Command != null) {
                                            if (target.channel1Command.getRetryCount() > 2) {
                                                Log.e(target.tag, "发送已超3次:命令:" + ((DataBackupBuffer) target.channel1Command).getCommandType() + "辅助信息:" + ((DataBackupBuffer) target.channel1Command).getQueryCommand());
                                                if (target.channel1Callback != null && !target.channel1Command.isFailed()) {
                                                    target.channel1Command.markFailed();
                                                    target.channel1Callback.mutualFail(3);
                                                }
                                                target.channel1Command = null;
                                                target.channel1Sending = false;
                                            } else {
                                                if (commandType != 76) {
                                                    target.channel1Command.retry();
                                                } else {
                                                    ((DataBackupBuffer) target.channel1Command).retryCount = 3;
                                                }
                                                target.channel1Sending = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An unexpected exception clears both flags but keeps the current command. The
                // next pass then re-checks its retry count and resumes from its queue.
                e.printStackTrace();
                LogUtils.e(target.tag, "8801发送数据时捕获到异常:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("8801指令通道捕获到异常:", e, LogData2File.getInstance());
                target.channel1Sending = false;
                target.channel1Active = false;
            }
            // 发送8802数据
            try {
                // Channel 2 has no pairing case and, unlike channel 1, never ends the pass early.
                if (!target.channel2Sending) {
                    if (target.channel2Command == null) {
                        target.channel2Command = target.nextChannel2Command();
                    } else if (target.channel2Command.getRetryCount() > 2) {
                        // A command with no retries left reports failure once, then is replaced
                        // by the next one.
                        if (target.channel2Callback != null && !target.channel2Command.isFailed()) {
                            target.channel2Command.markFailed();
                            target.channel2Callback.mutualFail(3);
                        }
                        target.channel2Command = target.nextChannel2Command();
                    }
                    if (target.channel2Command != null) {
                        if (EABleManager.getInstance().getDeviceConnectState() == EABleConnectState.STATE_CONNECTED && !target.disconnecting) {
                            ByteQueue queue = target.channel2Command.getDataQueue();
                            int commandType = ((DataBackupBuffer) target.channel2Command).getCommandType();
                            int queryCommand = ((DataBackupBuffer) target.channel2Command).getQueryCommand();
                            // An empty or missing queue leaves the command current, leaves its
                            // retry count as it was, and writes nothing this pass.
                            if (queue != null && !queue.isEmpty()) {
                                command = (byte[]) queue.poll();
                                if (command != null) {
                                    target.channel2Sending = true;
                                    //发送1次计时开始
                                    try {
                                        target.writeData(command, "00008800-0000-1000-8000-00805f9b34fb", "00008802-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                        target.channel2SendTime = System.currentTimeMillis();
                                        Log.e(target.tag, "8802发送时间:" + target.channel2SendTime);
                                        LogUtils.i(target.tag, "Channel 2 command sending time:" + target.channel2SendTime);
                                        LogData2File.getInstance().saveLogData("Channel 2 command sending time:" + target.channel2SendTime);
                                    } catch (Exception e) {
                                        // A write failure retries up to the same limit as channel
                                        // 1. The flag is cleared in both cases so the next pass
                                        // can act.
                                        if (target.channel2Command != null) {
                                            if (target.channel2Command.getRetryCount() > 2) {
                                                Log.e(target.tag, "8802发送已超三次");
                                                if (target.channel2Callback != null && !target.channel2Command.isFailed()) {
                                                    target.channel2Command.markFailed();
                                                    target.channel2Callback.mutualFail(3);
                                                }
                                                target.channel2Command = null;
                                            } else {
                                                target.channel2Command.retry();
                                            }
                                        }
                                        target.channel2Sending = false;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // If the channel has been busy for more than 5 s, a command with retries left
                    // is retried; otherwise it is dropped with mutualFail(3). For a command sent
                    // at t = 0 with retry count 1, a check at 5200 ms retries it and clears the
                    // flag.
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - target.channel2SendTime > 5000L) {
                        if (target.channel2Command != null) {
                            if (target.channel2Command.getRetryCount() > 2) {
                                Log.e(target.tag, "8802连续三次5秒未成功发送数据");
                                if (target.channel2Callback != null) {
                                    target.channel2Callback.mutualFail(3);
                                }
                                target.channel2Command = null;
                            } else {
                                target.channel2Command.retry();
                            }
                        }
                        target.channel2Sending = false;
                    }
                }
            } catch (Exception e) {
                // Unlike channel 1, an unexpected exception here drops the current command
                // entirely.
                e.printStackTrace();
                LogUtils.e(target.tag, "8802发送数据时捕获到异常:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("8802主动上报通道捕获异常:", e, LogData2File.getInstance());
                target.channel2Command = null;
                target.channel2Sending = false;
            }
            // 发送8803数据
            try {
                // Channel 3 has no retries. When idle it asks for a new command on every pass, and
                // a null answer leaves the field's previous value in place.
                if (!target.channel3Sending) {
                    CommandChannel nextCommand = target.nextChannel3Command();
                    if (nextCommand != null) {
                        target.channel3Command = nextCommand;
                        if (EABleManager.getInstance().getDeviceConnectState() == EABleConnectState.STATE_CONNECTED && !target.disconnecting) {
                            ByteQueue queue = target.channel3Command.getDataQueue();
                            int commandType = ((DataBackupBuffer) target.channel3Command).getCommandType();
                            int queryCommand = ((DataBackupBuffer) target.channel3Command).getQueryCommand();
                            if (queue != null && !queue.isEmpty()) {
                                command = (byte[]) queue.poll();
                                if (command != null) {
                                    target.channel3Sending = true;
                                    //发送1次计时开始
                                    try {
                                        target.writeData(command, "00008800-0000-1000-8000-00805f9b34fb", "00008803-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                        target.channel3SendTime = System.currentTimeMillis();
                                        LogUtils.i(target.tag, "Channel 3 command sending time:" + target.channel3SendTime);
                                        LogData2File.getInstance().saveLogData("Channel 3 command sending time:" + target.channel3SendTime);
                                    } catch (Exception e) {
                                        // A failed write reports code 5 rather than 3 and drops
                                        // the command.
                                        e.printStackTrace();
                                        if (target.channel3Command != null && target.channel3Callback != null && !target.channel3Command.isFailed()) {
                                            target.channel3Command.markFailed();
                                            target.channel3Callback.mutualFail(5);
                                        }
                                        target.channel3Command = null;
                                        target.channel3Sending = false;
                                    }
                                } else {
                                    Log.e(target.tag, "未获取到需要发送的数据");
                                }
                            }
                        }
                    }
                } else {
                    long currentTime = System.currentTimeMillis();
                    // After 3 s busy, the command is dropped without being marked failed. The
                    // timeout is reported to channel3TimeoutCallback, not channel3Callback.
                    if (currentTime - target.channel3SendTime > 3000L) {
                        if (target.channel3Command != null && target.channel3TimeoutCallback != null) {
                            target.channel3TimeoutCallback.mutualFail(3);
                        }
                        target.channel3Command = null;
                        target.channel3Sending = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(target.tag, "8803发送数据时捕获到异常:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("8803运动数据通道捕获到异常:", e, LogData2File.getInstance());
                target.channel3Command = null;
                target.channel3Sending = false;
            }
            // 发送ota数据
            try {
                // OTA allows 10 s per packet. On timeout it clears otaActive and fails the command
                // once through otaCallback.
                if (target.otaSending) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - target.otaSendTime > 10000L) {
                        target.otaActive = false;
                        if (target.otaCommand != null && !target.otaCommand.isFailed()) {
                            target.otaCommand.markFailed();
                            if (target.otaCallback != null) {
                                target.otaCallback.mutualFail(3);
                            }
                        }
                        target.otaCommand = null;
                        target.otaSending = false;
                    }
                } else {
                    CommandChannel nextCommand = target.nextOtaCommand();
                    if (nextCommand != null) {
                        target.otaCommand = nextCommand;
                        if (EABleManager.getInstance().getDeviceConnectState() == EABleConnectState.STATE_CONNECTED && !target.disconnecting) {
                            ByteQueue queue = target.otaCommand.getDataQueue();
                            int commandType = ((DataBackupBuffer) target.otaCommand).getCommandType();
                            int queryCommand = ((DataBackupBuffer) target.otaCommand).getQueryCommand();
                            if (queue != null && !queue.isEmpty()) {
                                command = (byte[]) queue.poll();
                                if (command != null) {
                                    target.otaSending = true;
                                    // 类型4走9901特征，其余走9902特征
                                    if (target.otaCommand.dataType == 4) {
                                        // In both branches a write error is only printed.
                                        // otaSending stays true, so the timeout branch later fails
                                        // the command, measuring from the previous otaSendTime.
                                        try {
                                            target.writeData(command, "00009900-0000-1000-8000-00805f9b34fb", "00009901-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                            target.otaSendTime = System.currentTimeMillis();
                                            LogUtils.i(target.tag, "Channel 4 command sending time:" + target.otaSendTime);
                                            LogData2File.getInstance().saveLogData("Channel 4 command sending time:" + target.otaSendTime);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        try {
                                            target.writeData(command, "00009900-0000-1000-8000-00805f9b34fb", "00009902-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                            target.otaSendTime = System.currentTimeMillis();
                                            LogUtils.i(target.tag, "Channel 4 command sending time:" + target.otaSendTime);
                                            LogData2File.getInstance().saveLogData("Channel 4 command sending time:" + target.otaSendTime);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception drops the OTA command and clears the flag, but leaves otaActive as
                // it was.
                target.otaCommand = null;
                target.otaSending = false;
                e.printStackTrace();
                LogUtils.e(target.tag, "ota发送数据时捕获异常:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("OTA数据通道捕获到异常:", e, LogData2File.getInstance());
            }
            // 发送jieli数据
            try {
                // Jieli commands get 25 s. On timeout the command is marked failed without any
                // callback, and the channel becomes idle.
                if (target.jieliSending) {
                    long currentTime = System.currentTimeMillis();
                    if (currentTime - target.jieliSendTime > 25000L) {
                        if (target.jieliCommand != null) {
                            LogUtils.i(target.tag, "Command interaction timeout");
                            LogData2File.getInstance().saveLogData("jieli指令超时!!!!");
                            target.jieliCommand.markFailed();
                        }
                        target.jieliCommand = null;
                        target.jieliSending = false;
                    }
                } else {
                    // The jieli queue holds PendingRequest items. Each poll takes one request and
                    // makes its command current, even if the command is not sent this pass.
                    if (target.jieliQueue != null && !target.jieliQueue.isEmpty()) {
                        PendingRequest message = (PendingRequest) target.jieliQueue.poll();
                        target.jieliCommand = message.command;
                        // Unlike the other channels, this check uses the connection's state holder
                        // rather than the manager's global state.
                        if ((target.connectStateHolder == null || target.connectStateHolder.state == EABleConnectState.STATE_CONNECTED) && !target.disconnecting && target.jieliCommand != null) {
                            target.jieliSending = true;
                            int commandType = ((DataBackupBuffer) target.jieliCommand).getCommandType();
                            int queryCommand = ((DataBackupBuffer) target.jieliCommand).getQueryCommand();
                            try {
                                // Only the head packet of the command's queue is written; this
                                // task polls no further packets of the same command.
                                target.writeData((byte[]) target.jieliCommand.getDataQueue().poll(), "0000ae00-0000-1000-8000-00805f9b34fb", "0000ae01-0000-1000-8000-00805f9b34fb", commandType, queryCommand);
                                target.jieliSendTime = System.currentTimeMillis();
                                LogUtils.i(target.tag, "Channel jieli command sending time:" + target.jieliSendTime);
                            } catch (Exception e) {
                                // After a write error the flag stays set, so only the timeout
                                // branch frees the channel.
                                e.printStackTrace();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                target.jieliCommand = null;
                target.jieliSending = false;
                LogUtils.e(target.tag, "发送jieli数据时捕获到异常:" + e.getMessage());
                androidx.compose.runtime.snapshots.c.h("jieli数据通道捕获到异常:", e, LogData2File.getInstance());
            }
            // Runs after all channels on every pass that got past the entry check. A disabled
            // adapter moves the state to disconnected.
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null && !adapter.isEnabled()) {
                if (target.connectStateHolder != null) {
                    target.connectStateHolder.updateState(EABleConnectState.STATE_DISCONNECT);
                }
                LogUtils.i(target.tag, "蓝牙不可用");
                LogData2File.getInstance().saveLogData("蓝牙不可用");
                // Setting disconnecting first makes later runs exit at the entry check, and it
                // keeps this block from scheduling a second time.
                if (!target.disconnecting) {
                    target.disconnecting = true;
                    if (target.handler != null) {
                        // Removing tasks under the same token before posting leaves a single
                        // pending MutualFailTask, which runs 1 s later.
                        target.handler.removeCallbacksAndMessages("disconnect_eable");
                        HandlerCompat.postDelayed(target.handler, new MutualFailTask(target, 7, 3), "disconnect_eable", 1000L);
                    }
                }
            }
        }
    }
}
