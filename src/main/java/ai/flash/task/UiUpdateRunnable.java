/*
 * Runnable that carries a target and a text, with its kind choosing what to do. Kind 0 hands the
 * text to an AiMeetingHandler: empty text ends the meeting with code 1103, otherwise a summary is
 * requested. Any other kind updates the FlashVoiceRecorder's input dialog, but only when the
 * dialog holder exists and the dialog is showing. In that case it stops the timeout and the
 * recording animation, clears the permission flag and writes any non-null text into the input
 * field.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;

import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;
import com.caldatro.module_device.dial.AiInputDialog;

import dial.IndexedInvokeFunction;
import app.ai.flash.FlashVoiceRecorder;

public final class UiUpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public UiUpdateRunnable(Object target, String text, int kind) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AiMeetingHandler aiMeetingHandler = (AiMeetingHandler) target;
                String meetingText = this.text;
                if (StringUtils.isEmpty(meetingText)) {
                    aiMeetingHandler.finishWithError(1103, FenvaBex.getInstance().getErrorMessage(1103));
                    return;
                } else {
                    aiMeetingHandler.requestSummary(meetingText);
                    return;
                }
            default:
                FlashVoiceRecorder flashVoiceRecorder = (FlashVoiceRecorder) target;
                String updatedText = this.text;
                IndexedInvokeFunction dialogHolder = flashVoiceRecorder.dialogHolder;
                if (dialogHolder != null) {
                    // The holder's target is cast to AiInputDialog, so the holder must wrap that
                    // dialog type.
                    AiInputDialog aiInputDialog = (AiInputDialog) dialogHolder.target;
                    if (aiInputDialog.isShow()) {
                        if (aiInputDialog.isShow()) {
                            // Removing the timeout task from micIcon's queue keeps it from firing
                            // after text has arrived.
                            aiInputDialog.getBinding().micIcon.removeCallbacks(aiInputDialog.getTimeoutTask());
                            aiInputDialog.stopRecordingAnimation();
                            aiInputDialog.setPermissionGranted(false);
                        }
                        android.util.Log.i("devlog", "AFlashVoiceRecorderService onTextUpdated: " + updatedText);
                        // Null text leaves the input field unchanged, but the recording UI has
                        // already been stopped by this point.
                        if (updatedText != null) {
                            aiInputDialog.getBinding().editInput.setText(updatedText);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
