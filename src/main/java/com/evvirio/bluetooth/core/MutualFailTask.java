/*
 * Fails everything that is still outstanding on a connection with one error code, then notifies
 * the connection's actionListener. It checks the four current channels (command, info, motion and
 * OTA) and the four pending-request lists. Each entry that exists and is not yet done is marked
 * done and, if it has a callback, gets mutualFail(errorCode). The done flag is the same one the
 * channel tasks set, so a request those tasks already finished is not failed again. The pending
 * lists are not emptied; their entries simply stay marked done.
 */
package com.evvirio.bluetooth.core;

// 将所有未完成的通道请求标记为完成并回调失败
public final class MutualFailTask implements Runnable {
    public final BleConnection connection;
    /**
     * This code is passed unchanged to every callback that is failed.
     */
    public final int errorCode;
    /**
     * It is used only as the argument to actionListener.handle.
     */
    public final int index;

    public MutualFailTask(BleConnection connection, int errorCode, int index) {
        this.connection = connection;
        this.errorCode = errorCode;
        this.index = index;
    }

    @Override
    public void run() {
        // 检查通道并设置失败状态
        if (connection.commandChannel != null && !connection.commandChannel.done) {
            // done is set even when no callback is registered, so the channel counts as finished
            // either way.
            connection.commandChannel.done = true;
            if (connection.commandCallback != null)
                connection.commandCallback.mutualFail(errorCode);
        }
        if (connection.infoChannel != null && !connection.infoChannel.done) {
            connection.infoChannel.done = true;
            if (connection.infoCallback != null)
                connection.infoCallback.mutualFail(errorCode);
        }
        if (connection.motionChannel != null && !connection.motionChannel.done) {
            connection.motionChannel.done = true;
            if (connection.motionCallback != null)
                connection.motionCallback.mutualFail(errorCode);
        }
        if (connection.otaChannel != null && !connection.otaChannel.done) {
            connection.otaChannel.done = true;
            if (connection.otaCallback != null)
                connection.otaCallback.mutualFail(errorCode);
        }
        // Null entries and entries whose channel is null or already done are skipped.
        if (connection.pendingCommands != null && !connection.pendingCommands.isEmpty()) {
            for (PendingRequest request : connection.pendingCommands) {
                if (request != null) {
                    if (request.channel != null && !request.channel.done) {
                        request.channel.done = true;
                        if (request.callback != null)
                            request.callback.mutualFail(errorCode);
                    }
                }
            }
        }
        if (connection.pendingInfos != null && !connection.pendingInfos.isEmpty()) {
            for (PendingRequest request : connection.pendingInfos) {
                if (request != null) {
                    if (request.channel != null && !request.channel.done) {
                        request.channel.done = true;
                        if (request.callback != null)
                            request.callback.mutualFail(errorCode);
                    }
                }
            }
        }
        if (connection.pendingMotions != null && !connection.pendingMotions.isEmpty()) {
            for (PendingRequest request : connection.pendingMotions) {
                if (request != null) {
                    if (request.channel != null && !request.channel.done) {
                        request.channel.done = true;
                        if (request.callback != null)
                            request.callback.mutualFail(errorCode);
                    }
                }
            }
        }
        if (connection.pendingOta != null && !connection.pendingOta.isEmpty()) {
            for (PendingRequest request : connection.pendingOta) {
                if (request != null) {
                    if (request.channel != null && !request.channel.done) {
                        request.channel.done = true;
                        if (request.callback != null)
                            request.callback.mutualFail(errorCode);
                    }
                }
            }
        }
        //通知外部处理
        if (connection.actionListener != null) {
            // The listener is called last, after every callback has been failed.
            connection.actionListener.handle(index);
        }
    }
}
