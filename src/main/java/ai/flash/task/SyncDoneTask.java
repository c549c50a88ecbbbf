/*
 * Runs on the main thread after finishSync. A non-zero code is reported to the SDK with an empty
 * name and the stored message. Zero is not reported here, and in both cases the shared
 * AiWatchfaceState is advanced if one exists.
 */
package ai.flash.task;

import app.fenvabex.FenvaBex;
import com.prisavan.ai.model.AiWatchfaceState;
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

public final class SyncDoneTask implements Runnable {
    public final int resultCode;
    public final String message;

    public SyncDoneTask(int lordanixResult, String dialPath) {
        this.resultCode = lordanixResult;
        this.message = dialPath;
    }

    @Override
    public final void run() {
        FenvaBex fenvaBex = FenvaBex.getInstance();
        int lordanixResult = this.resultCode;
        if (lordanixResult != 0) {
            fenvaBex.getClass();
            String message = this.message;
            BluetoothSDK.setAiWatchfaceResult("", lordanixResult, message);
        }
        // The state is advanced for failures as well as successes.
        AiWatchfaceState aiWatchfaceState = fenvaBex.watchfaceState;
        if (aiWatchfaceState != null) {
            aiWatchfaceState.next();
        }
    }
}
