/*
 * Runs one of three deferred calls chosen by taskType. The last branch hands a ProvidedValue to a
 * OneShotProvider. It refuses a second value by checking state against UNSET, then, under the
 * provider's monitor, swaps out the pending field and records the value.
 */
package androidx.camera.core.impl.utils;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.compose.runtime.snapshots.c;

import inject.OneShotProvider;

import java.util.concurrent.CountDownLatch;

import provided.ProvidedValue;

public final class StateTaskRunnable implements Runnable {
    public final Object arg;
    public final int taskType;
    public final Object target;

    public StateTaskRunnable(int taskType, Object target, Object arg) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                Threads.a((Runnable) this.target, (CountDownLatch) this.arg);
                return;
            case 1:
                AudioSource.d((AudioSource) this.target, (BufferProvider) this.arg);
                return;
            // Every taskType other than 0 and 1 comes here.
            default:
                OneShotProvider provider = (OneShotProvider) this.target;
                ProvidedValue value = (ProvidedValue) this.arg;
                // State is read before the lock is taken, and the throw covers any call made after
                // a value was already stored.
                if (provider.state != OneShotProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                // Takes the pending request and stores the value under the provider's lock.
                c pending;
                synchronized (provider) {
                    pending = provider.pending;
                    provider.pending = null;
                    provider.state = value;
                }
                // getClass() throws NullPointerException when no pending entry was held; its
                // result is not used.
                pending.getClass();
                return;
        }
    }
}
