/*
 * Adapts a future for CallbackToFutureAdapter with a timeout. The constructor stores the future,
 * an executor, a value, a flag and the timeout. attachCompleter hands them with the completer to
 * Futures.a in one call and returns its result.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.m;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureTimeoutResolver implements CallbackToFutureAdapter.Resolver {
    public final m completerTask;
    public final Object arg;
    public final boolean flag;
    public final ScheduledExecutorService executor;
    /**
     * The timeout is stored unchanged and passed last before the completer; its unit is set by
     * Futures.a.
     */
    public final long timeout;

    public FutureTimeoutResolver(long timeout, ScheduledExecutorService scheduledExecutorService, Object value, boolean flag, m future) {
        this.completerTask = future;
        this.executor = scheduledExecutorService;
        this.arg = value;
        this.flag = flag;
        this.timeout = timeout;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.a(this.completerTask, this.executor, this.arg, this.flag, this.timeout, completer);
    }
}
