// Stand-in for the PrisaVan/SiFli watch SDK class SetFeatureSwitch (vendor SDK, not served): a watch
// command queued by BluetoothSDK: one switch of the feature switches command (0x90, whose bits
// GetFeatureSwitches reads), written as its type and 1 on or 0 off.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.FeatureSwitch;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetFeatureSwitch extends SetTask {
    private final FeatureSwitch featureSwitch;

    public SetFeatureSwitch(BoolCallback a0, FeatureSwitch a1) {
        super(a0);
        featureSwitch = a1;
    }

    @Override
    public byte[] sendBytes() {
        return new byte[]{0x6f, (byte) 0x90, 0x71, 0x02, 0x00, (byte) featureSwitch.getType().getValue(),
                (byte) (featureSwitch.isOn() ? 1 : 0), (byte) 0x8f};
    }
}
