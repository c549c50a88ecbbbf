// Stand-in for the PrisaVan/SiFli watch SDK class GetAlarms (vendor SDK, not served): a watch
// command queued by BluetoothSDK: the wake-up reminders (type 4) of the reminder command (0x9c), read
// as GetReminderEvents reads them, each with Alarm(byte[]).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.AlarmsCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import java.util.ArrayList;
import java.util.List;

public class GetAlarms extends GetTask {
    private final List<Alarm> alarms = new ArrayList<>();

    public GetAlarms(int a0, AlarmsCallback a1) {
        super(a1);
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0x9c, 0x70, 0x02, 0x00, 0x03, 0x04, (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (byte[] r : GetReminderEvents.records(getBusinessBytes())) alarms.add(new Alarm(r));
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((AlarmsCallback) getCallback()).onSuccess(alarms);
        }
        super.done();
    }
}
