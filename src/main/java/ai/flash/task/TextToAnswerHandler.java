package ai.flash.task;

import androidx.annotation.Nullable;

import app.fenvabex.FenvaBex;

import com.prisavan.ai.model.AiAnswerState;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.caldatro.module_device.dial.ui.DialLikeHandler;

/**
 * Sends an answer to the device and records it in FenvaBex, unless cancelled.
 */
public final class TextToAnswerHandler {
    public final TextToAnswerCallback callback = new TextToAnswerCallback(this);
    public boolean cancelled = false;
    public String lastText = "";
    public final DialLikeHandler timeoutTask = new DialLikeHandler(this, 3);

    public final void notifyAnswerCompleted(int code, @Nullable String text, @Nullable String message) {
        // When cancelled, only an error is logged; neither the device nor FenvaBex is updated.
        if (this.cancelled) {
            FenvaBex.logError("AFlashTextToAnswerTextHandler", "被取消了奥");
        } else {
            FenvaBex fenvaBex = FenvaBex.getInstance();
            FenvaBex.logInfo("FenvaBex", "textToAnswerCompleted: text:" + text + ", code: " + code + ", msg: " + message);
            // text may be null and is passed as is, both here and to the answer state.
            BluetoothSDK.setAiAnswerResult(text, code, message);
            AiAnswerState answerState = fenvaBex.answerState;
            // The answer state is optional; lastResultText is updated either way.
            if (answerState != null) {
                answerState.setAnswer(text);
            }
            fenvaBex.lastResultText = text;
        }
    }
}
