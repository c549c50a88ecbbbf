/*
 * Encodes an alarm as a list of tagged value units and wraps them in a frame with command byte
 * 0x9C, an op byte and the alarm id. Units 0, 5, 6, 7 and 8 are always sent. Content, week, date
 * and time points are added only when set, with one tag-4 unit per time point. EditReminder uses
 * the same command and layout, while the tag-0 type here is always WakeUp.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.CRUD;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.task.Task;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class EditAlarm extends SetTask {

    private CRUD crud;
    private Alarm alarm;

    public EditAlarm(BoolCallback boolCallback, CRUD crud, Alarm alarm) {
        super(boolCallback);
        this.crud = crud;
        this.alarm = alarm;
        // Urgent priority is set on every alarm edit, whatever the CRUD value.
        setPriority(Task.Priority.Urgent);
    }

    @Override
    public byte[] sendBytes() {
        // Only CRUD.Update maps to 1; any other value is sent as 0.
        final int op = crud == CRUD.Update ? 1 : 0;
        final List<ValueUnit> vuList = new ArrayList<>();
        vuList.add(new ValueUnit(0, 1, ReminderType.WakeUp.getValue()));

        if (alarm.getContent() != null && alarm.getContent().length() > 0) {
            vuList.add(new ValueUnit(1, alarm.getContent()));
        }

        if (alarm.getWeek() > 0) {
            vuList.add(new ValueUnit(2, 1, alarm.getWeek()));
        }

        final int y = alarm.getYear();
        final int m = alarm.getMonth();
        final int d = alarm.getDay();
        // The date unit is sent only when year, month and day are all positive. It holds the year
        // in 2 bytes, then the month and day in one byte each.
        if (y > 0 && m > 0 && d > 0) {
            byte[] dateBytes = BytesUtils.intToBytes(y, 2);
            byte[] datetimeBytes = new byte[]{
                    dateBytes[0], dateBytes[1], (byte) m, (byte) d
            };
            vuList.add(new ValueUnit(3, 4, datetimeBytes));
        }

        if (alarm.getTimePointList() != null) {
            for (int i = 0; i < alarm.getTimePointList().size(); i++) {
                TimePoint tp = alarm.getTimePointList().get(i);
                byte[] bytes = new byte[2];
                bytes[0] = (byte) tp.getHour();
                bytes[1] = (byte) tp.getMinute();
                vuList.add(new ValueUnit(4, 2, bytes));
            }
        }

        // The unit and value are cast to one byte each, so only their low 8 bits are sent.
        byte[] repeatBytes = new byte[]{
                (byte) alarm.getRepeatPeriodUnit().getValue(),
                (byte) alarm.getRepeatPeriodValue()
        };
        vuList.add(new ValueUnit(5, 2, repeatBytes));

        int enable = alarm.isOn() ? 1 : 0;
        vuList.add(new ValueUnit(6, 1, enable));

        //监督对象，这里都填成7
        vuList.add(new ValueUnit(7, 1, 7));
        //贪睡时间
        vuList.add(new ValueUnit(8, 1, alarm.getSnooze()));

        byte[] vuBytes = ValueUnit.dataFrom(vuList);

        // The length field counts the op byte, the id byte and the units. For example, 30 bytes of
        // units give 32 here and a 38-byte frame.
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
        data[6] = (byte) alarm.getId();

        System.arraycopy(vuBytes, 0, data, 1 + 1 + 2 + 1 + 1 + 1, vuBytes.length);

        data[data.length - 1] = (byte) 0x8F;
        return data;
    }
}
