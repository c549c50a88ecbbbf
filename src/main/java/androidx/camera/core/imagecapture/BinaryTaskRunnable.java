/*
 * Packs one of three deferred calls into a Runnable. taskType picks the branch in run(), and
 * target and arg are cast to the types that branch expects. A mismatched pair is built without
 * complaint and throws ClassCastException only when run() executes.
 */
package androidx.camera.core.imagecapture;

import com.caldatro.haylou.service.watch.fitcloud.FcHealthDataManager;

import java.util.List;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.rx2.SchedulerCoroutineDispatcher;

public final class BinaryTaskRunnable implements Runnable {
    public final Object arg;
    public final int taskType;
    public final Object target;

    public BinaryTaskRunnable(int taskType, Object target, Object arg) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                TakePictureManager.b((TakePictureManager) this.target, (RequestWithCallback) this.arg);
                return;
            // In this branch target holds the list and arg the manager, the reverse of the other
            // branches' order.
            case 1:
                List list = (List) this.target;
                FcHealthDataManager.saveBloodOxygenCallback((FcHealthDataManager) this.arg, list);
                return;
            // Any taskType other than 0 or 1 lands here, so a value such as 7 behaves like 2.
            default:
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.target;
                SchedulerCoroutineDispatcher.a(cancellableContinuation, (SchedulerCoroutineDispatcher) this.arg);
                return;
        }
    }
}
