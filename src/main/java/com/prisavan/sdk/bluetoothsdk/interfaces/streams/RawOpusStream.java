/*
 * Receives device-to-app opus audio streams over BLE and reassembles them. handleData takes the
 * first stream block of a frame. Play-type blocks and blocks with opcodes 3 or 4 go to
 * RawOpusStreamSender, while other type-0x02 blocks drive a receive session: a start packet naming
 * a function opens it, transfer packets append sequence-checked chunks to a buffer, and an end
 * packet hands the whole buffer to listeners and DataManager before resetting. One lock guards all
 * session state and the listener list. A 30-second idle timer on the main looper aborts a session
 * that stops receiving data.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.BleErrorLogUtils;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WhatsAppSendInfo;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit2;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 原始 Opus 流解析核心。
 * <p>
 * 仅在多包会话内做顺序校验与累积；流结束时将完整载荷通过 {@link #notifyEndLocked} 回调 {@link RawOpusStreamCallback#onStreamEnd}。
 */
public final class RawOpusStream {

    private static final String TAG = "RawOpusStream";
    /**
     * There is one shared parser, and the constructor is private, so all BLE input and all
     * listeners meet in this object.
     */
    private static final RawOpusStream INSTANCE = new RawOpusStream();

    public static RawOpusStream getInstance() {
        return INSTANCE;
    }

    /** 开始包中表示 function 的属性类型 */
    public static final int ATTR_FUNCTION = 0x00;

    /**
     * While idle, only these two function values are accepted by isOpusStartPacket; a start with
     * any other function is ignored.
     */
    public static final int FUNCTION_SPEECH_TO_TEXT = 0;   // 语音转文字
    public static final int FUNCTION_WHATSAPP_AUDIO = 1;   // WhatsApp 音频

    public static final int STREAM_TYPE_RAW_OPUS_TYPE = 0x02;   // 流数据类型
    public static final int STREAM_TYPE_RAW_OPUS_CMD  = 0xD5;   // 流命令

    /** 设备播放音频流的数据类型 */
    public static final int STREAM_PLAY_RAW_OPUS_TYPE = 0x03;

    /**
     * The opcode is the first byte of a stream block's data. handleData also treats 3 and 4 as
     * device responses meant for the sender.
     */
    public static final int OPCODE_REQUEST_START = 0x00;
    public static final int OPCODE_TRANSFER = 0x01;
    public static final int OPCODE_REQUEST_END = 0x02;

    public static final int OPCODE_AUDIO_PLAY = 0x00;
    public static final int OPCODE_AUDIO_STOP = 0x01;

    /**
     * This caps one session's buffered audio at 10 * 1024 * 1024 = 10485760 bytes. A chunk that
     * would push the buffer past it ends the session with ERROR_BUFFER_OVERFLOW.
     */
    private static final int MAX_STREAM_BYTES = 10 * 1024 * 1024;

    /**
     * 错误码常量定义
     */
    public static final int ERROR_UNEXPECTED_OPCODE   = 1;   // 流进行中收到未知 opcode
    public static final int ERROR_SEQUENCE             = 2;   // 序列号跳号
    public static final int ERROR_BUFFER_OVERFLOW      = 3;   // buffer超10MB
    public static final int ERROR_PARSE_UNITS           = 4;   // ValueUnit解析失败
    public static final int ERROR_TIMEOUT               = 5;   // 流超时未结束

    /** 流空闲超时时间（毫秒） */
    private static final long STREAM_IDLE_TIMEOUT_MS = 30 * 1000L;

    /**
     * Guards the listener list and every session field below. The timeout runnable also takes it,
     * so the timer thread and the BLE thread never interleave on session state.
     */
    private final Object lock = new Object();
    /**
     * Registration order is kept, and addCallback refuses duplicates.
     */
    private final List<RawOpusStreamCallback> callbacks = new ArrayList<>();
    /**
     * Timeouts are posted to the main looper, so onScheduledTimeout runs on the main thread
     * whichever thread delivers BLE data.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /** 用于生成唯一 sessionId 的计数器 */
    private final AtomicInteger sessionCounter = new AtomicInteger(0);
    /** 设备播放流 sessionId */
    private String currentPlaySessionId;
    /** 流已开始 */
    private boolean streaming;
    /** 流功能 */
    private int function = -1;
    /**
     * Holds the next wanted sequence number (0 to 255), or -1 until the first transfer unit of a
     * session fixes it.
     */
    private int expectedSeq = -1;
    /**
     * Holds the concatenated opus chunks of the current session; it is reset, not replaced,
     * between sessions.
     */
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    /**
     * Set in handleStart and cleared by resetSessionLocked, so it is null whenever streaming is
     * false.
     */
    private String currentSessionId;
    /**
     * The pending idle timer. The runnable acts only if it is still this field, so a replaced
     * timer that was already running does nothing.
     */
    private Runnable timeoutRunnable;

