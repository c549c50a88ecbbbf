/*
 * Runs one media transfer to a device over a MediaBleChannel as a chain of CompletableFutures: a
 * status check, then a header naming the file count and total size, then for each file an info
 * packet followed by its data in chunks of up to 4096 bytes. Each step records its step on the
 * channel, stores a fresh future in waitingFuture, writes one packet and waits up to 60 seconds;
 * onResponseReceived, onWriteFailed or cancel completes whichever future is stored. Any failure,
 * timeout or cancel ends in one exceptionally handler that maps the root cause to a code and
 * message. start must be called once, after construction, and all callback notifications are
 * posted to the main looper.
 */
package com.prisavan.sdk.bluetoothsdk.wireless.media.core;

import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.common.WlTimeouts;
import com.prisavan.sdk.bluetoothsdk.wl.media.WlMediaTransferCallback;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaFileInfo;
import com.prisavan.sdk.bluetoothsdk.wl.media.models.MediaTransferStep;
import com.prisavan.sdk.bluetoothsdk.wl.media.utils.MediaPacketBuilder;
import com.prisavan.sdk.bluetoothsdk.wl.media.utils.MediaResponseParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Media file transfer session supporting multi-file transfer.
 * Sends the file list one by one.
 */
public class MediaTransferSession implements MediaBleChannel.MessageCallback {

    private static final String TAG = "MediaTransferSession";

    private final int mediaType;
    private final List<MediaFileInfo> fileList;
    private final MediaBleChannel channel;
    private final WlMediaTransferCallback callback;
    private final Handler mainHandler;

    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Holds the one response the session is waiting for; only a single request is in flight at a
     * time, so each incoming response or write failure is routed to whatever this holds.
     */
    private volatile CompletableFuture<MediaResponseParser.ParseResult> waitingFuture;
    /**
     * Summed once in the constructor and sent in the header; it is also the denominator for
     * progress.
     */
    private long totalBytes = 0;
    /**
     * Accumulates across all files, so progress reflects the whole batch rather than the current
     * file.
     */
    private final AtomicLong sentBytes = new AtomicLong(0);

    public MediaTransferSession(int mediaType, List<MediaFileInfo> fileList, WlMediaTransferCallback callback) {
        this.mediaType = mediaType;
        this.fileList = fileList;
        this.callback = callback;
        this.channel = new MediaBleChannel();
        // The session receives the channel's responses and write failures itself and forwards them
        // to waitingFuture.
        this.channel.setMessageCallback(this);
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Calculate total bytes
        for (MediaFileInfo fileInfo : fileList) {
            totalBytes += fileInfo.getFileSize();
        }
    }

    /**
     * An empty list fails at once, before the channel is registered or any packet is written.
     */
    public void start() {
        if (fileList == null || fileList.isEmpty()) {
            BleLog.w(TAG + " File list is empty");
            notifyFail(-1, "File list is empty");
            return;
        }

        BleLog.i(TAG + " Starting transfer: mediaType=" + mediaType
                + ", fileCount=" + fileList.size()
                + ", totalBytes=" + totalBytes
                + ", maxPacketSize=512, protocolOverhead=8, maxDataPacketSize(payload)=4096");

        // Timeouts are initialized here and shut down in cleanup, so the helper is live only for
        // the duration of one transfer.
        WlTimeouts.initialize();
        notifyReady();
        // Registered before the first write, so the status check response can reach
        // onResponseReceived.
        channel.register();

        checkDeviceStatusAsync()
                .thenCompose(result -> {
                    BleLog.i(TAG + " Device status check passed");
                    return sendHeaderAsync();
                })
                .thenCompose(headerResult -> startFileTransfer(headerResult))
                .thenRun(() -> finishTransfer())
                .exceptionally(throwable -> {
                    FailureInfo failure = resolveFailure(throwable);
                    BleLog.e(TAG + " Transfer failed: code=" + failure.code
                            + ", msg=" + failure.message);
                    // Cleanup runs before onFail is posted, so the channel is already unregistered
                    // when the caller hears of the failure.
                    cleanup();
                    notifyFail(failure.code, failure.message);
                    return null;
                });
    }

