// Stand-in for the PrisaVan/SiFli watch SDK class SetGoal (vendor SDK, not served): a watch
// command queued by BluetoothSDK: one goal (command 0x10) as a value unit: its GoalType's value, 4, the
// goal in four bytes, low first; GetGoal reads them back.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.GoalType;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetGoal extends SetTask {

    public SetGoal(BoolCallback a0, GoalType a1, int a2) {
        super(a0);
        byte[] v = BytesUtils.intToBytes(a2, 4);
        setSendBytes(new byte[]{0x6f, 0x10, 0x71, 0x06, 0x00, (byte) a1.getValue(), 0x04, v[0], v[1], v[2], v[3], (byte) 0x8f});
    }
}
