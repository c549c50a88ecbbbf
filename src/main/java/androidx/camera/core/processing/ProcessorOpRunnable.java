/*
 * Runs one of two calls chosen by taskType, casting target, arg and extra per branch. One is a
 * surface processor step given two runnables; the other is a network operation given a string and
 * a callback.
 */
package androidx.camera.core.processing;

import com.jieli.jl_rcsp.impl.NetworkOpImpl;
import com.jieli.jl_rcsp.interfaces.OnOperationCallback;

public final class ProcessorOpRunnable implements Runnable {
    public final Object arg;
    public final Object extra;
    public final int taskType;
    public final Object target;

    public ProcessorOpRunnable(Object target, Object arg, int taskType, Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                DefaultSurfaceProcessor.m((DefaultSurfaceProcessor) this.target, (Runnable) this.arg, (Runnable) this.extra);
                return;
            // Any taskType other than 0 comes here, and arg must then be a String.
            default:
                NetworkOpImpl networkOpImpl = (NetworkOpImpl) this.target;
                networkOpImpl.a((String) this.arg, (OnOperationCallback) this.extra);
                return;
        }
    }
}
