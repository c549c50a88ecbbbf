/*
 * Runs one of three unrelated actions on target, chosen by kind: 0 reports success on the
 * BesOtaTask behind a BesOtaCallbackAdapter, 1 calls TextInputServiceAndroid.a on a
 * TextInputServiceAndroid, and any other value calls BaseActivity.dismissLoadingStatic. target
 * must match its kind's type or the cast throws.
 */
package ota;

import androidx.compose.ui.text.input.TextInputServiceAndroid;

import com.brarivia.lib_base.ui.BaseActivity;

public final class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UiDispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BesOtaTask.BesOtaCallbackAdapter besOtaCallbackAdapter = (BesOtaTask.BesOtaCallbackAdapter) this.target;
                besOtaCallbackAdapter.owner.notifySuccess();
                return;
            case 1:
                TextInputServiceAndroid.a((TextInputServiceAndroid) this.target);
                return;
            default:
                BaseActivity.dismissLoadingStatic((BaseActivity) this.target);
                return;
        }
    }
}
