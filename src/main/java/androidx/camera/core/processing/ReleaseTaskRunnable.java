/*
 * Runs one of six single-target actions chosen by taskType. They range from releasing a surface
 * processor node and signaling a finished screen flash to disposing a subscription and starting
 * BLE service discovery after bonding.
 */
package androidx.camera.core.processing;

import androidx.camera.core.ImageCapture;
import androidx.compose.ui.Actual_androidKt;

import app.function.ZeroArgFunction;

import com.caldatro.module_device.v2.SelectCityMapActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import no.nordicsemi.android.ble.q;
import no.nordicsemi.android.ble.q$a;

public final class ReleaseTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public ReleaseTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                SurfaceProcessorNode.c((SurfaceProcessorNode) this.target);
                return;
            case 1:
                ((ImageCapture.ScreenFlashListener) this.target).onCompleted();
                return;
            case 2:
                Actual_androidKt.a((ZeroArgFunction) this.target);
                return;
            case 3:
                SelectCityMapActivity.runPostedAction((SelectCityMapActivity) this.target);
                return;
            // dispose is called on the given Disposable each time run() executes.
            case 4:
                ((Disposable) this.target).dispose();
                return;
            // Every taskType above 4, or below 0, comes here. target is the inner object, and its
            // this$0 is the outer manager, which logs at level 2 and then calls A.
            default:
                q bleManager = ((q$a) this.target).this$0;
                bleManager.v(2, "Discovering services by BOND_BONDED...");
                bleManager.A();
                return;
        }
    }
}
