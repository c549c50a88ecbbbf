/*
 * Adapts a callback-style future for CallbackToFutureAdapter. The constructor stores a future, an
 * executor and a delay. attachCompleter passes all three with the completer to Futures.d and
 * returns whatever that returns.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.m;

import java.util.concurrent.ScheduledExecutorService;

public final class DelayedFutureResolver implements CallbackToFutureAdapter.Resolver {
    public final m completerTask;
    public final ScheduledExecutorService executor;
    /**
     * The delay is passed through as given; its unit is set by Futures.d.
     */
    public final long delay;

    public DelayedFutureResolver(long delay, ScheduledExecutorService scheduledExecutorService, m future) {
        this.completerTask = future;
        this.executor = scheduledExecutorService;
        this.delay = delay;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return Futures.d(this.completerTask, this.executor, this.delay, completer);
    }
}
