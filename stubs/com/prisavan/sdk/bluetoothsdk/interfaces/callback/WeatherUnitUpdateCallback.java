// Stand-in for the PrisaVan watch SDK callback WeatherUnitUpdateCallback (vendor SDK, not served): the results the
// app's handlers take; the SDK calls these with what the watch sent.
package com.prisavan.sdk.bluetoothsdk.interfaces.callback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WeatherUnit;

public abstract class WeatherUnitUpdateCallback extends BaseInterfaceCallback {

    public void onUpdate(WeatherUnit a0) {
    }
}
