// Stand-in for the PrisaVan/SiFli watch SDK class SetHeartrateAlarm (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetHeartrateAlarm extends SetTask {

    public SetHeartrateAlarm(BoolCallback a0, boolean a1, int a2, int a3) {
        super(a0);
    }
}