    private RawOpusStream() {
    }

    // ==================== Callback management ====================

    public void addCallback(RawOpusStreamCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (lock) {
            // contains uses equals, so an equal listener added twice is only called once.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    public void removeCallback(RawOpusStreamCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (lock) {
            callbacks.remove(callback);
        }
    }

    public void clearCallbacks() {
        synchronized (lock) {
            callbacks.clear();
        }
    }

    public boolean isStreaming() {
        synchronized (lock) {
            return streaming;
        }
    }

    public String getCurrentSessionId() {
        synchronized (lock) {
            return streaming ? currentSessionId : null;
        }
    }

    /**
     * 处理 BLE 收到的流数据。
     * <p>多包流为 RequestStart → Transfer* → RequestEnd；仅校验 streamID 递增/环绕并拼接 opus。
     *
     * @param data BLE 层收到的数据
     */
    public void handleData(byte[] data) {
        // Returns the first block of type 0x02 or 0x03, or null on a parse failure or when there
        // is none. Empty data is dropped because its first byte is read as the opcode.
        ValueUnit2 unit = RawOpusStreamProtocol.extractStreamPayload(data);
        if (unit == null || unit.getData() == null || unit.getData().length == 0) {
            return;
        }
        int typ = unit.getType() & 0xff;
        byte[] payload = unit.getData();
        int code = payload[0] & 0xff;
        // Device play-stream blocks go straight to the sender with their opcode and never touch
        // the receive session.
        if (typ == STREAM_PLAY_RAW_OPUS_TYPE) {
            BleLog.i("开始播放：" + HexUtil.encodeHexStr(data));
            RawOpusStreamSender.getInstance().onDeviceStartPlayingStream(code, payload);
            return;
        }
        if (typ != STREAM_TYPE_RAW_OPUS_TYPE) {
            return;
        }
        // Opcodes 3 and 4 on the stream type are answers to streams the app sent, so they bypass
        // the receive session.
        if (code == 3 || code == 4) {
            RawOpusStreamSender.getInstance().onDeviceResponse(code, payload);
            return;
        }
        synchronized (lock) {
            // While idle, only a well-formed start with function 0 or 1 opens a session; transfer,
            // end and any other opcode are dropped silently.
            if (!streaming) {
                if (code == OPCODE_REQUEST_START && isOpusStartPacket(payload)) {
                    handleStart(payload);
                }
                return;
            }
            handleWhileStreaming(payload, code);
        }
    }

    /**
     * 设备通知开始播放音频流。
     *
     * @param md5 16 字节 md5
     */
    public void notifyStartPlayingStream(byte[] md5) {
        // The md5 must be exactly 16 bytes; otherwise no state changes and no listener is called.
        if (md5 == null || md5.length != 16) {
            BleLog.w("RawOpusStream play start: invalid md5");
            return;
        }
        String sessionId;
        List<RawOpusStreamCallback> snapshot;
        synchronized (lock) {
            // A new play id replaces any previous one even if no stop arrived. The shared counter
            // keeps ids distinct within one millisecond, e.g. play-<ms>-7 and then play-<ms>-8.
            sessionId = "play-" + System.currentTimeMillis() + "-" + sessionCounter.incrementAndGet();
            currentPlaySessionId = sessionId;
            // The list is copied under the lock, but the play callbacks run outside it, so a slow
            // listener does not hold up BLE input.
            snapshot = copyCallbacksLocked();
        }
        if (BleLog.isPrint) {
            BleLog.i("RawOpusStream device play start, sessionId=" + sessionId);
        }
        // Listeners receive a clone, independent of the caller's array; all listeners share that
        // one clone.
        byte[] safeMd5 = md5.clone();
        for (RawOpusStreamCallback callback : snapshot) {
            // An exception from one listener is logged, and the remaining listeners are still
            // called.
            try {
                callback.onStartPlayingStream(sessionId, safeMd5);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStartPlayingStream callback error: ", e);
            }
        }
    }

