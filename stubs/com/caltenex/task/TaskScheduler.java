// Stand-in for the CRP watch SDK's task scheduler (com.caltenex.task.TaskScheduler), not served by the registry; written from its callers.
package com.caltenex.task;

import android.os.Handler;
import android.os.Looper;

/** Runs tasks on the main thread after a delay in milliseconds. */
public final class TaskScheduler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private TaskScheduler() {
    }

    public static void schedule(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
