// Stand-in for the PrisaVan/SiFli watch SDK class SetSedentaryReminderForLS16 (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the long-sit reminder (command 0x5e, as SetSedentaryReminder writes it),
// in the 13 bytes that SedentaryReminderForLS16 reads back: on, interval, start, end, 1, 0, then the
// do-not-disturb window's switch, start and end.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.SedentaryReminderForLS16;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;

public class SetSedentaryReminderForLS16 extends SetTask {

    public SetSedentaryReminderForLS16(BoolCallback a0, SedentaryReminderForLS16 a1) {
        super(a0);
        setSendBytes(new byte[]{0x6f, 0x5e, 0x71, 0x0d, 0x00, (byte) (a1.isOn() ? 0x80 : 0), (byte) a1.getInterval(),
                (byte) a1.getStartTime().getHour(), (byte) a1.getStartTime().getMinute(), (byte) a1.getEndTime().getHour(),
                (byte) a1.getEndTime().getMinute(), 1, 0, (byte) (a1.isInvalidTimeIntervalOn() ? 1 : 0),
                (byte) a1.getInvalidStartTime().getHour(), (byte) a1.getInvalidStartTime().getMinute(),
                (byte) a1.getInvalidEndTime().getHour(), (byte) a1.getInvalidEndTime().getMinute(), (byte) 0x8f});
    }
}
