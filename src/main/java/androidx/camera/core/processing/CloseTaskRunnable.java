/*
 * Runs one of three deferred actions chosen by taskType. It either closes a surface output, stores
 * a sport record list in the local database and then in the health-connect manager, or finishes a
 * refresh on a refresh layout.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceOutput;

import com.caldatro.haylou.manager.HealthConnectManager;
import com.caldatro.original.HealthDatabase;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public final class CloseTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public CloseTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((SurfaceOutput) this.target).close();
                return;
            case 1:
                ArrayList arrayList = (ArrayList) this.target;
                // The same list goes to both stores, database first; if this insert throws, the
                // second call never runs.
                HealthDatabase.Companion.getInstance().sportDao().insertAll(arrayList);
                HealthConnectManager.INSTANCE.insertStepOriginalList(arrayList);
                return;
            default:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.target;
                // With a listener set, the listener is handed the layout; otherwise j is called
                // with 2000 and false.
                ib.f listener = smartRefreshLayout.h0;
                if (listener != null) {
                    listener.a(smartRefreshLayout);
                    return;
                } else {
                    smartRefreshLayout.j(2000, false);
                    return;
                }
        }
    }
}
