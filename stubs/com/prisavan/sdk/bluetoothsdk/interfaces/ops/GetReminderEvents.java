// Stand-in for the PrisaVan/SiFli watch SDK class GetReminderEvents (vendor SDK, not served): a watch
// command queued by BluetoothSDK: it reads the reminders of one type from the reminder command (0x9c,
// read 0x03 and the type); the watch answers each record (as SetReminderEvents wrote it) after its
// length, two bytes low first, and each is read with Reminder(byte[]).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.RemindersCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.GetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.DataParseState;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetReminderEvents extends GetTask {
    private final ReminderType type;
    private final List<Reminder> reminders = new ArrayList<>();

    public GetReminderEvents(int a0, ReminderType a1, RemindersCallback a2) {
        super(a2);
        type = a1;
    }

    @Override
    public byte[] sendBytes() {
        super.sendBytes();
        return new byte[]{0x6f, (byte) 0x9c, 0x70, 0x02, 0x00, 0x03, (byte) type.getValue(), (byte) 0x8f};
    }

    @Override
    public DataParseState parse(byte[] data) {
        DataParseState state = super.parse(data);
        if (state == DataParseState.DONE) {
            for (byte[] r : records(getBusinessBytes())) reminders.add(new Reminder(r));
        }
        return state;
    }

    @Override
    public void done() {
        if (getCallback() != null) {
            ((RemindersCallback) getCallback()).onSuccess(reminders);
        }
        super.done();
    }

    /** The records of a reply body, each after its two-byte length. */
    static List<byte[]> records(byte[] body) {
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i + 2 <= body.length; ) {
            int size = (body[i] & 0xff) | (body[i + 1] & 0xff) << 8;
            list.add(Arrays.copyOfRange(body, i + 2, Math.min(body.length, i + 2 + size)));
            i += 2 + size;
        }
        return list;
    }
}
