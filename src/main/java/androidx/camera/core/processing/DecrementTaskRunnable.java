/*
 * Runs one of four deferred calls picked by taskType, casting target to the type each branch
 * needs. The calls lower a deferrable surface's use count, run two static helpers, or reset a
 * password screen after an error.
 */
package androidx.camera.core.processing;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.caldatro.lib_common.utils.ViewUtilsKt;
import com.caldatro.module_device.setting.activity.DeviceChangePasswordActivity;
import com.brarivia.hayloufun.R;

public final class DecrementTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public DecrementTaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0:
                ((DeferrableSurface) this.target).decrementUseCount();
                return;
            case 1:
                EncoderImpl.h((EncoderImpl) this.target);
                return;
            case 2:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
                return;
            // Every taskType other than 0 to 2 lands here.
            default:
                DeviceChangePasswordActivity deviceChangePasswordActivity = (DeviceChangePasswordActivity) this.target;
                // The input is cleared before the error toast is shown, so the field is empty when
                // the message appears.
                deviceChangePasswordActivity.getMBinder().passwordInput.clearText();
                ViewUtilsKt.showToastRes(R.string.device_change_pwd_error1);
                return;
        }
    }
}
