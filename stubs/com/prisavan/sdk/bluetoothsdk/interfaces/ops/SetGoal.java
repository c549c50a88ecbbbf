// Stand-in for the PrisaVan/SiFli watch SDK class SetGoal (vendor SDK, not served): a watch
// command queued by BluetoothSDK; the device is not here, so it sends the base frame.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetGoal extends SetTask {

    public SetGoal(BoolCallback a0, GoalType a1, int a2) {
        super(a0);
    }
}
