/*
 * Provides future-based delays and timeouts driven by one shared daemon scheduler thread.
 * initialize creates the scheduler, delay and withTimeout schedule work on it and throw
 * IllegalStateException when it is missing or shut down, and shutdown stops it and clears the
 * field so a later initialize starts a fresh one.
 */
package com.prisavan.sdk.bluetoothsdk.wl.common;

import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.wl.ota.core.OtaException;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * WL 异步操作的超时管理：先 {@link #initialize}，再用 {@link #withTimeout} / {@link #delay}。
 */
public final class WlTimeouts {

    private static final String TAG = "WlTimeouts";
    /**
     * 通用响应超时，单位秒。
     */
    public static final int WL1630_RESPONSE_TIMEOUT_SECONDS = 60;

    /**
     * Volatile so the unsynchronized checks in delay and withTimeout see the instance set by
     * initialize or cleared by shutdown.
     */
    private static volatile ScheduledExecutorService scheduler;

    private WlTimeouts() {
    }

    /**
     * 创建一个延迟完成的 void future（非阻塞）。
     */
    public static CompletableFuture<Void> delay(long millis) {
        if (scheduler == null || scheduler.isShutdown()) {
            throw new IllegalStateException("Scheduler not initialized. Call initialize() first.");
        }
        CompletableFuture<Void> future = new CompletableFuture<>();
        // The future completes with null on the scheduler thread, so dependent stages added
        // without an executor run on that single thread.
        scheduler.schedule(() -> completeFuture(future), millis, TimeUnit.MILLISECONDS);
        return future;
    }

    public static <T> CompletableFuture<T> failedFuture(Throwable throwable) {
        CompletableFuture<T> future = new CompletableFuture<>();
        future.completeExceptionally(throwable);
        return future;
    }

    /** 复用已有调度线程；若未创建或已关闭则新建。 */
    public static synchronized void initialize() {
        if (scheduler != null && !scheduler.isShutdown()) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor(WlTimeouts::createThread);
        BleLog.d(TAG + " Created new SCHEDULER for OTA");
    }

    private static Boolean completeFuture(CompletableFuture<Void> future) {
        return future.complete(null);
    }

    private static Thread createThread(Runnable task) {
        Thread thread = new Thread(task, "Wl-Timeout");
        // Daemon, so a live scheduler does not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    }

    private static void expireTimeout(CompletableFuture<?> future, String operationName, long timeout, TimeUnit unit) {
        // A future that already finished is left alone; a pending one fails with code -1 and the
        // message "<operationName> timeout".
        if (!future.isDone()) {
            BleLog.e(TAG + " " + operationName + " timeout after " + timeout + " " + unit);
            future.completeExceptionally(new OtaException(-1, operationName + " timeout"));
        }
    }

    private static void cancelIfPending(ScheduledFuture<?> timeoutFuture, Object result, Throwable error) {
        if (!timeoutFuture.isDone()) {
            // cancel(false) does not interrupt the expiry task if it has already started.
            timeoutFuture.cancel(false);
        }
    }

    public static synchronized void shutdown() {
        if (scheduler == null || scheduler.isShutdown()) {
            return;
        }
        scheduler.shutdown();
        try {
            // Waits up to 1 s; delayed tasks still queued after that are dropped by shutdownNow,
            // and a pending delay future is then never completed.
            if (!scheduler.awaitTermination(1, TimeUnit.SECONDS)) {
                scheduler.shutdownNow();
            }
        } catch (InterruptedException ex) {
            scheduler.shutdownNow();
            Thread.currentThread().interrupt();
        }
        scheduler = null;
    }

    /**
     * 超过给定时长仍未完成时，以 {@link OtaException} 异常结束 future；future 先完成则取消超时任务。
     */
    public static <T> CompletableFuture<T> withTimeout(
            CompletableFuture<T> future, long timeout, TimeUnit unit, String operationName) {
        if (scheduler == null || scheduler.isShutdown()) {
            throw new IllegalStateException("SCHEDULER is not initialized. Call ensureScheduler() first.");
        }
        // Fails the caller's own future, not a copy: with WL1630_RESPONSE_TIMEOUT_SECONDS and
        // SECONDS, a future still pending after 60 s gets an OtaException, while completing it
        // earlier cancels this task.
        ScheduledFuture<?> timeoutFuture = scheduler.schedule(
                () -> expireTimeout(future, operationName, timeout, unit),
                timeout,
                unit);
        future.whenComplete((result, error) -> cancelIfPending(timeoutFuture, result, error));
        return future;
    }
}
