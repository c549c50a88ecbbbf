// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderEventCount (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the count of one type's reminders (command 0x9c, read 0x02 and the
// type), one byte.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.IntValueCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

public class GetReminderEventCount extends CountTask {
    private final ReminderType type;

    public GetReminderEventCount(ReminderType a0, IntValueCallback a1) {
        super(a1);
        type = a0;
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0x9c, 0x70, 0x02, 0x00, 0x02, (byte) type.getValue(), (byte) 0x8f};
    }
}
