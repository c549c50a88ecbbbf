/*
 * Runs one of three deferred jobs picked by taskType: pruning old health data, asking a watch for
 * stress history, or notifying a month calendar's scroll listener. target takes a different type
 * per branch and is cast only when run() executes.
 */
package androidx.camera.core.impl.utils.futures;

import com.kizitonwose.calendar.view.internal.monthcalendar.MonthCalendarAdapter;
import com.caldatro.haylou.db.datahelper.NadalDataHelper;
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper;
import com.caldatro.original.HealthDatabase;
import com.brarivia.protocol.business.bean.request.HistoryDataRequest;
import com.brarivia.protocol.haylou.common.HealthDataType;

import rf.LogExporter;

public final class FutureTaskRunnable implements Runnable {
    public final Object target;
    public final int taskType;

    public FutureTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // branches no code constructs and that name another version's members are dropped
        switch (this.taskType) {
            case 1:
                NadalDataHelper nadalDataHelper = (NadalDataHelper) this.target;
                // 5184000000 ms is 60 days
                long cutoffMillis = System.currentTimeMillis() - 5184000000L;
                // The cutoff is formatted into the log before the delete runs, so the log line is
                // written even if the delete then throws.
                LogExporter.writeLog("HealthDatabase delete30DaysAgoData ".concat(nadalDataHelper.formatMillis(cutoffMillis)), 4);
                // For a current time of 10,000,000,000 ms the cutoff is 4,816,000,000 ms, and
                // deleteDataBefore gets that value.
                HealthDatabase.Companion.getInstance().deleteDataBefore(cutoffMillis);
                return;
            case 2:
                DongxinWatchControlHelper dongxinWatchControlHelper = (DongxinWatchControlHelper) this.target;
                // Requests stress history; the other fields are left as zero or empty.
                HistoryDataRequest historyDataRequest = new HistoryDataRequest(HealthDataType.STRESS, 0L, 0L, 0, 0L, "", "");
                // The request goes out with the second argument fixed at false.
                dongxinWatchControlHelper.requestHealthData(historyDataRequest, false);
                return;
            // Every taskType other than 1 and 2, including 0, reaches this branch.
            default:
                ((MonthCalendarAdapter) this.target).notifyMonthScrollListenerIfNeeded();
                return;
        }
    }
}
