/*
 * Coordinates watch-face installs over BLE through one process-wide instance that runs at most one
 * session at a time. An AI install hands the file to WlWatchfaceSession, and watchfaceRecvData
 * forwards incoming notify packets to whichever channel callback is registered. A custom V10
 * install first sends files through WlMediaTransferManager and, once that succeeds, writes an A9
 * config command on its own WlWatchfaceBleChannel and waits up to 60 seconds for the reply.
 * sessionKind is guarded by the instance monitor and is the shared state that blocks new installs,
 * routes notify data, and decides what cancel and disconnect do.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.CharacteristicChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferCallback;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferManager;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaFileInfo;
import com.prisavan.sdk.bluetoothsdk.wl.models.V10CustomWatchfaceConfig;
import com.prisavan.sdk.bluetoothsdk.wl.ota.WlOtaManager;
import com.prisavan.sdk.bluetoothsdk.wl.task.SetV10CustomWatchface;
import com.prisavan.sdk.bluetoothsdk.wl.watch.core.WlWatchfaceBleChannel;
import com.prisavan.sdk.bluetoothsdk.wl.watch.core.WlWatchfaceSession;

import java.util.List;

public class WlWatchfaceManager {

    private static final String TAG = "WlWatchfaceManager";
    /**
     * Seconds to wait for the A9 reply; the delay is posted as 60 * 1000L = 60000 ms.
     */
    private static final int A9_ACK_TIMEOUT_SEC = 60;
    /**
     * Volatile so the unlocked first check in getInstance never sees a partly built instance.
     */
    private static volatile WlWatchfaceManager INSTANCE;

    /**
     * Created for each A9 phase; clearA9InternalState nulls it and unregisters it.
     */
    private volatile WlWatchfaceBleChannel a9Channel;

    /**
     * Receiver for packets forwarded by watchfaceRecvData; both reset methods clear it, so it has
     * to be registered again for every session.
     */
    private volatile CharacteristicChangedCallback watchfaceChannelCallback;

    private volatile WlWatchfaceSession currentSession = null;
    /**
     * Tracks only AI sessions; the custom V10 flow never changes it, so it stays IDLE there.
     */
    private volatile TransferState currentState = TransferState.IDLE;
    private volatile long startTime = 0;
    private volatile String currentInfo = "";

    /**
     * Main gate: any value other than IDLE makes both install methods fail with -2.
     */
    private volatile SessionKind sessionKind = SessionKind.IDLE;
    /**
     * Custom V10 caller callback kept across both phases; each path copies it and nulls it before
     * calling it, so a later path finds null.
     */
    private volatile WlMediaTransferCallback customV10UserCallback;
    /**
     * Set together with awaitingA9Ack in beginV10A9Phase and cleared together by
     * clearA9InternalState.
     */
    private volatile SetV10CustomWatchface pendingV10Task;
    private volatile boolean awaitingA9Ack;

    /**
     * Bound to the main looper, so the A9 timeout always fires on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks can cancel exactly the timeout that was posted.
     */
    private final Runnable a9TimeoutRunnable = () -> onA9AckTimeout();


    /**
     * State of an AI transfer; getCurrentState and getSessionInfo report its desc text.
     */
    public enum TransferState {
        IDLE("空闲"),
        RUNNING("传输中"),
        COMPLETED("完成"),
        FAILED("失败");

        private final String desc;

        TransferState(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    private WlWatchfaceManager() {
    }

    /**
     * Double-checked locking: the synchronized block runs only until the first instance exists.
     */
    public static WlWatchfaceManager getInstance() {
        if (INSTANCE == null) {
            synchronized (WlWatchfaceManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WlWatchfaceManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * True for the whole AI session, whatever its TransferState, until a reset sets the kind back
     * to IDLE.
     */
    public boolean isAiWatchfaceSessionBlockingMedia() {
        synchronized (this) {
            return sessionKind == SessionKind.AI_WATCHFACE;
        }
    }

    /**
     * Second phase of the custom V10 install, called from the media onSuccess. It returns at once
     * if a cancel or disconnect has already moved the kind away from CUSTOM_V10_MEDIA. Otherwise
     * it builds the A9 task, switches to CUSTOM_A9, arms the timeout, registers a dedicated
     * channel and writes the command. The result reaches the user through a9BoolCallback, which
     * the task is built with.
     */
    private void beginV10A9Phase(V10CustomWatchfaceConfig config, WlMediaTransferCallback config64Done) {
        synchronized (this) {
            if (sessionKind != SessionKind.CUSTOM_V10_MEDIA) {
                BleLog.w(TAG + " beginV10A9Phase: unexpected sessionKind=" + sessionKind);
                return;
            }
        }
        BoolCallback a9BoolCallback = new BoolCallback() {
            @Override
            public void onFail(int code) {
                BleLog.e(TAG + " V10 A9 config fail code=" + code);
                WlMediaTransferCallback u = customV10UserCallback;
                customV10UserCallback = null;
                // Reset comes before the user callback, so the callback can start a new install
                // without hitting -2.
                resetEntireWatchfaceSession();
                if (u != null) {
                    u.onFail(code, "A9 config failed, code=" + code);
                }
            }

            @Override
            public void onSuccess() {
                BleLog.i(TAG + " V10 A9 config success");
                WlMediaTransferCallback u = customV10UserCallback;
                customV10UserCallback = null;
                resetEntireWatchfaceSession();

                if (u != null) {
                    u.onSuccess();
                }
            }
        };

        SetV10CustomWatchface task = new SetV10CustomWatchface(a9BoolCallback, config);
        byte[] cmd = task.sendBytes();
        // An empty encoding fails the user callback with 1010 and releases the session before any
        // channel is opened.
        if (cmd == null || cmd.length == 0) {
            BleLog.e(TAG + " beginV10A9Phase: empty A9 payload");
            config64Done.onFail(1010, "empty A9 payload");
            resetEntireWatchfaceSession();
            return;
        }

        // State is switched before the channel is registered and written, so a fast reply already
        // finds awaitingA9Ack true; the old timeout is removed first so only one is ever pending.
        synchronized (this) {
            sessionKind = SessionKind.CUSTOM_A9;
            currentInfo = "custom_v10_a9";
            pendingV10Task = task;
            awaitingA9Ack = true;
            mainHandler.removeCallbacks(a9TimeoutRunnable);
            mainHandler.postDelayed(a9TimeoutRunnable, A9_ACK_TIMEOUT_SEC * 1000L);
        }

        a9Channel = new WlWatchfaceBleChannel(new WlWatchfaceBleChannel.Callback() {
            @Override
            public void onPacket(byte[] packet) {
                BleLog.d(TAG + " V10 A9 onPacket len=" + packet.length + " hex=" + HexUtil.encodeHexStr(packet));
                SetV10CustomWatchface t;
                // The task is copied under the lock and parsed outside it, so parsing never holds
                // the monitor.
                synchronized (WlWatchfaceManager.this) {
                    if (!awaitingA9Ack || pendingV10Task == null) {
                        BleLog.w(TAG + " V10 A9 onPacket: no pending task, drop");
                        return;
                    }
                    t = pendingV10Task;
                }
                DataParseState st = t.parse(packet);
                // Only DONE counts as an acknowledgment. The state is cleared first, so a timeout
                // or write failure that races in afterwards finds nothing pending.
                if (st == DataParseState.DONE) {
                    synchronized (WlWatchfaceManager.this) {
                        clearA9InternalState();
                        sessionKind = SessionKind.IDLE;
                        currentInfo = "";
                        startTime = 0;
                    }
                    BleLog.i(TAG + " V10 A9 ACK OK " + HexUtil.encodeHexStr(packet));
                    t.deliverWl1630Success();
                    return;
                }
                BleLog.e(TAG + " V10 A9 parse fail state=" + st + " hex=" + HexUtil.encodeHexStr(packet));
                // Any other parse state fails the session with code 1000.
                failA9Session(1000);
            }

            @Override
            public void onWriteFail(int writeFailCode, String message) {
                BleLog.e(TAG + " V10 A9 channel onWriteFail code=" + writeFailCode + " msg=" + message);
                failA9Session(writeFailCode);
            }
        });
        // Registered before the write so the reply cannot arrive on an unregistered channel.
        a9Channel.register();
        BleLog.i(TAG + " beginV10A9Phase: channel write len=" + cmd.length + " hex=" + HexUtil.encodeHexStr(cmd));
        a9Channel.write(cmd);
    }

    /**
     * Every caller in this class holds the instance monitor. Timeout, channel and task are
     * released, but sessionKind is left for the caller to set.
     */
    private void clearA9InternalState() {
        awaitingA9Ack = false;
        pendingV10Task = null;
        mainHandler.removeCallbacks(a9TimeoutRunnable);
        WlWatchfaceBleChannel ch = a9Channel;
        a9Channel = null;
        if (ch != null) {
            ch.unregister();
        }
    }

    /**
     * Returns early when nothing is pending, so when timeout (403), cancel (404), parse failure
     * (1000) and write failure race, only the first delivers a failure.
     */
    private synchronized void failA9Session(int code) {
        if (!awaitingA9Ack && pendingV10Task == null) {
            return;
        }
        SetV10CustomWatchface t = pendingV10Task;
        clearA9InternalState();
        sessionKind = SessionKind.IDLE;
        currentInfo = "";
        startTime = 0;
        if (t != null) {
            t.deliverWl1630Failure(code);
        }
    }

    /**
     * Runs on the main thread through mainHandler after A9_ACK_TIMEOUT_SEC.
     */
    private void onA9AckTimeout() {
        BleLog.w(TAG + " V10 A9 ACK timeout " + A9_ACK_TIMEOUT_SEC + "s, session=" + getSessionInfo());
        failA9Session(403);
    }

    /**
     * Full reset that also tears down A9 state and drops the V10 user callback, unlike
     * resetStateAfterAi.
     */
    private synchronized void resetEntireWatchfaceSession() {
        sessionKind = SessionKind.IDLE;
        currentState = TransferState.IDLE;
        currentSession = null;
        startTime = 0;
        currentInfo = "";
        watchfaceChannelCallback = null;
        customV10UserCallback = null;
        clearA9InternalState();
        BleLog.i(TAG + " resetEntireWatchfaceSession()");
    }

    /**
     * Broader than the routing in watchfaceRecvData: an AI session counts here in any
     * TransferState, but packets are forwarded only while it is RUNNING.
     */
    public boolean isWl1630NotifyDispatchActive() {
        synchronized (this) {
            return sessionKind == SessionKind.AI_WATCHFACE
                    || (sessionKind == SessionKind.CUSTOM_A9 && awaitingA9Ack);
        }
    }

    /**
     * The scene is chosen under the lock, and the callback is read and called outside it. A packet
     * that arrives after a reset is therefore dropped, either at the scene check or because the
     * callback is null.
     */
    public void watchfaceRecvData(byte[] data) {
        if (data == null || data.length == 0) {
            BleLog.w(TAG + " watchfaceRecvData() data empty");
            return;
        }
        String scene;
        synchronized (this) {
            if (sessionKind == SessionKind.CUSTOM_A9 && awaitingA9Ack) {
                scene = "A9";
            } else if (sessionKind == SessionKind.AI_WATCHFACE && currentState == TransferState.RUNNING) {
                scene = "AI";
            } else {
                BleLog.w(TAG + " watchfaceRecvData ignored: no A9 wait nor AI RUNNING, kind=" + sessionKind
                        + ", aiState=" + currentState + ", len=" + data.length);
                return;
            }
        }
        CharacteristicChangedCallback cb = watchfaceChannelCallback;
        if (cb == null) {
            BleLog.w(TAG + " watchfaceRecvData: no channel callback, scene=" + scene + ", drop len=" + data.length);
            return;
        }
        BleLog.d(TAG + " watchfaceRecvData forward scene=" + scene + " len=" + data.length);
        // The 1630 service and 1632 characteristic, written in the Bluetooth base UUID form.
        cb.onCharacteristicChanged(
                "00001630-0000-1000-8000-00805f9b34fb",
                "00001632-0000-1000-8000-00805f9b34fb",
                data);
    }

    /**
     * Replaces any earlier callback; passing null has the same effect as unregistering.
     */
    public void registerWatchfaceChannelCallback(CharacteristicChangedCallback callback) {
        this.watchfaceChannelCallback = callback;
        BleLog.i(TAG + " registerWatchfaceChannelCallback() " + (callback != null ? "set" : "null"));
    }

    public void unregisterWatchfaceChannelCallback() {
        watchfaceChannelCallback = null;
        BleLog.i(TAG + " unregisterWatchfaceChannelCallback()");
    }

    /**
     * Leaves the A9 fields and customV10UserCallback alone, since an AI session never sets them.
     */
    private synchronized void resetStateAfterAi() {
        sessionKind = SessionKind.IDLE;
        currentState = TransferState.IDLE;
        currentSession = null;
        startTime = 0;
        currentInfo = "";
        watchfaceChannelCallback = null;
        BleLog.i(TAG + " resetStateAfterAi()");
    }

    /**
     * Checks run in order: empty id or bytes (-1), OTA running (-10), media transfer running
     * (-11), then busy (-2). The busy check and the claim of the AI_WATCHFACE slot happen in one
     * synchronized block, so two callers cannot both pass.
     */
    @Deprecated
    public void installAiWatchface(String watchfaceId, byte[] fileBytes, final WlWatchfaceCallback callback) {
        if (callback == null) {
            BleLog.w(TAG + " callback is null");
            return;
        }
        if (watchfaceId == null || watchfaceId.trim().isEmpty()) {
            callback.onFail(-1, "watchfaceId is empty");
            return;
        }
        if (fileBytes == null || fileBytes.length == 0) {
            callback.onFail(-1, "fileBytes is empty");
            return;
        }
        if (WlOtaManager.getInstance().isOtaInProgress()) {
            BleLog.w(TAG + " installAiWatchface blocked: wl ota in progress");
            callback.onFail(-10, "wl ota in progress");
            return;
        }
        if (WlMediaTransferManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " installAiWatchface blocked: wl media transfer in progress");
            callback.onFail(-11, "wl media transfer in progress");
            return;
        }

        synchronized (this) {
            if (sessionKind != SessionKind.IDLE) {
                callback.onFail(-2, "watchface transfer already in progress");
                return;
            }
            sessionKind = SessionKind.AI_WATCHFACE;
            currentState = TransferState.RUNNING;
            startTime = System.currentTimeMillis();
            currentInfo = "watchfaceId=" + watchfaceId + ", fileLen=" + fileBytes.length;
        }

        BleLog.i(TAG + " installAiWatchface start - " + getSessionInfo());
        // Duration is read before resetStateAfterAi because getRunningTime returns 0 once the kind
        // is IDLE. For example, a start at 1000 and a failure at 4000 log 3000 ms.
        WlWatchfaceCallback warp = new WlWatchfaceCallback() {
            @Override
            public void onFail(int code, String msg) {
                currentState = TransferState.FAILED;
                long duration = getRunningTime();
                BleLog.e(TAG + " AI watchface fail in " + duration + "ms, code=" + code + ", msg=" + msg + " - " + getSessionInfo());
                resetStateAfterAi();
                callback.onFail(code, msg);
            }

            @Override
            public void onProgress(float v) {
                callback.onProgress(v);
            }

            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onSuccess() {
                currentState = TransferState.COMPLETED;
                long duration = getRunningTime();
                BleLog.i(TAG + " AI watchface success in " + duration + "ms - " + getSessionInfo());
                resetStateAfterAi();
                callback.onSuccess();
            }
        };
        WlWatchfaceSession watchfaceSession = new WlWatchfaceSession(watchfaceId, fileBytes, warp);
        // Published before start() so cancelCurrent and resetOnBleDisconnected can reach the
        // session while it runs.
        synchronized (this) {
            currentSession = watchfaceSession;
        }
        watchfaceSession.start();
    }

    public boolean isTransferInProgress() {
        synchronized (this) {
            return sessionKind != SessionKind.IDLE;
        }
    }

    /**
     * Acts on a snapshot of the kind. Media phase: the transfer is stopped, the session reset and
     * the user told 404. A9 phase: failA9Session(404). Otherwise any AI session is cancelled and
     * everything is reset. When the kind is IDLE, this only resets.
     */
    public void cancelCurrent() {
        SessionKind k;
        synchronized (this) {
            k = sessionKind;
        }
        if (k == SessionKind.CUSTOM_V10_MEDIA) {
            BleLog.w(TAG + " cancelCurrent: CUSTOM_V10_MEDIA");
            WlMediaTransferManager.getInstance().cancelCurrentTransfer();
            WlMediaTransferCallback u;
            synchronized (this) {
                u = customV10UserCallback;
                customV10UserCallback = null;
            }
            resetEntireWatchfaceSession();
            if (u != null) {
                u.onFail(404, "canceled");
            }
            return;
        }
        if (k == SessionKind.CUSTOM_A9) {
            BleLog.w(TAG + " cancelCurrent: CUSTOM_V10_A9");
            failA9Session(404);
            return;
        }
        WlWatchfaceSession s;
        synchronized (this) {
            s = currentSession;
        }
        if (s != null) {
            BleLog.w(TAG + " cancel current AI session - " + getSessionInfo());
            s.cancel();
        }
        resetEntireWatchfaceSession();
    }

    /**
     * Same checks as the AI install, except that an OTA in progress fails with 2010 instead of
     * -10. The caller's callback is stored when the slot is claimed, so cancel and disconnect can
     * notify it during the media phase.
     */
    public void installCustomWatchfaceV10(List<MediaFileInfo> files,
                                          V10CustomWatchfaceConfig v10CustomWatchfaceConfig,
                                          WlMediaTransferCallback callback) {
        if (callback == null) {
            BleLog.w(TAG + " installCustomWatchfaceV10: callback null");
            return;
        }
        if (files == null || files.isEmpty()) {
            BleLog.w(TAG + " installCustomWatchfaceV10: files empty");
            callback.onFail(-1, "file list is empty");
            return;
        }
        if (v10CustomWatchfaceConfig == null) {
            BleLog.w(TAG + " installCustomWatchfaceV10: config null");
            callback.onFail(-1, "config is null");
            return;
        }
        if (WlOtaManager.getInstance().isOtaInProgress()) {
            BleLog.w(TAG + " installCustomWatchfaceV10 blocked: WL OTA");
            callback.onFail(2010, "wl ota");
            return;
        }
        if (WlMediaTransferManager.getInstance().isTransferInProgress()) {
            BleLog.w(TAG + " installCustomWatchfaceV10 blocked: media transfer");
            callback.onFail(-11, "media transfer in progress");
            return;
        }

        synchronized (this) {
            if (sessionKind != SessionKind.IDLE) {
                BleLog.w(TAG + " installCustomWatchfaceV10 blocked: watchface session active");
                callback.onFail(-2, "watchface session already active");
                return;
            }
            sessionKind = SessionKind.CUSTOM_V10_MEDIA;
            startTime = System.currentTimeMillis();
            currentInfo = "custom_v10_media, files=" + files.size();

            customV10UserCallback = callback;
        }
        BleLog.i(TAG + " installCustomWatchfaceV10: start media phase - " + getSessionInfo());

        // Failures in the media phase end the whole install; onSuccess moves on to the A9 phase
        // and passes the caller's callback through unchanged.
        WlMediaTransferCallback config64Done = new WlMediaTransferCallback() {
            @Override
            public void onFail(int code, String msg) {
                BleLog.e(TAG + " installCustomWatchfaceV10: media fail code=" + code + " msg=" + msg);
                resetEntireWatchfaceSession();
                callback.onFail(code, msg == null ? "media transfer failed" : msg);
            }

            @Override
            public void onProgress(float progress) {
                callback.onProgress(progress);
            }

            @Override
            public void onReady() {
                callback.onReady();
            }

            @Override
            public void onSuccess() {
                BleLog.i(TAG + " installCustomWatchfaceV10: WATCH_CUSTOM media done, start A9");
                beginV10A9Phase(v10CustomWatchfaceConfig, callback);
            }
        };
        // 5: WATCH_CUSTOM media destination
        WlMediaTransferManager.getInstance().transfer(
                5, files, config64Done);
    }

    /**
     * The whole body runs under the monitor, so any callback invoked here runs while the lock is
     * held. A disconnect reports code 13 to the pending A9 task or to the V10 media caller; AI
     * sessions are cancelled and then reset.
     */
    public void resetOnBleDisconnected() {
        synchronized (this) {
            // pendingV10Task is also required here, so the task used below is never null.
            if (sessionKind == SessionKind.CUSTOM_A9 && awaitingA9Ack && pendingV10Task != null) {
                SetV10CustomWatchface t = pendingV10Task;
                clearA9InternalState();
                sessionKind = SessionKind.IDLE;
                currentInfo = "";
                BleLog.w(TAG + " resetOnBleDisconnected: fail pending V10 A9");
                t.deliverWl1630Failure(13);
                return;
            }

            if (sessionKind == SessionKind.CUSTOM_V10_MEDIA) {
                BleLog.w(TAG + " resetOnBleDisconnected: cancel custom V10 media orchestration");
                WlMediaTransferManager.getInstance().cancelCurrentTransfer();
                WlMediaTransferCallback u = customV10UserCallback;
                customV10UserCallback = null;
                resetEntireWatchfaceSession();
                if (u != null) {
                    u.onFail(13, "disconnected");
                }
                return;
            }
            // When the kind is IDLE this only reaches the final reset, which is harmless.
            if (sessionKind == SessionKind.AI_WATCHFACE && currentSession != null) {
                currentSession.cancel();
            }
            resetEntireWatchfaceSession();
        }
    }

    public String getCurrentState() {
        synchronized (this) {
            return currentState.getDesc();
        }
    }

    /**
     * Returns 0 when the session is IDLE or has no start time; for example, a start at 5000 read
     * at 7500 gives 2500.
     */
    public long getRunningTime() {
        synchronized (this) {
            if (startTime <= 0 || sessionKind == SessionKind.IDLE) {
                return 0;
            }
            return System.currentTimeMillis() - startTime;
        }
    }

    /**
     * Calls getRunningTime while already holding the monitor, which works because Java monitors
     * are reentrant.
     */
    public String getSessionInfo() {
        synchronized (this) {
            StringBuilder sb = new StringBuilder();
            sb.append("kind=").append(sessionKind.name());
            sb.append(", aiState=").append(currentState.getDesc());
            if (sessionKind != SessionKind.IDLE) {
                sb.append(", running=").append(getRunningTime()).append("ms");
            }
            if (currentInfo != null && !currentInfo.isEmpty()) {
                sb.append(", ").append(currentInfo);
            }
            return sb.toString();
        }
    }

    /**
     * Does nothing if getInstance has never been called; otherwise it goes through the same paths
     * as cancelCurrent.
     */
    public static void forceReset() {
        if (INSTANCE != null) {
            INSTANCE.cancelCurrent();
            BleLog.w(TAG + " forceReset");
        }
    }

    /**
     * An AI install goes IDLE to AI_WATCHFACE and back to IDLE; a custom install goes IDLE to
     * CUSTOM_V10_MEDIA to CUSTOM_A9 and back to IDLE.
     */
    public enum SessionKind {
        IDLE,
        AI_WATCHFACE,
        CUSTOM_V10_MEDIA,
        CUSTOM_A9
    }

}