    /**
     * 设备通知停止播放音频流。
     *
     * @param md5 16 字节 md5
     */
    public void notifyStopPlayingStream(byte[] md5) {
        if (md5 == null || md5.length != 16) {
            BleLog.w("RawOpusStream play stop: invalid md5");
            return;
        }
        String sessionId;
        List<RawOpusStreamCallback> snapshot;
        synchronized (lock) {
            // Reads and clears the play id in one locked step, so a second stop reports an empty
            // id.
            sessionId = currentPlaySessionId;
            currentPlaySessionId = null;
            snapshot = copyCallbacksLocked();
        }
        // Listeners get an empty string rather than null when no start was seen.
        if (sessionId == null) {
            sessionId = "";
        }
        byte[] safeMd5 = md5.clone();
        if (BleLog.isPrint) {
            BleLog.i("RawOpusStream device play stop, sessionId=" + sessionId);
        }
        for (RawOpusStreamCallback callback : snapshot) {
            try {
                callback.onStopPlayingStream(sessionId, safeMd5);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStopPlayingStream callback error: ", e);
            }
        }
    }

    /**
     * Needs at least four bytes, opcode 0 and a function attribute of 0 or 1. The method is static
     * and reads no session state.
     */
    public static boolean isOpusStartPacket(byte[] data) {
        if (data == null || data.length < 4) {
            return false;
        }
        if ((data[0] & 0xff) != OPCODE_REQUEST_START) {
            return false;
        }
        List<ValueUnit> units = parseValueUnits(data);
        int fn = parseFunction(units);
        return fn == FUNCTION_SPEECH_TO_TEXT || fn == FUNCTION_WHATSAPP_AUDIO;
    }

    /**
     * @return 0 为期望序号，1 为重复的上一包，-1 为跳号
     */
    private int checkSequence(int seq) {
        // The first unit of a session sets the baseline: any sequence number is accepted, and the
        // next expected one is seq+1 mod 256.
        if (expectedSeq < 0) {
            expectedSeq = (seq + 1) & 0xFF;
            return 0;
        }
        // A number one step behind the expected one counts as a resend. With expectedSeq 0, seq
        // 255 returns 1 because (0 - 1) & 0xFF is 255.
        int prevSeq = (expectedSeq - 1) & 0xFF;
        if (seq == prevSeq) {
            return 1;
        }
        // Wraps after 255: accepting seq 255 sets expectedSeq to 0. Any other number returns -1,
        // which ends the session.
        if (seq == (expectedSeq & 0xFF)) {
            expectedSeq = (seq + 1) & 0xFF;
            return 0;
        }
        return -1;
    }

    /**
     * The caller must hold the lock. Iterating the copy lets a listener add or remove listeners
     * during a callback without a ConcurrentModificationException.
     */
    private List<RawOpusStreamCallback> copyCallbacksLocked() {
        return new ArrayList<>(callbacks);
    }

    private void handleEnd(byte[] payload) {
        List<ValueUnit> homeUnits = parseValueUnits(payload);
        // The end packet's attributes are only checked for presence; whatever was buffered is
        // delivered either way.
        if (homeUnits.isEmpty()) {
            BleLog.w("RawOpusStream end: no attribute units (still delivering buffered audio)");
        }
        byte[] data = buffer.toByteArray();

        // An empty session is answered to the device here with result 0xFFFFFFB3. When there is
        // audio, this class sends no end response.
        if (data.length == 0) {
            int dev_function = function ;
            final int dev_result = 0xFFFFFFB3;
            notifyDeviceEnded(dev_function ,dev_result);
        }else{
            BleLog.i("RawOpusStream 成功的话，由外面去发送");
        }

        if (BleLog.isPrint) {
            BleLog.i("RawOpusStream stream end, totalBytes=" + data.length
                    + ", function=0x" + Integer.toHexString(function));
        }

        // Listeners and then DataManager get the same array, even an empty one. Both run before
        // the reset, so function and currentSessionId are still set.
        notifyEndLocked(currentSessionId, data);
        DataManager.getInstance().dispatchWhatsAppAudioStream(data, function);
        resetSessionLocked();
    }

