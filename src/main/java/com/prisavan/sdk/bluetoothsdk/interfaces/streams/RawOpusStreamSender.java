/*
 * Sends a whole Opus byte buffer to the connected device as one session: a start packet, then
 * paced batches of transfer frames, then an end packet. Public send queues the work on a single
 * worker thread, while sendSync runs the stages in order and blocks for a device ack after the
 * start and end packets. The ack flags and the cancel flag are shared with onDeviceResponse and
 * cancel; they are guarded by lock and signalled with notifyAll. Input becomes 40-byte frames,
 * read either from a length-prefixed layout or as fixed slices, or becomes MTU-sized chunks
 * otherwise, and the frames are grouped into batches that fit the MTU.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.streams;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.core.utils.HexUtil;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.VoidTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * RAW Opus key/value-aligned outbound stream sender.
 */
public final class RawOpusStreamSender {

    /**
     * Error codes returned by sendSync and passed to onSendError; success is 0, and
     * errorMessageFor maps each code to text.
     */
    public static final int ERROR_BUSY = 10;
    public static final int ERROR_EMPTY_DATA = 11;
    public static final int ERROR_START_TIMEOUT = 12;
    public static final int ERROR_END_TIMEOUT = 13;
    public static final int ERROR_CANCELLED = 14;
    public static final int ERROR_SEND_FAILED = 15;

    /**
     * Every firmware frame is padded or cut to this size, and each frame is paced at 20 ms, so the
     * stream runs at 40 bytes per 20 ms, or 2000 bytes per second.
     */
    private static final int OPUS_FRAME_BYTES = 40;
    private static final int OPUS_FRAME_INTERVAL_MS = 20;
    /**
     * Used here only in the transfer log.
     */
    private static final int OPUS_SAMPLE_RATE_HZ = 16000;

    private static final String TAG = "RawOpusStreamSender";
    /**
     * Upper bound on each wait for the start ack and for the end ack.
     */
    private static final long RESPONSE_TIMEOUT_MS = 10000L;
    private static final long WRITE_TIMEOUT_MS = 5000L;

    /**
     * Eager singleton, so every caller shares one worker thread, one lock and one set of session
     * state.
     */
    private static final RawOpusStreamSender INSTANCE = new RawOpusStreamSender();

    private final Object lock = new Object();
    /**
     * A single worker thread, so sessions queued through send run one after another, in the order
     * they were submitted.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AtomicInteger sessionCounter = new AtomicInteger(0);

    /**
     * Volatile so that isSending, getCurrentSessionId and the pacing loop can read these without
     * the lock; the code writes them only while holding lock.
     */
    private volatile boolean sending;
    private volatile boolean cancelled;
    private volatile String currentSessionId;
    /**
     * The four ack flags are read and written only while holding lock.
     */
    private boolean waitingStartAck;
    private boolean startAckReceived;
    private boolean waitingEndAck;
    private boolean endAckReceived;

    private RawOpusStreamSender() {
    }

    public static RawOpusStreamSender getInstance() {
        return INSTANCE;
    }

    /**
     * Returns at once, and the result reaches the callback on the worker thread; null or empty
     * data comes back as ERROR_EMPTY_DATA through onSendError.
     */
    public void send(@NonNull byte[] opusBytes, @Nullable final RawOpusStreamSendCallback callback) {
        executor.execute(() -> sendAndReport(opusBytes, callback));
    }

