package androidx.camera.core.imagecapture;

import androidx.camera.video.Recorder;
import androidx.camera.video.internal.audio.AudioSource;

import com.compress.api.CompressParam;
import com.caltenex.picture.b_2;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper;
import com.caldatro.hayloufun.sport.test.SportTestTrackActivity;
import com.brarivia.protocol.business.bean.request.HistoryDataRequest;
import com.brarivia.protocol.haylou.common.HealthDataType;

/**
 * Runs one fixed action chosen by taskType. The target must have the type its case casts to, or
 * run() throws ClassCastException. Any taskType outside 0 to 6 does nothing.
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
            case 0:
                TakePictureManager.a((TakePictureManager) this.target);
                return;
            case 1:
                Recorder.k((Recorder) this.target);
                return;
            case 2:
                AudioSource.g((AudioSource) this.target);
                return;
            case 3:
                ((RcspWatch) this.target).h();
                return;
            case 4:
                DongxinWatchControlHelper dongxinWatchControlHelper = (DongxinWatchControlHelper) this.target;
                // Only the data type is chosen here; the other request fields are left as zero or
                // null.
                HistoryDataRequest historyDataRequest = new HistoryDataRequest(HealthDataType.SPO2, 0L, 0L, 0, 0L, null, null, 112, null);
                dongxinWatchControlHelper.requestHealthData(historyDataRequest, false);
                return;
            case 5:
                SportTestTrackActivity.refreshList((SportTestTrackActivity) this.target);
                return;
            case 6:
                b_2.a((CompressParam) this.target);
                return;
        }
    }
}
