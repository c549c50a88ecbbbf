// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderAndAlarmNum (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the counts of the reminder command (0x9c, read 0x01): the other
// reminders, then the alarms, one byte each.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.IntIntCallback;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;

public class GetReminderAndAlarmNum extends GetTask {
    private int reminders;
    private int alarms;

    public GetReminderAndAlarmNum(IntIntCallback a0) {
        super(a0);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0x9c, 0x70, 0x01, 0x00, 0x01, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        byte[] body = state == DataParseState.DONE ? getBusinessBytes() : new byte[0];
        if (body.length >= 2) {
            reminders = body[0] & 0xff;
            alarms = body[1] & 0xff;
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((IntIntCallback) getCallback()).onSuccess(reminders, alarms);
        }
        super.done();
    }
}
