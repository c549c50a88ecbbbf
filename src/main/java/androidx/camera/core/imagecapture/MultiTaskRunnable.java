package androidx.camera.core.imagecapture;

import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper;
import com.brarivia.protocol.business.bean.request.HistoryDataRequest;
import com.brarivia.protocol.haylou.common.HealthDataType;

/**
 * Runs one fixed action chosen by taskType. The target must have the type its case casts to, or
 * run() throws ClassCastException. Any taskType other than 4 does nothing.
 */
public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public MultiTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.taskType) {
            case 4:
                DongxinWatchControlHelper dongxinWatchControlHelper = (DongxinWatchControlHelper) this.target;
                // Only the data type is chosen here; the other request fields are left as zero or
                // empty.
                HistoryDataRequest historyDataRequest = new HistoryDataRequest(HealthDataType.SPO2, 0L, 0L, 0, 0L, "", "");
                dongxinWatchControlHelper.requestHealthData(historyDataRequest, false);
                return;
        }
    }
}
