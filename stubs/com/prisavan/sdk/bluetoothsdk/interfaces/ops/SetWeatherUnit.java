// Stand-in for the PrisaVan/SiFli watch SDK class SetWeatherUnit (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetWeatherUnit extends SetTask {

    public SetWeatherUnit(BoolCallback a0, WeatherUnit a1) {
        super(a0);
    }
}
