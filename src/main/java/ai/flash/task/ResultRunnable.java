/*
 * Reports a speech-to-text result to the singleton on the thread that runs it; code 0 with an
 * empty message becomes error 80321, and other codes pass through unchanged.
 */
package ai.flash.task;

import com.prisavan.sdk.bluetoothsdk.core.utils.StringUtils;

import app.fenvabex.FenvaBex;

public final class ResultRunnable implements Runnable {

    public final int code;
    public final String message;
    public final String shortMessage;

    public ResultRunnable(int code, String message, String shortMessage) {
        this.code = code;
        this.message = message;
        this.shortMessage = shortMessage;
    }

    @Override
    public final void run() {
        if (code == 0) {
            // This check means callers never receive code 0 with an empty result.
            if (StringUtils.isEmpty(message)) {
                FenvaBex.getInstance().onRecordToTextResult(80321,
                        null,
                        FenvaBex.getInstance().getErrorMessage(80321));
            } else {
                FenvaBex.getInstance().onRecordToTextResult(0, message, null);
            }
        } else {
            FenvaBex.getInstance().onRecordToTextResult(code, message, shortMessage);
        }
    }
}
