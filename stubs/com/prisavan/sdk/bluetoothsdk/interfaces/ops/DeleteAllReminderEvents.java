// Stand-in for the PrisaVan/SiFli watch SDK class DeleteAllReminderEvents (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the reminder command (0x9c) deletes every reminder of one type (op
// 0x04, the type).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class DeleteAllReminderEvents extends SetTask {

    public DeleteAllReminderEvents(ReminderType a0, BoolCallback a1) {
        super(a1);
        setSendBytes(new byte[]{0x6f, (byte) 0x9c, 0x71, 0x02, 0x00, 0x04, (byte) a0.getValue(), (byte) 0x8f});
    }
}
