/*
 * Answers the watch's app status request by always reporting the app as in the foreground,
 * whatever its actual state.
 */
package app.fenvabex;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AppStatusRequestCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.AppStatus;

/**
 * 应用状态汇报
 */
public final class AppStatusReporter extends AppStatusRequestCallback {
    @Override
    public final void onRequest() {
        BluetoothSDK.setAppStatus(AppStatus.Foreground);
    }
}