    /**
     * 同步发送完整音频流，调用前会拼 startInner/endInner 并等待设备响应。
     */
    public int sendSync(@Nullable byte[] opusBytes) {
        // Checked before taking the lock, so empty input neither marks the sender busy nor creates
        // a session id.
        if (opusBytes == null || opusBytes.length == 0) {
            return ERROR_EMPTY_DATA;
        }
        synchronized (lock) {
            // A second caller, such as a direct sendSync while the worker runs, gets BUSY instead
            // of waiting.
            if (sending) {
                return ERROR_BUSY;
            }
            sending = true;
            // A cancel() made before this point is cleared, so it cannot abort the new session.
            cancelled = false;
            resetAckStateLocked();
            currentSessionId = buildSessionId();
            // Armed before the start packet goes out, so a fast ack is not dropped.
            waitingStartAck = true;
        }
        try {
            if (BleLog.isPrint) {
                BleLog.i(TAG + " send start, sessionId=" + currentSessionId
                        + ", bytes=" + opusBytes.length);
            }
            // The start frame is built once for this hex log and built again for the actual send.
            BleLog.i("RAW Opus 开始传输："+HexUtil.encodeHexStr(RawOpusStreamProtocol.buildBleFrame(RawOpusStreamProtocol.buildStartInner())));
            // The start and end packets are queued as VoidTasks, while transfer batches go through
            // sendRawOpusStreamPacket.
            sendSinglePacket(RawOpusStreamProtocol.buildBleFrame(RawOpusStreamProtocol.buildStartInner()));
            if (!awaitStartAckLocked()) {
                return cancelled ? ERROR_CANCELLED : ERROR_START_TIMEOUT;
            }
            // A buffer that is neither fully length-prefixed nor at least 40 bytes long yields no
            // frames; for example, 30 raw bytes fall back to MTU chunks.
            List<byte[]> frames = splitFirmwareFrames(opusBytes);
            if (frames.isEmpty()) {
                BleLog.w(TAG + " no firmware opus frames, fallback mtu chunks");
                frames = buildMtuFallbackChunks(opusBytes);
            }
            if (!sendTransferFramesPaced(frames)) {
                return cancelled ? ERROR_CANCELLED : ERROR_SEND_FAILED;
            }
            // The end ack is armed before the end packet goes out, for the same reason as the
            // start ack.
            synchronized (lock) {
                waitingEndAck = true;
                endAckReceived = false;
            }
            sendSinglePacket(RawOpusStreamProtocol.buildBleFrame(RawOpusStreamProtocol.buildEndInner()));
            if (!awaitEndAckLocked()) {
                return cancelled ? ERROR_CANCELLED : ERROR_END_TIMEOUT;
            }
            if (BleLog.isPrint) {
                BleLog.i(TAG + " send complete, sessionId=" + currentSessionId);
            }
            return 0;
        } catch (Exception e) {
            BleLog.e(TAG + " send failed: " + e);
            return ERROR_SEND_FAILED;
        } finally {
            // Runs on every path, early returns included, so the busy flag is always released; the
            // received flags stay as they are until the next reset.
            synchronized (lock) {
                sending = false;
                waitingStartAck = false;
                waitingEndAck = false;
            }
        }
    }

    /**
     * Wakes both ack waits at once; the pacing loop notices the flag before its next batch. The
     * flag stays set until the next sendSync clears it.
     */
    public void cancel() {
        synchronized (lock) {
            cancelled = true;
            lock.notifyAll();
        }
    }

    public boolean isSending() {
        return sending;
    }

    @Nullable
    public String getCurrentSessionId() {
        return currentSessionId;
    }

    /**
     * keyId 3 acknowledges the start and keyId 4 the end; the value is not read. An ack that
     * arrives while nothing is waiting, whether late or duplicated, is ignored.
     */
    public void onDeviceResponse(int keyId, @Nullable byte[] value) {
        synchronized (lock) {
            if (keyId == 3) {
                if (waitingStartAck) {
                    waitingStartAck = false;
                    startAckReceived = true;
                    if (BleLog.isPrint) {
                        BleLog.i(TAG + " device ack start, sessionId=" + currentSessionId);
                    }
                    lock.notifyAll();
                }
            } else if (keyId == 4) {
                if (waitingEndAck) {
                    waitingEndAck = false;
                    endAckReceived = true;
                    if (BleLog.isPrint) {
                        BleLog.i(TAG + " device ack end, sessionId=" + currentSessionId);
                    }
                    lock.notifyAll();
                }
            }
        }
    }

    /**
     * keyId 0 starts playing the stream, keyId 1 stops it (and cancels any send);
     * the value carries the stream's 16-byte MD5.
     */
    public void onDeviceStartPlayingStream(int keyId, @Nullable byte[] value) {
        // Null unless the value holds a type-2 inner unit of exactly 16 bytes.
        byte[] md5Bytes = extractMd5(value);

        BleLog.i("播放MD5："+ HexUtil.encodeHexStr(md5Bytes));
        // Other keyIds are ignored. A stop cancels the current send whatever session it belongs
        // to, because the MD5 is not compared.
        if (keyId == 0) {
            if (md5Bytes != null) {
                RawOpusStream.getInstance().notifyStartPlayingStream(md5Bytes);
            }
        } else if (keyId == 1) {
            if (md5Bytes != null) {
                cancel();
                RawOpusStream.getInstance().notifyStopPlayingStream(md5Bytes);
            }
        }
    }