    @Override
    public void onResponseReceived(MediaResponseParser.ParseResult result) {
        BleLog.i(TAG + " Response received: success=" + result.success + ", status=" + result.status);
        CompletableFuture<MediaResponseParser.ParseResult> current = waitingFuture;
        // A response arriving when nothing is pending, or after a timeout or cancel already
        // finished the future, is logged and dropped.
        if (current != null && !current.isDone()) {
            current.complete(result);
        }
    }

    @Override
    public void onWriteFailed(int errorCode, String errorMessage) {
        BleLog.e(TAG + " Write failed: code=" + errorCode + ", message=" + errorMessage);
        CompletableFuture<MediaResponseParser.ParseResult> current = waitingFuture;
        if (current != null && !current.isDone()) {
            // The message contains no "cancel", so resolveFailure reports this as code -1 unless
            // errorMessage itself contains that word.
            current.completeExceptionally(new Exception("Write failed: " + errorMessage));
        }
    }

    public void cancel() {
        BleLog.i(TAG + " Transfer cancelled by user");
        cancelled.set(true);
        CompletableFuture<MediaResponseParser.ParseResult> current = waitingFuture;
        if (current != null && !current.isDone()) {
            // Failing the pending future sends the running chain into the failure handler in
            // start, which reports code 404 because the message contains "cancel".
            current.completeExceptionally(new Exception("Cancelled by user"));
        }
        cleanup();
    }

    // ========== Multi-file transfer ==========

    private CompletableFuture<Void> startFileTransfer(MediaResponseParser.ParseResult headerResult) {
        BleLog.i(TAG + " Header sent successfully");
        return sendAllFilesAsync();
    }

    /**
     * Send all files one by one.
     * Each file: FileInfo → wait response → Data.
     */
    private CompletableFuture<Void> sendAllFilesAsync() {
        // All stages are attached up front, but each lambda runs only after the previous file's
        // future completes, so files go strictly one after another.
        CompletableFuture<Void> chain = CompletableFuture.completedFuture(null);
        for (int i = 0; i < fileList.size(); i++) {
            final int fileIndex = i;
            final MediaFileInfo fileInfo = fileList.get(i);
            chain = chain.thenCompose(v -> {
                // Checked between files; a cancel that lands while no response is pending is
                // caught here or by the step methods' own checks.
                if (cancelled.get()) {
                    throw new RuntimeException("Cancelled");
                }

                BleLog.i(TAG + " Sending file " + (fileIndex + 1) + "/" + fileList.size()
                        + ": " + fileInfo.getFileName());
                // File numbers sent to the device are 1-based, so the first file of three is
                // "1/3".
                return sendSingleFileAsync(fileIndex + 1, fileInfo);
            });
        }
        return chain;
    }

    /**
     * Send a single file: FileInfo → wait response → Data.
     */
    private CompletableFuture<Void> sendSingleFileAsync(int fileNum, MediaFileInfo fileInfo) {
        return sendFileInfoAsync(fileNum, fileInfo)
                .thenCompose(fileInfoResult -> sendFileDataAsync(fileInfo));
    }

    // ========== Protocol steps ==========

