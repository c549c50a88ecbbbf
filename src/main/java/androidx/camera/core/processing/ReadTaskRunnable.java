/*
 * Runs one of three deferred calls chosen by taskType. It runs a surface processor step for one
 * output, saves sleep data through a health data manager, or passes a byte array to a file read
 * thread.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

import com.jieli.jl_fatfs.tool.ReadFileThread;
import com.caldatro.haylou.service.watch.fitcloud.FcHealthDataManager;

import java.util.List;

public final class ReadTaskRunnable implements Runnable {
    public final Object arg;
    public final int taskType;
    public final Object target;

    public ReadTaskRunnable(int taskType, Object target, Object arg) {
        this.taskType = taskType;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                SurfaceProcessorWithExecutor.a((SurfaceProcessorWithExecutor) this.target, (SurfaceOutput) this.arg);
                return;
            case 1:
                // In this branch target is the list and arg the manager.
                List list = (List) this.target;
                FcHealthDataManager.saveSleepCallback((FcHealthDataManager) this.arg, list);
                return;
            // Every taskType other than 0 and 1 comes here.
            default:
                ((ReadFileThread) this.target).a((byte[]) this.arg);
                return;
        }
    }
}
