// Stand-in for the PrisaVan/SiFli watch SDK class DeleteWorldClockCity (vendor SDK, not served): a watch
// command queued by BluetoothSDK: one world clock city deleted by its id, written as DeleteWorldClockCities
// writes its list (command 0x40, sub 0x04, the id low byte first).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteWorldClockCity extends SetTask {

    public DeleteWorldClockCity(BoolCallback a0, int a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x40, 0x71, 0x03, 0x00, 0x04, (byte) a1, (byte) (a1 >> 8), (byte) 0x8f});
    }
}
