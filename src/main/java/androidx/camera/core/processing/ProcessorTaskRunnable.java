/*
 * Runs one of two static calls chosen by taskType. One completes an image processor request
 * through a future completer; the other hands a command data handler a callback, data info and
 * command. Each branch casts target, arg and extra to its own types, so a mismatch throws
 * ClassCastException in run().
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.jieli.jl_rcsp.interfaces.rcsp.RcspCommandCallback;
import com.jieli.jl_rcsp.model.DataInfo;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.datahandles.DataHandlerModify;

public final class ProcessorTaskRunnable implements Runnable {
    public final Object arg;
    public final Object extra;
    public final int taskType;
    public final Object target;

    public ProcessorTaskRunnable(Object target, Object arg, int taskType, Object extra) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                InternalImageProcessor.b((InternalImageProcessor) this.target, (ImageProcessor.Request) this.arg, (CallbackToFutureAdapter.Completer) this.extra);
                return;
            // Any taskType other than 0 lands here.
            default:
                DataHandlerModify.a((RcspCommandCallback) this.target, (DataInfo) this.arg, (CommandBase) this.extra);
                return;
        }
    }
}
