package com.caldatro.haylou.service.watch.haylou.event;

import android.os.Handler;
import android.os.Looper;

import app.prefs.PrefsHelper;

import com.caldatro.haylou.service.watch.event.CmdEventImpl;
import com.brarivia.protocol.haylou.task.HaylouCmdTask;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Calendar;

import protocol.PbApi;

/**
 * Base of the haylou watch commands: builds the protobuf command, writes it, parses the watch's
 * reply into handleResponse and times out a reply or an ack that does not come.
 */
public class HaylouCmdEvent extends CmdEventImpl {
    public static final int DEFAULT_TIMEOUT_MS = 6000;
    /** Payload bytes of one BLE write when the watch has not told its MTU. */
    public static final int DEFAULT_MTU = 20;
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable cmdTimeout = () -> {
        cancelWriteTimeout();
        handleTimeout(cmdId);
    };
    private final Runnable writeTimeout = () -> {
        timeoutHandler.removeCallbacks(cmdTimeout);
        handleTimeout(cmdId);
    };
    private final Runnable ackTimeout = () -> onAckTimeout(cmdId);

    /** The watch's local seconds (its wall clock counted as UTC) as a calendar in the phone's zone. */
    public static Calendar toCalendar(long seconds) {
        Calendar calendar = Calendar.getInstance();
        app.ble.train.WatchUiUtils.setCalendarToLocalSeconds(calendar, seconds);
        return calendar;
    }

    /** As the protocol's tasks build theirs: every command carries the phone's time and zone. */
    public PbApi.hl_cmds.Builder newCmdBuilder() {
        return new com.brarivia.protocol.haylou.task.HaylouCmdTask().newCmdBuilder();
    }

    public int getEffectiveMtu() {
        int mtu = PrefsHelper.getMtuSize();
        return mtu > 0 ? mtu : DEFAULT_MTU;
    }

    public void sendWithTimeout(int timeoutMs, byte[] data) {
        writeData(timeoutMs, 0, 0, data);
    }

    public final void sendWithAutoTimeout(byte[] data) {
        sendWithTimeout(DEFAULT_TIMEOUT_MS, data);
    }

    /** Writes data and waits timeoutMs for the write to go out and for the watch's reply. */
    public final void writeData(int timeoutMs, int characteristicIndex, int index, byte[] data) {
        cancelCmdTimeout();
        cancelWriteTimeout();
        timeoutHandler.postDelayed(writeTimeout, timeoutMs);
        timeoutHandler.postDelayed(cmdTimeout, timeoutMs);
        writeFrame(characteristicIndex, index, data, true);
    }

    /**
     * The command in the watch's frame (the tasks' 9-byte header, HaylouCmdTask.packFrame: the
     * secret check value where the link supports it, else the CRC), written in MTU-sized pieces.
     */
    public final void writeFrame(int characteristicIndex, int index, byte[] data, boolean isCallback) {
        HaylouCmdTask framer = new HaylouCmdTask();
        framer.setBleClient(eventListener == null ? null : eventListener.getBleClient());
        framer.setMtuSize(getEffectiveMtu());
        for (byte[] piece : splitBytes(getEffectiveMtu(), framer.packFrame(data))) {
            writeData(characteristicIndex, piece, index, isCallback);
        }
    }

    @Override
    public void onData(byte[] bytes) {
        super.onData(bytes);
        cancelWriteTimeout();
    }

    /** The watch's reply: parsed into the command envelope and handed to handleResponse. */
    @Override
    public void sendData(int cmdId, byte[] data) {
        cancelCmdTimeout();
        try {
            handleResponse(cmdId, PbApi.hl_cmds.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            notifyEventError(cmdId, e);
        }
    }

    public void handleResponse(int cmdId, PbApi.hl_cmds cmds) {
    }

    public void handleTimeout(int cmdId) {
        notifyEventTimeout(cmdId);
    }

    public void onAckTimeout(int ackSn) {
        notifyEventTimeout(cmdId);
    }

    public void cancelCmdTimeout() {
        timeoutHandler.removeCallbacks(cmdTimeout);
    }

    public final void cancelWriteTimeout() {
        timeoutHandler.removeCallbacks(writeTimeout);
    }

    public final void startAckTimer(long timeoutMs) {
        cancelAckTimer();
        timeoutHandler.postDelayed(ackTimeout, timeoutMs);
    }

    public final void cancelAckTimer() {
        timeoutHandler.removeCallbacks(ackTimeout);
    }

    @Override
    public void notifyEventCompleted(int nextCmdId, Object... args) {
        cancelCmdTimeout();
        cancelWriteTimeout();
        super.notifyEventCompleted(nextCmdId, args);
    }

    @Override
    public void release() {
        super.release();
        timeoutHandler.removeCallbacksAndMessages(null);
    }
}