    private CompletableFuture<MediaResponseParser.ParseResult> checkDeviceStatusAsync() {
        if (cancelled.get()) {
            return failedFuture("Cancelled");
        }

        channel.setCurrentStep(MediaTransferStep.STATUS_CHECK);
        CompletableFuture<MediaResponseParser.ParseResult> future = new CompletableFuture<>();
        setWaitingFuture(future);

        byte[] packet = MediaPacketBuilder.buildStatusCheckPacket(mediaType);
        channel.write("StatusCheck", packet);

        return withTimeout(future, "StatusCheck")
                .thenApply(result -> {
                    // A parse failure maps to code -1, while a parsed but not-ready device reports
                    // its own status code.
                    if (!result.success) {
                        throw new DeviceStatusFail("StatusCheck", -1,
                                result.errorMessage != null ? result.errorMessage : "Parse failed");
                    }
                    if (!result.isDeviceReady()) {
                        throw new DeviceStatusFail("StatusCheck", result.statusCode, "Device not ready");
                    }
                    return result;
                });
    }

    private CompletableFuture<MediaResponseParser.ParseResult> sendHeaderAsync() {
        if (cancelled.get()) {
            return failedFuture("Cancelled");
        }

        channel.setCurrentStep(MediaTransferStep.SEND_HEADER);
        CompletableFuture<MediaResponseParser.ParseResult> future = new CompletableFuture<>();
        setWaitingFuture(future);

        // The header carries the count and byte total computed in the constructor, so the list
        // must not change after construction.
        byte[] packet = MediaPacketBuilder.buildHeaderPacket(mediaType, fileList.size(), totalBytes);
        channel.write("Header", packet);

        return withTimeout(future, "Header")
                .thenApply(result -> checkHeaderResult(result));
    }

    private CompletableFuture<MediaResponseParser.ParseResult> sendFileInfoAsync(int fileNum, MediaFileInfo fileInfo) {
        if (cancelled.get()) {
            return failedFuture("Cancelled");
        }

        channel.setCurrentStep(MediaTransferStep.SEND_FILE_INFO);
        CompletableFuture<MediaResponseParser.ParseResult> future = new CompletableFuture<>();
        setWaitingFuture(future);

        byte[] packet = MediaPacketBuilder.buildFileInfoPacket(
                fileNum, fileInfo.getFileType(), fileInfo.getFileName(), fileInfo.getFileSize());
        channel.write("FileInfo-" + fileNum, packet);

        return withTimeout(future, "FileInfo")
                .thenApply(result -> checkOperationResult("FileInfo-" + fileNum, result));
    }

