/*
 * Runs one of five single-target actions chosen by taskType, casting target to the branch's type.
 * It refuses a surface request or makes a static call on an audio stream, a progress bar, an OTA
 * manager or a load-more module.
 */
package androidx.camera.core.processing;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.core.widget.ContentLoadingProgressBar;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

public final class SimpleTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public SimpleTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((SurfaceRequest) this.target).willNotProvideSurface();
                return;
            case 1:
                BufferedAudioStream.c((BufferedAudioStream) this.target);
                return;
            case 2:
                ContentLoadingProgressBar.a((ContentLoadingProgressBar) this.target);
                return;
            case 3:
                BluetoothOTAManager.p((BluetoothOTAManager) this.target);
                return;
            // Every taskType other than 0 to 3 lands here, so an out-of-range value runs the
            // load-more call.
            default:
                BaseLoadMoreModule.c((BaseLoadMoreModule) this.target);
                return;
        }
    }
}
