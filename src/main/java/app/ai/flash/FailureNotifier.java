/*
 * Runnable that FlashVoiceRecorder.notifyError posts to the main thread for a nonzero error code.
 * When the owner has a dialog holder, it stops the dialog's recording state if the dialog is still
 * showing, then toasts and logs the failure. With no holder, as on the watch constructor, nothing
 * happens.
 */
package app.ai.flash;

import android.util.Log;

import com.caldatro.module_device.dial.AiInputDialog;
import com.brarivia.lib_base.ext.UiExtKt;

import dial.IndexedInvokeFunction;

public final class FailureNotifier implements Runnable {

    public final FlashVoiceRecorder owner;

    public final int errorCode;

    public final String errorMessage;

    public FailureNotifier(FlashVoiceRecorder self, int errorCode, String errorMessage) {
        this.owner = self;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        IndexedInvokeFunction holder = this.owner.dialogHolder;
        if (holder != null) {
            // The holder's target is cast to AiInputDialog, so any other target type throws here.
            AiInputDialog dialog = (AiInputDialog) holder.target;
            if (dialog.isShow()) {
                // 对话框还在显示时，停止语音输入状态
                dialog.getBinding().micIcon.removeCallbacks(dialog.getTimeoutTask());
                dialog.stopRecordingAnimation();
                dialog.setPermissionGranted(false);
            }

            String msg = errorMessage;
            // A null message falls back to the code, so code 80001 with no message toasts
            // "errorCode 80001".
            if (errorMessage == null) {
                msg = "errorCode " + errorCode;
            }

            UiExtKt.showToastWithDuration(msg, true);
            Log.d("voicelog", "AFlashVoiceRecorderService onFailed: " + errorCode + " " + errorMessage);
        }
    }
}
