/*
 * Holds the state of one AI meeting request: a handler for timed work, the callbacks used by the
 * speech-to-text upload and the summary request, and the device requestId. requestSummary stores
 * the text and asks AFlash for a meeting summary. finishWithError ends the request by clearing the
 * handler and reporting the failure to both the device and FenvaBex.
 */
package ai.flash.task;

import android.os.Handler;

import app.fenvabex.FenvaBex;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.caldatro.module_device.dial.ui.DialMiscHandler;
import com.chat.lib.AFlash;

public final class AiMeetingHandler {
    public boolean cancelled;
    public String content;
    public Handler handler;
    public DialMiscHandler sttCallback;
    public androidx.navigation.internal.o summaryOptions;
    public CallbackDispatcher summaryCallback;
    public androidx.room.g_2 summaryErrorHandler;
    public int requestId;

    public final void finishWithError(int reason, String message) {
        if (message == null) {
            // A null message is replaced with FenvaBex's text for the reason code.
            message = FenvaBex.getInstance().getErrorMessage(reason);
        }
        // Removing all callbacks and messages stops the repeating MeetingPingLoop and anything
        // else posted on this handler.
        this.handler.removeCallbacksAndMessages(null);
        BluetoothSDK.setAiMeetingResult(this.requestId, null, reason, message);
        FenvaBex.getInstance().onMeetingResultCompleted(null, reason, message);
    }

    public final void requestSummary(String text) {
        FenvaBex.logInfo("AFlashMeetingHandler", "开始获取会议内容：" + text);
        this.content = text;
        // With no device info in FenvaBex, an empty device id is sent.
        String deviceId = FenvaBex.getInstance().deviceInfo != null ? FenvaBex.getInstance().deviceInfo.getId() : "";
        AFlash.Companion.getInstance().meetingSummary(FenvaBex.getInstance().getContext(), text, deviceId, null, this.summaryCallback, this.summaryErrorHandler);
    }
}
