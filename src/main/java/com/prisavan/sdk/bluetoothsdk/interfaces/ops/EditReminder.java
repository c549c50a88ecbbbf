/*
 * Encodes a reminder as tagged value units in the same frame as EditAlarm: command 0x9C followed
 * by op and id bytes. The tag-0 unit carries the reminder's own type, the content is cut to 48
 * UTF-8 bytes, unit 7 is fixed at 2 and unit 8 is fixed at 0. Content, week, date and time-point
 * units are added only when set.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class EditReminder extends SetTask {

    private CRUD crud;
    private Reminder reminder;

    public EditReminder(BoolCallback boolCallback, CRUD crud, Reminder reminder) {
        super(boolCallback);
        this.crud = crud;
        this.reminder = reminder;
        // Every reminder edit is marked Urgent, as alarm edits are.
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        // Only CRUD.Update gives op 1; any other value gives 0.
        final int op = crud == CRUD.Update ? 1 : 0;

        final List<ValueUnit> vuList = new ArrayList<>();
        vuList.add(new ValueUnit(0, 1, reminder.getType().getValue()));

        // Content is skipped when null or empty. Otherwise it is cut to at most 48 bytes before
        // going into unit 1.
        if (reminder.getContent() != null && !reminder.getContent().isEmpty()) {
            byte[] wordBytes = reminder.getContent().getBytes(StandardCharsets.UTF_8);
            wordBytes = BytesUtils.subBytesOfMaxLength(wordBytes, 48);
            vuList.add(new ValueUnit(1, wordBytes));
        }

        if (reminder.getWeek() > 0) {
            vuList.add(new ValueUnit(2, 1, reminder.getWeek()));
        }

        final int y = reminder.getYear();
        final int m = reminder.getMonth();
        final int d = reminder.getDay();
        // The date unit is sent only when all three parts are positive, as the year in 2 bytes
        // followed by the month and day. A zero in any part drops the unit.
        if (y > 0 && m > 0 && d > 0) {
            byte[] dateBytes = BytesUtils.intToBytes(y, 2);
            byte[] datetimeBytes = new byte[]{
                    dateBytes[0], dateBytes[1], (byte) m, (byte) d
            };
            vuList.add(new ValueUnit(3, 4, datetimeBytes));
        }

        // Each time point adds its own tag-4 unit holding hour and minute, so three times give
        // three units.
        if (reminder.getTimePointList() != null) {
            for (int i = 0; i < reminder.getTimePointList().size(); i++) {
                TimePoint tp = reminder.getTimePointList().get(i);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) tp.getHour();
                bytes[1] = (byte) tp.getMinute();
                vuList.add(new ValueUnit(4, 2, bytes));
            }
        }

        byte[] repeatBytes = new byte[]{
                (byte) reminder.getRepeatPeriodUnit().getValue(),
                (byte) reminder.getRepeatPeriodValue()
        };
        vuList.add(new ValueUnit(5, 2, repeatBytes));

        int enable = reminder.isOn() ? 1 : 0;
        vuList.add(new ValueUnit(6, 1, enable));
        //监督对象，这里都填成2
        vuList.add(new ValueUnit(7, 1, 2));
        //贪睡时间，默认填0
        vuList.add(new ValueUnit(8, 1, 0));

        byte[] vuBytes = ValueUnit.dataFrom(vuList);

        // The length counts the op byte, the id byte and the units. For example, 24 bytes of units
        // give 26 here and a 32-byte frame.
        final int length = 1 + 1 + vuBytes.length;
        byte[] lengthBytes = BytesUtils.intToBytes(length, 2);
        byte[] data = new byte[1 + 1 + 2 + 1 + 1 + 1 + vuBytes.length + 1];
        data[0] = 0x6F;
        data[1] = (byte) 0x9C;
        data[2] = 0x71;
        data[3] = lengthBytes[0];
        data[4] = lengthBytes[1];
        data[5] = (byte) op;
        // The id is cast to one byte, keeping its low 8 bits.
        data[6] = (byte) reminder.getId();

        System.arraycopy(vuBytes, 0, data, 1 + 1 + 2 + 1 + 1 + 1, vuBytes.length);

        data[data.length - 1] = (byte) 0x8F;
        return data;
    }
}
