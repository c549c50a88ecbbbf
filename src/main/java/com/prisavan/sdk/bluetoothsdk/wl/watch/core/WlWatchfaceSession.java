/*
 * Sends a watchface file to the watch as a strict request and reply sequence: a ready query, then
 * a header with the id and file length, then the file in 4096-byte chunks. Each step puts a fresh
 * CompletableFuture in waitingFuture before writing. onPacket completes that future with the
 * AckType it recognises, while onWriteFail and cancel complete it exceptionally. The steps are
 * chained with thenCompose, so a failure or timeout at any step skips the remaining steps and
 * reaches a single failure handler. Listener calls are posted to the main thread.
 */
package com.prisavan.sdk.bluetoothsdk.wl.watch.core;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.BleInfoLogUtils;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlTimeouts;
import com.prisavan.sdk.bluetoothsdk.wl.watch.WlWatchfaceCallback;
import com.prisavan.sdk.bluetoothsdk.wl.watch.utils.WlWatchfacePacketBuilder;
import com.prisavan.sdk.bluetoothsdk.wl.watch.utils.WlWatchfaceResponseParser;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class WlWatchfaceSession implements WlWatchfaceBleChannel.Callback {

    private static final String TAG = "WlWatchfaceSession";

    private static final int MAX_PACKET_SIZE = 512;
    /**
     * Payload bytes per chunk. Chunk offsets are worked out as index * CHUNK_SIZE in both
     * sendAllChunksAsync and sendOneChunkAsync, so the two agree only while both use this
     * constant.
     */
    private static final int CHUNK_SIZE = 4096;

    private static final int A1_PROTOCOL_OVERHEAD = 8;
    private static final long WRITE_INTERVAL_MS = 10L;
    /**
     * Each reply wait has its own 60-second limit: the ready query, the header and every chunk.
     * The transfer as a whole has no overall cap.
     */
    private static final int RESPONSE_TIMEOUT_SECONDS = 60;

    /**
     * Limits progress logs to at most one per half second; the final chunk is always logged.
     */
    private static final long PROGRESS_LOG_INTERVAL_MS = 500L;

    /**
     * Checked before each step writes and in onPacket, so a cancel stops new writes and makes late
     * replies be ignored.
     */
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final String watchfaceId;
    private final byte[] fileBytes;
    private final WlWatchfaceCallback callback;
    private final WlWatchfaceBleChannel channel;
    private final Handler mainHandler;

    /**
     * Set in start. It is 0 for an empty file, and then no chunk is sent.
     */
    private int totalPackets = 0;
    /**
     * Holds only the most recent wait. It is volatile because the channel callbacks and cancel
     * read it, and they may run on threads other than the one that sets it.
     */
    private volatile CompletableFuture<AckType> waitingFuture;
    private volatile long startTs = 0;
    private volatile long lastProgressLogTs = 0;
    /**
     * Counts only the bytes of acknowledged chunks, so a failure log shows how much the watch
     * confirmed.
     */
    private final AtomicLong sentBytes = new AtomicLong(0);

    public WlWatchfaceSession(String watchfaceId,
                              byte[] fileBytes,
                              WlWatchfaceCallback callback) {
        this.watchfaceId = watchfaceId;
        this.fileBytes = fileBytes;
        this.callback = callback;
        this.channel = new WlWatchfaceBleChannel(this);
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        // A null file fails through the main-thread callback before the channel is registered or
        // timeouts are started, so no cleanup is needed.
        if (fileBytes == null) {
            notifyFail(-1, "fileBytes is null");
            return;
        }

        // Ceiling division. For a 10000-byte file: (10000 + 4095) / 4096 = 3 chunks, and the last
        // one holds 10000 - 8192 = 1808 bytes.
        totalPackets = (fileBytes.length + CHUNK_SIZE - 1) / CHUNK_SIZE;
        startTs = System.currentTimeMillis();
        lastProgressLogTs = 0;
        sentBytes.set(0);

        BleLog.i("WlWatchfaceSession [START] watchfaceId=" + watchfaceId
                + ", fileLen=" + fileBytes.length
                + ", maxPacketSize=" + MAX_PACKET_SIZE
                + ", protocolOverhead=" + A1_PROTOCOL_OVERHEAD
                + ", chunkSize(payload)=" + CHUNK_SIZE
                + ", totalPackets=" + totalPackets);

        // Timeout support starts before any step uses withTimeout or delay; cleanup shuts it down
        // again.
        WlTimeouts.initialize();
        notifyReady();
        // The listener is registered before the first write so the ready reply cannot arrive
        // unheard.
        channel.register();

        BleLog.i("WlWatchfaceSession [STEP] A0 70 check ready");

        checkReadyAsync()
                .thenCompose(v -> sendHeaderAsync())
                .thenCompose(v -> sendAllChunksAsync(0))
                .thenRun(() -> {
                    BleInfoLogUtils.appendAndLogInfo(
                            new StringBuilder("WlWatchfaceSession [DONE] success, cost=")
                                    .append(System.currentTimeMillis() - startTs)
                                    .append("ms, sentBytes=").append(sentBytes.get())
                                    .append("/").append(fileBytes.length)
                                    .append(", packets="), totalPackets);
                    // The final 1f progress is posted before onSuccess. Posts to one Handler run
                    // in order, so the main thread sees 100% first.
                    cleanup();
                    notifyProgress(1f);
                    notifySuccess();
                })
                .exceptionally(e -> {
                    // A failure from an earlier stage usually arrives wrapped in a
                    // CompletionException, whose message includes the wrapped exception's text. A
                    // null message falls back to a fixed reason.
                    String reason = e.getMessage() != null ? e.getMessage() : "watchface transfer failed";
                    BleLog.e(new StringBuilder("WlWatchfaceSession [DONE] failed, cost=")
                            .append(System.currentTimeMillis() - startTs)
                            .append("ms, sentBytes=").append(sentBytes.get())
                            .append("/").append(fileBytes.length)
                            .append(", reason=").append(reason)
                            .toString());
                    cleanup();
                    notifyFail(-1, reason);
                    return null;
                });
    }

    /**
     * Fails any pending wait so that its chain ends in the failure handler. The cancelled flag
     * stops later steps from writing anything. cleanup also runs here directly.
     */
    public void cancel() {
        cancelled.set(true);
        CompletableFuture<AckType> f = waitingFuture;
        if (f != null && !f.isDone()) {
            f.completeExceptionally(new RuntimeException("cancelled"));
        }
        BleLog.w(new StringBuilder("WlWatchfaceSession [CANCEL] cost=")
                .append(System.currentTimeMillis() - startTs)
                .append("ms, sentBytes=").append(sentBytes.get())
                .append("/").append(fileBytes == null ? 0 : fileBytes.length)
                .toString());
        cleanup();
    }

    @Override
    public void onPacket(byte[] packet) {
        if (cancelled.get() || packet == null) {
            return;
        }

        CompletableFuture<AckType> f = waitingFuture;
        // A reply with no open wait is dropped, as is one that arrives after a timeout or an
        // earlier completion. It is not applied to the next step.
        if (f == null || f.isDone()) {
            return;
        }

        // The first parser check that matches decides the AckType. Each step then rejects a type
        // other than the one it expects, so a stray ready reply during chunk sending fails that
        // chunk.
        if (WlWatchfaceResponseParser.isA0ReadyResponse(packet)) {
            f.complete(AckType.A0_READY);
            return;
        }
        if (WlWatchfaceResponseParser.isA0HeaderAckOk(packet)) {
            f.complete(AckType.A0_HEADER_ACK);
            return;
        }
        if (WlWatchfaceResponseParser.isA1ChunkAckOk(packet)) {
            f.complete(AckType.A1_CHUNK_ACK);
            return;
        }

        BleLog.d("WlWatchfaceSession [RECV] ignore unrelated packet");
    }

    /**
     * Covers both failed BLE writes and assembler errors passed on by the channel. Only the wait
     * that is currently open is failed.
     */
    @Override
    public void onWriteFail(int errorCode, String msg) {
        CompletableFuture<AckType> f = waitingFuture;
        if (f != null && !f.isDone()) {
            f.completeExceptionally(new RuntimeException("write failed, code=" + errorCode + ", msg=" + msg));
        }
    }

    public enum AckType {
        A0_READY,
        A0_HEADER_ACK,
        A1_CHUNK_ACK
    }

    private CompletableFuture<Void> checkReadyAsync() {
        if (cancelled.get()) return failedFuture("cancelled");

        CompletableFuture<AckType> f = new CompletableFuture<>();
        // Set before writing so that a reply arriving at once finds this future.
        setWaitingFuture(f);

        BleLog.i("WlWatchfaceSession [SEND] A0 70 query ready");
        byte[] packet = WlWatchfacePacketBuilder.buildQueryCanInstall();
        channel.write(packet);

        return withTimeout(f, "A0-70")
                .thenApply(type -> {
                    if (type != AckType.A0_READY) {
                        throw new RuntimeException("invalid A0 ready response");
                    }
                    BleLog.i("WlWatchfaceSession [ACK] A0 70 ready ok");
                    return null;
                });
    }

    private CompletableFuture<Void> sendHeaderAsync() {
        if (cancelled.get()) return failedFuture("cancelled");

        CompletableFuture<AckType> f = new CompletableFuture<>();
        setWaitingFuture(f);

        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("WlWatchfaceSession [SEND] A0 71 header, id=")
                .append(watchfaceId)
                .append(", fileLen="), fileBytes.length);

        byte[] packet = WlWatchfacePacketBuilder.buildSendWatchfaceInfo(watchfaceId, fileBytes.length);
        channel.write(packet);

        return withTimeout(f, "A0-71")
                .thenApply(type -> {
                    if (type != AckType.A0_HEADER_ACK) {
                        throw new RuntimeException("invalid A0 header ack");
                    }
                    BleLog.i("WlWatchfaceSession [ACK] A0 71 header ok");
                    return null;
                });
    }

    /**
     * Sends the chunks recursively. Each call copies one slice, waits for its ack, reports
     * progress, pauses WRITE_INTERVAL_MS, then calls itself with index + 1. Only one chunk is ever
     * waiting for an ack.
     */
    private CompletableFuture<Void> sendAllChunksAsync(int index) {
        if (cancelled.get()) return failedFuture("cancelled");
        // Ends the recursion; with totalPackets at 0 this completes at once.
        if (index >= totalPackets) return CompletableFuture.completedFuture(null);

        int offset = index * CHUNK_SIZE;
        // Only the last chunk can be shorter. For a 10000-byte file, index 2 gives offset 8192 and
        // length min(4096, 1808) = 1808.
        int length = Math.min(CHUNK_SIZE, fileBytes.length - offset);
        byte[] chunk = new byte[length];
        System.arraycopy(fileBytes, offset, chunk, 0, length);

        return sendOneChunkAsync(index, chunk)
                .thenCompose(v -> {
                    int total = totalPackets;
                    // Listener progress counts acknowledged chunks, not bytes. With 3 chunks the
                    // values are 1/3, 2/3 and 1.
                    float progress = total <= 0 ? 1f : (index + 1) / (float) total;
                    notifyProgress(progress);
                    return delay(WRITE_INTERVAL_MS);
                })
                .thenCompose(v -> sendAllChunksAsync(index + 1));
    }

    /**
     * Writes one chunk and waits for its ack. sentBytes grows only after the ack has been
     * accepted.
     */
    private CompletableFuture<Void> sendOneChunkAsync(int index, byte[] chunk) {
        CompletableFuture<AckType> f = new CompletableFuture<>();
        setWaitingFuture(f);

        int offset = index * CHUNK_SIZE;
        int length = chunk == null ? 0 : chunk.length;
        BleLog.d(new StringBuilder("WlWatchfaceSession [SEND] A1 chunk index=")
                .append(index).append("/").append(totalPackets - 1)
                .append(", offset=").append(offset)
                .append(", len=").append(length)
                .toString());
        byte[] packet = WlWatchfacePacketBuilder.buildSendWatchfaceChunk(index, chunk);
        channel.write(packet);

        return withTimeout(f, "A1-71-" + index)
                .thenApply(type -> {
                    if (type != AckType.A1_CHUNK_ACK) {
                        throw new RuntimeException("invalid A1 chunk ack, index=" + index);
                    }
                    long chunkLen = chunk == null ? 0 : chunk.length;
                    long total = sentBytes.addAndGet(chunkLen);
                    // The logged percent is based on bytes. After the second of three chunks of a
                    // 10000-byte file it is 8192 / 10000, which truncates to 81.
                    int percent = (int) ((fileBytes.length <= 0 ? 1f : total / (float) fileBytes.length) * 100f);
                    long now = System.currentTimeMillis();
                    // Logs if at least 500 ms have passed since the last progress log, or if this
                    // is the last chunk.
                    if (now - lastProgressLogTs >= PROGRESS_LOG_INTERVAL_MS || index + 1 >= totalPackets) {
                        lastProgressLogTs = now;
                        BleInfoLogUtils.appendAndLogInfo(new StringBuilder("WlWatchfaceSession [PROGRESS] ")
                                .append(percent).append("%, ")
                                .append(total).append("/").append(fileBytes.length)
                                .append(" bytes, packet ").append(index + 1)
                                .append("/"), totalPackets);
                    }
                    return null;
                });
    }

    /**
     * Replaces the pending wait. An unfinished old wait is cancelled, so at most one wait is open
     * at a time.
     */
    private void setWaitingFuture(CompletableFuture<AckType> future) {
        CompletableFuture<AckType> old = waitingFuture;
        if (old != null && !old.isDone()) {
            old.cancel(false);
        }
        waitingFuture = future;
    }

    private CompletableFuture<AckType> withTimeout(CompletableFuture<AckType> future, String tag) {
        return WlTimeouts.withTimeout(future, RESPONSE_TIMEOUT_SECONDS, TimeUnit.SECONDS, tag);
    }

    private CompletableFuture<Void> delay(long ms) {
        return WlTimeouts.delay(ms);
    }

    /**
     * Used to stop a chain before writing. The following thenCompose stages are skipped, and
     * control goes straight to the failure handler.
     */
    private CompletableFuture<Void> failedFuture(String message) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        f.completeExceptionally(new RuntimeException(message));
        return f;
    }

    /**
     * Unregisters the channel, which also resets its assembler, and drops the pending wait so that
     * late replies are ignored. Runs on success, on failure and on cancel.
     */
    private void cleanup() {
        channel.unregister();
        waitingFuture = null;
        WlTimeouts.shutdown();
    }

    private void notifyProgress(float p) {
        // Clamps the value to 0..1. The callback is read on the main thread when the post runs,
        // and a null callback makes every notification a no-op.
        float progress = Math.max(0f, Math.min(1f, p));
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onProgress(progress);
            }
        });
    }

    private void notifyReady() {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onReady();
            }
        });
    }

    private void notifySuccess() {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Failures from this class always carry code -1. The reason text is the only detail passed on.
     */
    private void notifyFail(int code, String msg) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFail(code, msg);
            }
        });
    }
}
