// Stand-in for the PrisaVan/SiFli watch SDK class SetSpO2Alert (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the SpO2 alert's lower bound as setting 0x03 of command 0x63 (the one
// GetSpO2Alert reads), written as SetDeviceMapTheme writes its setting: the setting, 1, the value.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetSpO2Alert extends SetTask {

    public SetSpO2Alert(BoolCallback a0, int a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x63, 0x71, 0x03, 0x00, 0x03, 0x01, (byte) a1, (byte) 0x8f});
    }
}