    private void handleStart(byte[] payload) {
        List<ValueUnit> homeUnits = parseValueUnits(payload);
        // A start with no parsable attributes only raises ERROR_PARSE_UNITS with a null session
        // id; the device gets no reply and no session opens.
        if (homeUnits.isEmpty()) {
            BleLog.w("RawOpusStream start: no valid attribute units, raw="
                    + HexUtil.encodeHexStr(payload));
            notifyErrorLocked(null, ERROR_PARSE_UNITS, "start: empty units");
            return;
        }

        int fn = parseFunction(homeUnits);
        // When the function is missing, listeners get ERROR_PARSE_UNITS, and the device gets a
        // start response carrying -1 as the function and ERROR_PARSE_UNITS as the result.
        if (fn < 0) {
            BleLog.w("RawOpusStream start: missing function attribute");
            notifyErrorLocked(null, ERROR_PARSE_UNITS, "start: missing function");
            notifyDeviceStarted(fn, ERROR_PARSE_UNITS, "start: missing function");
            return;
        }

        // Resetting first cancels any timer and empties the buffer before the new session's fields
        // are set.
        resetSessionLocked();
        streaming = true;
        function = fn;
        expectedSeq = -1;
        currentSessionId = buildSessionId();
        // The device gets result 0 before listeners hear onStreamStart. The timer is armed so that
        // a start followed by no transfer still times out after 30 seconds.
        notifyDeviceStarted(fn, 0, null);
        if (BleLog.isPrint) {
            BleLog.i("RawOpusStream stream start, sessionId=" + currentSessionId
                    + ", function=0x" + Integer.toHexString(fn));
        }
        scheduleTimeoutLocked();
        notifyStartLocked(currentSessionId, fn);
    }

    private void handleTransfer(byte[] payload) {
        List<ValueUnit> homeUnits = parseValueUnits(payload);
        // A transfer without units ends the whole session, unlike an end packet without units.
        if (homeUnits.isEmpty()) {
            BleLog.w("RawOpusStream transfer: no valid units");
            notifyErrorLocked(currentSessionId, ERROR_PARSE_UNITS, "transfer: empty units");
            resetSessionLocked();
            return;
        }
        // Each unit's type byte is its sequence number and its data is one opus chunk, so one
        // packet can carry several consecutive chunks.
        for (ValueUnit unit : homeUnits) {
            int seq = unit.getType() & 0xff;
            int dup = checkSequence(seq);
            // A gap aborts the session partway through a packet. Chunks from earlier units of the
            // same packet were already sent to listeners, and the reset discards them from the
            // buffer.
            if (dup < 0) {
                BleLog.w("RawOpusStream transfer: sequence mismatch, got=" + seq
                        + " expected=" + expectedSeq);
                notifyErrorLocked(currentSessionId, ERROR_SEQUENCE, "sequence mismatch at " + seq);
                resetSessionLocked();
                return;
            }
            // A repeat of the previous unit is skipped without error, so a resent packet doesn't
            // double the audio.
            if (dup > 0) {
                continue;
            }
            byte[] opus = unit.getData();
            // Empty units still advance the expected sequence but add nothing.
            if (opus == null || opus.length == 0) {
                continue;
            }
            // For example, with 10485000 bytes buffered, a 1000-byte chunk makes 10486000, which
            // is over 10485760, so the session aborts.
            if (buffer.size() + opus.length > MAX_STREAM_BYTES) {
                BleLog.e("RawOpusStream transfer: buffer overflow");
                notifyErrorLocked(currentSessionId, ERROR_BUFFER_OVERFLOW,
                        "stream exceeds " + MAX_STREAM_BYTES);
                resetSessionLocked();
                return;
            }
            buffer.write(opus, 0, opus.length);
            // Every stored chunk restarts the 30-second idle timer.
            scheduleTimeoutLocked();
            notifyDataLocked(currentSessionId, opus);
        }
    }

    private void handleWhileStreaming(byte[] payload, int code) {
        switch (code) {
            // A second start replaces the running session without an error to listeners, and its
            // buffered audio is dropped.
            case OPCODE_REQUEST_START:
                BleLog.w("RawOpusStream new start while streaming, reset previous session");
                resetSessionLocked();
                handleStart(payload);
                return;
            case OPCODE_TRANSFER:
                handleTransfer(payload);
                return;
            case OPCODE_REQUEST_END:
                handleEnd(payload);
                return;
            default:
                BleLog.w("RawOpusStream unexpected opcode during stream: 0x"
                        + Integer.toHexString(code));
                notifyErrorLocked(currentSessionId, ERROR_UNEXPECTED_OPCODE,
                        "unexpected opcode: " + code);
                resetSessionLocked();
        }
    }

