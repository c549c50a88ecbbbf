/*
 * Holds one of two deferred calls, with the constructor used fixing taskType. The completer form
 * (0) forwards to Futures.h. The file-system form (1) calls a on a FatFileSystem with the flag,
 * path and progress listener. The shared fields change meaning by form, so listener holds a future
 * in form 0.
 */
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.m;
import com.jieli.jl_fatfs.FatFileSystem;
import com.jieli.jl_fatfs.interfaces.OnFatFileProgressListener;

public final class FatFileTaskRunnable implements Runnable {
    public final Object arg;
    public final boolean flag;
    public final Object listener;
    public final int taskType;
    public final Object target;

    /**
     * This form fixes taskType at 0; listener holds the future and arg the value for Futures.h.
     */
    public FatFileTaskRunnable(CallbackToFutureAdapter.Completer completer, Object value, boolean flag, m future) {
        this.taskType = 0;
        this.target = completer;
        this.arg = value;
        this.flag = flag;
        this.listener = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                Futures.h((CallbackToFutureAdapter.Completer) this.target, this.arg, this.flag, (m) this.listener);
                return;
            // Only the second constructor sets taskType to 1, which reaches this branch.
            default:
                FatFileSystem fatFileSystem = (FatFileSystem) this.target;
                String path = (String) this.arg;
                fatFileSystem.a(this.flag, path, (OnFatFileProgressListener) this.listener);
                return;
        }
    }

    /**
     * This form sets taskType to 1, so run() always takes the file-system branch with arg holding
     * the path.
     */
    public FatFileTaskRunnable(FatFileSystem fatFileSystem, boolean flag, String path, OnFatFileProgressListener onFatFileProgressListener) {
        this.taskType = 1;
        this.target = fatFileSystem;
        this.flag = flag;
        this.arg = path;
        this.listener = onFatFileProgressListener;
    }
}
