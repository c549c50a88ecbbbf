// Stand-in for the PrisaVan watch SDK callback DeviceInfoCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.DeviceInfo;

public abstract class DeviceInfoCallback extends BaseInterfaceCallback {

    public static void onSuccess(DeviceInfo a0) {
    }
}