    /**
     * Runs on the main thread. The streaming check returns early if the session ended between
     * posting and running.
     */
    private void onScheduledTimeout() {
        synchronized (lock) {
            if (!streaming) {
                return;
            }
            String sid = currentSessionId;
            BleLog.e("RawOpusStream stream idle timeout, sessionId=" + sid);
            notifyErrorLocked(sid, ERROR_TIMEOUT, "stream idle timeout");
            resetSessionLocked();
        }
    }

    /**
     * The caller holds the lock, so listener callbacks run under it. An exception from one
     * listener is logged, and the others are still called.
     */
    private void notifyStartLocked(String sessionId, int fn) {
        for (RawOpusStreamCallback callback : copyCallbacksLocked()) {
            try {
                callback.onStreamStart(sessionId, fn);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStreamStart callback error: ", e);
            }
        }
    }

    /**
     * The session id is null for start failures, because no session was opened.
     */
    private void notifyErrorLocked(String sessionId, int errorCode, String message) {
        for (RawOpusStreamCallback callback : copyCallbacksLocked()) {
            try {
                callback.onStreamError(sessionId, errorCode, message);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStreamError callback error: ", e);
            }
        }
    }

    private static List<ValueUnit> parseValueUnits(byte[] data) {
        return RawOpusStreamProtocol.parseInnerUnits(data);
    }

    private static int parseFunction(List<ValueUnit> units) {
        return RawOpusStreamProtocol.parseFunction(units);
    }

    /**
     * Returns to idle. The listeners and currentPlaySessionId are left as they are, so device play
     * state outlives a receive-session reset.
     */
    private void resetSessionLocked() {
        cancelTimeoutLocked();
        streaming = false;
        function = -1;
        expectedSeq = -1;
        currentSessionId = null;
        buffer.reset();
    }

    /**
     * Always replaces the previous timer, so only the newest one can fire.
     */
    private void scheduleTimeoutLocked() {
        cancelTimeoutLocked();
        timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    if (timeoutRunnable == this) {
                        onScheduledTimeout();
                    }
                }
            }
        };
        timeoutHandler.postDelayed(timeoutRunnable, STREAM_IDLE_TIMEOUT_MS);
    }

    private void cancelTimeoutLocked() {
        if (timeoutRunnable != null) {
            timeoutHandler.removeCallbacks(timeoutRunnable);
            timeoutRunnable = null;
        }
    }

    /**
     * The opus- prefix tells receive sessions apart from play- ids; both draw on the same counter.
     */
    private String buildSessionId() {
        return "opus-" + System.currentTimeMillis() + "-" + sessionCounter.incrementAndGet();
    }

    /**
     * 回应设备的流开始请求
     * @param function 外层功能码
     */
    private void notifyDeviceStarted(int function, int result, String msg) {
        // The response is sent through BluetoothSDK.sendWhatsAppInfo while the lock is held.
        BluetoothSDK.sendWhatsAppInfo(WhatsAppSendInfo.ResponseStreamStart(function, result, msg));
    }

    /**
     * 回应设备的流结束请求（RequestEnd）。
     *
     * @param function 外层功能码
     */
    private void notifyDeviceEnded(int function, int result) {
        BluetoothSDK.sendWhatsAppInfo(WhatsAppSendInfo.ResponseStreamEnd(function,result,null));
    }

    private void notifyEndLocked(String sessionId, byte[] fullPayload) {
        for (RawOpusStreamCallback callback : copyCallbacksLocked()) {
            try {
                callback.onStreamEnd(sessionId, fullPayload, function);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStreamEnd callback error: ", e);
            }
        }
    }

    /**
     * Called once per stored chunk, in sequence order, together with the session's function.
     */
    private void notifyDataLocked(String sessionId, byte[] opusChunk) {
        for (RawOpusStreamCallback callback : copyCallbacksLocked()) {
            try {
                callback.onStreamData(sessionId, opusChunk, function);
            } catch (Exception e) {
                BleErrorLogUtils.logError("RawOpusStream onStreamData callback error: ", e);
            }
        }
    }

}
