// Stand-in for the PrisaVan/SiFli watch SDK class DeleteAllAlarms (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the reminder command (0x9c) deletes every wake-up reminder (op 0x04,
// type 4).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteAllAlarms extends SetTask {

    public DeleteAllAlarms(BoolCallback a0) {
        super(a0);
        setSendBytes(new byte[]{0x6f, (byte) 0x9c, 0x71, 0x02, 0x00, 0x04, 0x04, (byte) 0x8f});
    }
}
