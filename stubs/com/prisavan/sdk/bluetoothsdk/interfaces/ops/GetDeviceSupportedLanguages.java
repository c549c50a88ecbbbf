// Stand-in for the PrisaVan/SiFli watch SDK class GetDeviceSupportedLanguages (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.DeviceSupportedLanguagesCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;

public class GetDeviceSupportedLanguages extends GetTask {

    public GetDeviceSupportedLanguages(DeviceSupportedLanguagesCallback a0) {
        super(a0);
    }
}
