package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.haylou.ui.test.LogState;
import com.caldatro.haylou.ui.test.WatchLogListener;

import java.io.ByteArrayOutputStream;
import java.io.File;

import app.file.FileUtils2;
import protocol.PbApi;

/**
 * Fetches the watch's compressed log (the log screen passes itself as the listener). The watch
 * answers in packets carrying the total log length; they are collected until that length is
 * reached, then written as they came to a file in appDeviceLogs, whose path the listener gets.
 */
public class GetWatchLogEvent extends HaylouCmdEvent {
    public WatchLogListener listener;
    public final ByteArrayOutputStream logData = new ByteArrayOutputStream();

    @Override
    public final String getName2() {
        return "ys_bleGetWatchLogEvent";
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if (args != null && args.length > 0 && args[0] instanceof WatchLogListener) {
            listener = (WatchLogListener) args[0];
        }
        logData.reset();
        notifyLogState(LogState.RECEIVER_START, 0, "");
        sendWithAutoTimeout(newCmdBuilder()
                .setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_COMPRESSED_LOG_DATA)
                .setGetCompressedLogInfo(PbApi.get_compressed_log_info_t.newBuilder().build())
                .build().toByteArray());
    }

    @Override
    public final void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
        if (!cmds.hasNotifyCompressedLogInfo()) {
            startAckTimer(DEFAULT_TIMEOUT_MS);
            return;
        }
        PbApi.notify_compressed_log_info_t info = cmds.getNotifyCompressedLogInfo();
        byte[] chunk = info.getMLogData().toByteArray();
        logData.write(chunk, 0, chunk.length);
        int total = info.getMLogLength();
        // Until the whole log is in, each packet (or a reply without log data) restarts the wait
        // for the next one.
        if (logData.size() < total) {
            notifyLogState(LogState.RECEIVER_ING, logData.size() * 100 / total, "");
            startAckTimer(DEFAULT_TIMEOUT_MS);
            return;
        }
        cancelAckTimer();
        notifyLogState(LogState.WRITE_START, 100, "");
        File file = FileUtils2.writeBytes(FileUtils2.getExternalDirectory("appDeviceLogs"),
                "watch_log_" + System.currentTimeMillis() + ".bin", logData.toByteArray());
        notifyLogState(LogState.WRITE_FINISH, 100, file.getAbsolutePath());
        notifyLogState(LogState.RECEIVER_FINISH, 100, file.getAbsolutePath());
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void notifyEventTimeout(int nextCmdId) {
        notifyLogState(LogState.RECEIVER_FAILURE, 0, "");
        super.notifyEventTimeout(nextCmdId);
    }

    public final void notifyLogState(LogState state, int progress, String filePath) {
        if (listener != null) {
            listener.onStateChanged(state, progress, filePath);
        }
    }
}
