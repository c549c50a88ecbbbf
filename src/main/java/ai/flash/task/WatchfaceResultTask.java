/*
 * Reports a session's final watch-face result. A NoOpTaskB is first posted to the main handler. A
 * non-zero code is reported with an empty name and the error message, while zero reports the
 * config's name and advances the shared AiWatchfaceState.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;
import app.fenvabex.NoOpTaskB;
import com.prisavan.ai.model.AiWatchfaceState;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import dialconfig.DialConfig;

public final class WatchfaceResultTask implements Runnable {
    public final AssistantSession task;
    public final String errorMessage;
    public final int result;

    public WatchfaceResultTask(AssistantSession task, int result, String errorMessage) {
        this.task = task;
        this.result = result;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void run() {
        FenvaBex fenvaBex = FenvaBex.getInstance();
        AssistantSession session = this.task;
        // On success this config must still be set, because its name is what gets reported.
        DialConfig config = session.responseCallback;
        fenvaBex.mainHandler.post(new NoOpTaskB());
        int lordanixResult = this.result;
        if (lordanixResult != 0) {
            String message = this.errorMessage;
            BluetoothSDK.setAiWatchfaceResultFinal("", lordanixResult, message);
        } else {
            BluetoothSDK.setAiWatchfaceResultFinal(config.name, 0, null);
            AiWatchfaceState aiWatchfaceState = fenvaBex.watchfaceState;
            if (aiWatchfaceState != null) {
                aiWatchfaceState.next();
            }
        }

        // The session's config, screenshot and device info are cleared on both paths.
        session.responseCallback = null;
        session.screenshot = null;
        session.deviceInfo = null;
    }
}