    private CompletableFuture<Void> sendFileDataAsync(MediaFileInfo fileInfo) {
        // The stream is opened on the common ForkJoinPool rather than the caller's thread; an
        // IOException becomes a RuntimeException that ends the chain with code -1.
        return CompletableFuture.supplyAsync(() -> {
                    try {
                        return fileInfo.openInputStream();
                    } catch (IOException e) {
                        throw new RuntimeException("Failed to read file: " + e.getMessage());
                    }
                })
                .thenCompose(inputStream -> sendDataPacketsFromStreamAsync(inputStream, 1)
                        .whenComplete((v, throwable) -> {
                            // Always close the stream once the data transfer has finished or failed
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                BleLog.w(TAG + " Failed to close input stream: " + e.getMessage());
                            }
                        }));
    }

    // ========== Data fragmentation ==========

    private CompletableFuture<Void> sendDataPacketsAsync(byte[] data, int offset, int seq) {
        if (cancelled.get()) {
            return failedFuture("Cancelled").thenApply(v -> null);
        }

        if (offset >= data.length) {
            return CompletableFuture.completedFuture(null);
        }

        int payloadLength = Math.min(data.length - offset, 4096);
        byte[] chunk = new byte[payloadLength];
        System.arraycopy(data, offset, chunk, 0, payloadLength);

        return sendDataPacketAsync(seq, chunk)
                .thenCompose(result -> {
                    long newSent = sentBytes.addAndGet(payloadLength);
                    updateProgress(newSent);
                    return delay(0);
                })
                .thenCompose(v -> sendDataPacketsAsync(data, offset + payloadLength, seq + 1));
    }

    /**
     * Reads one chunk, sends it, waits for the device's acknowledgment and then recurses with seq
     * + 1, so at most one data packet is unacknowledged at a time; the read itself runs on
     * whatever thread completed the previous stage.
     */
    private CompletableFuture<Void> sendDataPacketsFromStreamAsync(InputStream inputStream, int seq) {
        if (cancelled.get()) {
            return failedFuture("Cancelled").thenApply(v -> null);
        }

        byte[] buffer = new byte[4096];
        int bytesRead;
        try {
            bytesRead = inputStream.read(buffer);
        } catch (IOException e) {
            return failedFuture("Failed to read file: " + e.getMessage()).thenApply(v -> null);
        }

        // End of stream, or a read of zero bytes, finishes the file successfully.
        if (bytesRead <= 0) {
            return CompletableFuture.completedFuture(null);
        }

        byte[] chunk;
        // A short read, typically the last chunk, is copied to an exact-length array so no stale
        // buffer bytes are sent; for example a 10000-byte file yields chunks of 4096, 4096 and
        // 1808.
        if (bytesRead < buffer.length) {
            chunk = new byte[bytesRead];
            System.arraycopy(buffer, 0, chunk, 0, bytesRead);
        } else {
            // Safe to pass the buffer itself because each call allocates a new one.
            chunk = buffer;
        }

        return sendDataPacketAsync(seq, chunk)
                .thenCompose(result -> {
                    // Progress counts only bytes the device has acknowledged.
                    long newSent = sentBytes.addAndGet(bytesRead);
                    updateProgress(newSent);
                    return delay(0);
                })
                .thenCompose(v -> sendDataPacketsFromStreamAsync(inputStream, seq + 1));
    }

    private CompletableFuture<MediaResponseParser.ParseResult> sendDataPacketAsync(int seq, byte[] data) {
        if (cancelled.get()) {
            return failedFuture("Cancelled");
        }

        channel.setCurrentStep(MediaTransferStep.SEND_FILE_DATA);
        CompletableFuture<MediaResponseParser.ParseResult> future = new CompletableFuture<>();
        setWaitingFuture(future);

        byte[] packet = MediaPacketBuilder.buildDataPacket(seq, data);
        channel.write("Data-" + seq, packet);

        return withTimeout(future, "Data-" + seq)
                .thenApply(result -> checkOperationResult("Data-" + seq, result));
    }

    // ========== Tool methods ==========

    private <T> CompletableFuture<T> failedFuture(String message) {
        // Always completed exceptionally with a plain Exception, so resolveFailure classifies it
        // by message text.
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(new Exception(message));
        return future;
    }

    private CompletableFuture<MediaResponseParser.ParseResult> withTimeout(
            CompletableFuture<MediaResponseParser.ParseResult> future, String stepName) {
        int timeoutSeconds = getResponseTimeoutSeconds();
        return WlTimeouts.withTimeout(future, timeoutSeconds, TimeUnit.SECONDS, stepName);
    }

    private int getResponseTimeoutSeconds() {
        return 60;
    }

    private CompletableFuture<Void> delay(long millis) {
        return WlTimeouts.delay(millis);
    }

    private void setWaitingFuture(CompletableFuture<MediaResponseParser.ParseResult> future) {
        // An older pending future is cancelled so it cannot later be completed by a response meant
        // for the new request.
        CompletableFuture<MediaResponseParser.ParseResult> previous = waitingFuture;
        if (previous != null && !previous.isDone()) {
            previous.cancel(false);
        }
        waitingFuture = future;
    }

    private MediaResponseParser.ParseResult checkHeaderResult(MediaResponseParser.ParseResult result) {
        return checkOperationResult("Header", result);
    }

    private MediaResponseParser.ParseResult checkOperationResult(String step,
                                                                 MediaResponseParser.ParseResult result) {
        // A null result fails with code -1; a result whose parse failed also gets -1; only a
        // parsed but unsuccessful status carries the device's status code.
        if (result == null) {
            throw new DeviceStatusFail(step, -1, "Null parse result");
        }
        if (!result.success) {
            throw new DeviceStatusFail(step, -1,
                    result.errorMessage != null ? result.errorMessage : "Parse failed");
        }
        if (!result.isOperationSuccess()) {
            throw new DeviceStatusFail(step, result.statusCode, null);
        }
        return result;
    }

    /**
     * Walks to the deepest cause because CompletableFuture wraps stage exceptions, often in
     * CompletionException; the self-cause check stops a loop on an exception that names itself.
     */
    private static Throwable unwrapThrowable(Throwable throwable) {
        Throwable current = throwable;
        while (current.getCause() != null && current.getCause() != current) {
            current = current.getCause();
        }
        return current;
    }

    /**
     * Maps the root cause in priority order: a DeviceStatusFail keeps its code, a TimeoutException
     * gives 403, any message containing "cancel" in any case gives 404, and everything else gives
     * -1.
     */
    private FailureInfo resolveFailure(Throwable throwable) {
        Throwable cause = unwrapThrowable(throwable);
        if (cause instanceof DeviceStatusFail) {
            DeviceStatusFail statusFail = (DeviceStatusFail) cause;
            return new FailureInfo(statusFail.code, statusFail.getMessage());
        }
        if (cause instanceof TimeoutException) {
            String message = cause.getMessage() != null ? cause.getMessage() : "Response timeout";
            return new FailureInfo(403, message);
        }
        String message = cause.getMessage();
        if (message != null && message.toLowerCase().contains("cancel")) {
            return new FailureInfo(404, message);
        }
        return new FailureInfo(-1, message != null ? message : "Transfer failed");
    }

    private void updateProgress(long currentSent) {
        // Without a positive total there is nothing to divide by, so no progress is reported.
        if (totalBytes <= 0) {
            return;
        }
        // Clamped to 1.0 and rounded to three decimals; for example 4096 sent of 10000 gives
        // 0.4096, then round(409.6) = 410, reported as 0.41.
        float progress = Math.min(1.0f, currentSent / (float) totalBytes);
        final float finalProgress = Math.round(progress * 1000f) / 1000f;
        BleLog.d(TAG + " updateProgress finalProgress = " + finalProgress);
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onProgress(finalProgress);
            }
        });
    }

    private void finishTransfer() {
        BleLog.i(TAG + " All files transferred successfully");
        cleanup();
        notifySuccess();
    }

    /**
     * Called on success, on failure and on cancel; clearing waitingFuture makes any late response
     * a no-op.
     */
    private void cleanup() {
        channel.unregister();
        WlTimeouts.shutdown();
        waitingFuture = null;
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

    private void notifyFail(int errorCode, String message) {
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onFail(errorCode, message);
            }
        });
    }

    /**
     * Carries a status code that resolveFailure passes to onFail unchanged, with -1 meaning the
     * failure came from parsing rather than the device.
     */
    public static final class DeviceStatusFail extends RuntimeException {
        final int code;

        public DeviceStatusFail(String step, int code, String details) {
            super(buildFailMessage(step, code, details));
            this.code = code;
        }

        private static String buildFailMessage(String step, int code, String details) {
            String prefix = step != null ? step : "unknown";
            // For example step "Data-3" with code 26 gives "Data-3 failed, status=0x1a", while
            // step "Header" with code -1 and "Null parse result" gives "Header failed: Null parse
            // result".
            if (code >= 0) {
                return prefix + " failed, status=0x" + Integer.toHexString(code)
                        + ((details == null || details.isEmpty()) ? "" : ", " + details);
            }
            return prefix + " failed" + ((details == null || details.isEmpty()) ? "" : ": " + details);
        }
    }

    /**
     * Pairs the error code and message handed to onFail from the failure handler in start.
     */
    public static final class FailureInfo {
        final int code;
        final String message;

        public FailureInfo(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