    @Nullable
    private static byte[] extractMd5(@Nullable byte[] value) {
        // A value of 0 or 1 byte is treated as having no units. Otherwise the first type-2 unit of
        // exactly 16 bytes is returned, and units of other lengths are skipped.
        if (value == null || value.length <= 1) {
            return null;
        }
        List<ValueUnit> innerUnits = RawOpusStreamProtocol.parseInnerUnits(value);
        for (ValueUnit unit : innerUnits) {
            if (unit.getType() == 2) {
                byte[] data = unit.getData();
                if (data != null && data.length == 16) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * The caller must hold lock.
     */
    private void resetAckStateLocked() {
        waitingStartAck = false;
        waitingEndAck = false;
        startAckReceived = false;
        endAckReceived = false;
    }

    /**
     * Runs on the worker thread; the session id passed to onSendSuccess is whatever
     * currentSessionId holds once sendSync returns.
     */
    private void sendAndReport(
            @Nullable byte[] opusBytes, @Nullable RawOpusStreamSendCallback callback) {
        int result = sendSync(opusBytes);
        if (callback != null) {
            if (result == 0) {
                callback.onSendSuccess(currentSessionId);
            } else {
                callback.onSendError(result, errorMessageFor(result));
            }
        }
    }

    /**
     * Splits length-prefixed frames (2-byte little-endian length + data), each padded or
     * truncated to 40 bytes; otherwise falls back to fixed 40-byte frames.
     */
    private static List<byte[]> splitFirmwareFrames(@NonNull byte[] opusBytes) {
        // The length-prefixed layout is used only when it accounts for every byte of the buffer.
        LengthPrefixedParse parsed = parseLengthPrefixedFrames(opusBytes);
        if (parsed.consumed == opusBytes.length && !parsed.frames.isEmpty()) {
            List<byte[]> result = new ArrayList<>(parsed.frames.size());
            for (byte[] frame : parsed.frames) {
                // Each frame still carries its prefix; for example, the prefix 0x1E 0x00 means 30
                // bytes, which are zero-padded to 40, and a length of 50 is cut to its first 40
                // bytes.
                int opusLen = (frame[0] & 0xFF) | ((frame[1] & 0xFF) << 8);
                byte[] opusFrame = new byte[opusLen];
                System.arraycopy(frame, 2, opusFrame, 0, opusLen);
                result.add(padOrTruncateFrame(opusFrame));
            }
            return result;
        }
        // Otherwise the buffer is sliced raw; for example, 100 bytes give 2 frames and the last 20
        // bytes are dropped, and fewer than 40 bytes give an empty list.
        if (opusBytes.length >= OPUS_FRAME_BYTES) {
            return splitFixedSizeFrames(opusBytes, OPUS_FRAME_BYTES);
        }
        return new ArrayList<>();
    }

    private static List<byte[]> splitFixedSizeFrames(@NonNull byte[] opusBytes, int frameBytes) {
        List<byte[]> frames = new ArrayList<>();
        int offset = 0;
        while (offset + frameBytes <= opusBytes.length) {
            byte[] frame = new byte[frameBytes];
            System.arraycopy(opusBytes, offset, frame, 0, frameBytes);
            frames.add(frame);
            offset += frameBytes;
        }
        // Only whole frames are copied; the remainder is logged and discarded.
        int remain = opusBytes.length % frameBytes;
        if (remain > 0) {
            BleLog.w(TAG + " trailing opus bytes ignored: " + remain);
        }
        return frames;
    }

    @NonNull
    private static byte[] padOrTruncateFrame(@NonNull byte[] opusFrame) {
        // An exact-length frame is returned as the same array, without a copy.
        if (opusFrame.length == OPUS_FRAME_BYTES) {
            return opusFrame;
        }
        // The fresh array supplies zero padding when the frame is short.
        byte[] padded = new byte[OPUS_FRAME_BYTES];
        int copyLen = Math.min(opusFrame.length, OPUS_FRAME_BYTES);
        System.arraycopy(opusFrame, 0, padded, 0, copyLen);
        return padded;
    }

    @NonNull
    private static LengthPrefixedParse parseLengthPrefixedFrames(@NonNull byte[] opusBytes) {
        LengthPrefixedParse out = new LengthPrefixedParse();
        int offset = 0;
        // Parsing stops at a zero length or at a length that runs past the end, so consumed falls
        // short and the caller rejects the layout; for example, 0x03 0x00 followed by 3 bytes
        // gives one frame with consumed = 5.
        while (offset + 2 <= opusBytes.length) {
            int opusLen = (opusBytes[offset] & 0xFF) | ((opusBytes[offset + 1] & 0xFF) << 8);
            if (opusLen <= 0 || opusLen > 0xFFFF || offset + 2 + opusLen > opusBytes.length) {
                break;
            }
            int frameLen = 2 + opusLen;
            byte[] frame = new byte[frameLen];
            System.arraycopy(opusBytes, offset, frame, 0, frameLen);
            out.frames.add(frame);
            offset += frameLen;
        }
        out.consumed = offset;
        // The warning is logged only when at least one frame was parsed.
        if (offset != opusBytes.length && !out.frames.isEmpty()) {
            BleLog.w(TAG + " trailing length-prefixed bytes ignored: " + (opusBytes.length - offset));
        }
        return out;
    }

    /**
     * Holds the parsed frames, each still carrying its 2-byte prefix, and the number of bytes they
     * cover.
     */
    private static final class LengthPrefixedParse {
        final List<byte[]> frames = new ArrayList<>();
        int consumed;
    }

    /**
     * Sends frames in MTU-sized batches paced at 20 ms per frame; progress counts frames from 0
     * and wraps at 8 bits.
     */
    private boolean sendTransferFramesPaced(@NonNull List<byte[]> frames) {
        // Deadlines count from this fixed start, so sleep overshoot does not add up; for example,
        // a 5-frame batch moves the next offer 100 ms past the previous deadline.
        long nextOfferNanos = System.nanoTime();
        // Used only for the log.
        int maxFramesPerPacket = maxFramesPerTransferPacket();
        int sentFrames = 0;
        int progress = 0;
        int packets = 0;
        for (int[] range : batchFrameRanges(frames)) {
            // Cancel is checked only between batches, so a batch already written is not
            // interrupted.
            if (cancelled) {
                return false;
            }
            List<byte[]> batch = frames.subList(range[0], range[1]);
            // progress is the number of frames already sent, mod 256; for example, after 300
            // frames it is 44.
            byte[] inner = RawOpusStreamProtocol.buildTransferInnerBatch(progress & 0xFF, batch);
            byte[] packet = RawOpusStreamProtocol.buildBleFrame(inner);
            if (!writePacketAndWait(packet)) {
                return false;
            }
            progress = (progress + batch.size()) & 0xFF;
            sentFrames += batch.size();
            packets++;
            nextOfferNanos += batch.size()
                    * OPUS_FRAME_INTERVAL_MS * 1000000L;
            // There is no sleep after the last batch, so the end packet follows at once.
            if (sentFrames < frames.size()) {
                long waitNanos = nextOfferNanos - System.nanoTime();
                if (waitNanos > 0L) {
                    try {
                        // The delay is split into milliseconds and leftover nanoseconds in the
                        // range 0 to 999999.
                        Thread.sleep(
                                waitNanos / 1000000L,
                                (int) (waitNanos % 1000000L));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag; sendSync then reports CANCELLED if cancel
                        // was set, and SEND_FAILED otherwise.
                        Thread.currentThread().interrupt();
                        return false;
                    }
                }
            }
        }
        if (BleLog.isPrint) {
            BleLog.i(TAG + " transfer frames=" + sentFrames
                    + ", packets=" + packets
                    + ", maxFramesPerPacket~=" + maxFramesPerPacket
                    + ", frameMs=" + OPUS_FRAME_INTERVAL_MS
                    + ", mtu=" + BluetoothSDK.getMTU()
                    + ", sampleRateHz=" + OPUS_SAMPLE_RATE_HZ);
        }
        return true;
    }

    @NonNull
    private static List<int[]> batchFrameRanges(@NonNull List<byte[]> frames) {
        List<int[]> batches = new ArrayList<>();
        if (frames.isEmpty()) {
            return batches;
        }
        // The budget is mtu minus 10; each batch starts at 1 byte and each frame adds 2 plus its
        // length. With mtu 247 the budget is 237, and 42-byte frames fit 5 per batch (211 bytes),
        // since a sixth would reach 253.
        int maxBudget = effectiveMtu() - 10;
        int batchStart = 0;
        int usedBytes = 1;
        for (int index = 0; index < frames.size(); index++) {
            byte[] frame = frames.get(index);
            // A null frame is counted as 2 bytes.
            int wireLen = 2 + (frame != null ? frame.length : 0);
            // The index > batchStart check puts at least one frame in every batch; with mtu 23 the
            // budget is 13, so each frame goes alone.
            if (index > batchStart && usedBytes + wireLen > maxBudget) {
                batches.add(new int[]{batchStart, index});
                batchStart = index;
                usedBytes = 1;
            }
            usedBytes += wireLen;
        }
        // The last open range is always added, so non-empty input gives at least one batch.
        batches.add(new int[]{batchStart, frames.size()});
        return batches;
    }

    @NonNull
    private static List<byte[]> buildMtuFallbackChunks(@NonNull byte[] data) {
        // Chunks are at least 16 bytes; mtu 23 gives 16 and mtu 247 gives 235.
        int maxChunk = maxFallbackChunkBytes();
        List<byte[]> frames = new ArrayList<>();
        int offset = 0;
        while (offset < data.length) {
            int chunkLen = Math.min(maxChunk, data.length - offset);
            byte[] frame = new byte[chunkLen];
            System.arraycopy(data, offset, frame, 0, chunkLen);
            frames.add(frame);
            offset += chunkLen;
        }
        return frames;
    }

    private static int maxFallbackChunkBytes() {
        return Math.max(16, effectiveMtu() - 12);
    }

    /**
     * Mirrors batchFrameRanges for 40-byte frames; for example, mtu 247 gives 237 / 42 = 5.
     */
    private static int maxFramesPerTransferPacket() {
        int perKey = 2 + OPUS_FRAME_BYTES;
        return Math.max(1,
                (effectiveMtu() - 10) / perKey);
    }

    /**
     * Clamps the reported MTU to 23..512; for example, 0 becomes 23 and 517 becomes 512.
     */
    private static int effectiveMtu() {
        int mtu = BluetoothSDK.getMTU();
        return Math.min(Math.max(mtu, 23), 512);
    }

    /**
     * The deadline is absolute, so an unrelated notifyAll or a spurious wakeup never stretches the
     * wait past 10 s. The result is true only if the ack arrived and no cancel is pending, and an
     * interrupt restores the flag and returns false.
     */
    private boolean awaitStartAckLocked() {
        synchronized (lock) {
            long deadline = System.currentTimeMillis() + RESPONSE_TIMEOUT_MS;
            while (waitingStartAck && !cancelled) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0L) {
                    break;
                }
                try {
                    lock.wait(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return startAckReceived && !cancelled;
        }
    }

    /**
     * Same rules as awaitStartAckLocked, applied to the end ack flags.
     */
    private boolean awaitEndAckLocked() {
        synchronized (lock) {
            long deadline = System.currentTimeMillis() + RESPONSE_TIMEOUT_MS;
            while (waitingEndAck && !cancelled) {
                long wait = deadline - System.currentTimeMillis();
                if (wait <= 0L) {
                    break;
                }
                try {
                    lock.wait(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
            return endAckReceived && !cancelled;
        }
    }

    private static boolean writePacketAndWait(@NonNull byte[] packet) {
        BluetoothSDK.sendRawOpusStreamPacket(packet);
        return true;
    }

    private static void sendSinglePacket(@NonNull byte[] packet) {
        VoidTask task = new VoidTask();
        task.setSendBytes(packet);
        BluetoothSDK.addVoidDataTask(task);
    }

    /**
     * Pairs the current millisecond with a counter, so two sessions started in the same
     * millisecond still get different ids.
     */
    private static String buildSessionId() {
        return "opus-out-" + System.currentTimeMillis() + "-"
                + INSTANCE.sessionCounter.incrementAndGet();
    }

    public static String errorMessageFor(int code) {
        switch (code) {
            case ERROR_BUSY:
                return "another stream send in progress";
            case ERROR_EMPTY_DATA:
                return "empty opus data";
            case ERROR_START_TIMEOUT:
                return "device start ack timeout";
            case ERROR_END_TIMEOUT:
                return "device end ack timeout";
            case ERROR_CANCELLED:
                return "send cancelled";
            case ERROR_SEND_FAILED:
                return "send failed";
            // Codes outside the six constants, success (0) included, get the generic text.
            default:
                return "unknown error: " + code;
        }
    }
}
