// Stand-in for the PrisaVan/SiFli watch SDK class SetWearHabit (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WearHabit;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetWearHabit extends SetTask {

    public SetWearHabit(BoolCallback a0, WearHabit a1) {
        super(a0);
    }
}
