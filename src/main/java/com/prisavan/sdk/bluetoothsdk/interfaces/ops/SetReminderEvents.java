/*
 * Writes a full list of reminders of one type to the device, one frame per reminder, through
 * PatchSetTask's start. The constructor stamps the type on every reminder. start numbers the
 * reminders from 1 and encodes each one as ValueUnits behind a patch byte. Each per-reminder
 * SetTask gets a callback that only logs, and the task list is then handed to super.start. A null
 * or empty list instead asks BluetoothSDK to delete all reminders of that type, using the outer
 * callback.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.PatchSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Reminder;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetReminderEvents extends PatchSetTask {

    private List<Reminder> reminderList;

    private ReminderType type;

    public SetReminderEvents(BoolCallback callback, ReminderType type, List<Reminder> reminderList) {
        this.setCallback(callback);
        this.type = type;
        this.reminderList = reminderList;
        if (this.reminderList != null) {
            for (int i = 0; i < this.reminderList.size(); i++) {
                // This changes the caller's own Reminder objects in the list.
                this.reminderList.get(i).setType(type);
            }
        }
    }

    @Override
    public void start() {
        // 如果提醒事务列表为空或者大小为0，或者提醒事务列表为null，则删除对应的提醒事务
        if (this.reminderList == null || this.reminderList.size() == 0) {
            BluetoothSDK.delAllReminderEvents(this.type, this.getCallback());
            return;
        }
        // patch数
        byte packCount = (byte) (this.reminderList.size() << 4 & 0xF0);
        ArrayList<SetTask> taskList = new ArrayList<>();
        for (int i = 0; i < this.reminderList.size(); i++) {
            SetTask task = new SetTask();
            Reminder reminder = this.reminderList.get(i);
            // Ids are assigned here from 1 in list order, overwriting any id already set.
            reminder.setId(i + 1);
            ArrayList<ValueUnit> vuList = new ArrayList<>();
            ValueUnit type = new ValueUnit(0, 1, reminder.getType().getValue());
            vuList.add(type);
            // Optional units are left out: content when empty, week when not positive, and the
            // date unless year, month and day are all positive.
            if (reminder.getContent() != null && reminder.getContent().length() > 0) {
                ValueUnit content = new ValueUnit(1, reminder.getContent());
                vuList.add(content);
            }
            if (reminder.getWeek() > 0) {
                ValueUnit week = new ValueUnit(2, 1, reminder.getWeek());
                vuList.add(week);
            }
            int year = reminder.getYear();
            int month = reminder.getMonth();
            int day = reminder.getDay();
            if (year > 0 && month > 0 && day > 0) {
                // Year takes two bytes, then month and day take one each, giving a four-byte unit.
                byte[] intBytes = BytesUtils.intToBytes(year, 2);
                byte[] bytes = new byte[4];
                bytes[0] = intBytes[0];
                bytes[1] = intBytes[1];
                bytes[2] = (byte) month;
                bytes[3] = (byte) day;
                ValueUnit date = new ValueUnit(3, 4, bytes);
                vuList.add(date);
            }

            if (reminder.getTimePointList() != null) {
                // Each time point adds its own hour-minute unit with first argument 4, so several
                // such units may appear in one frame.
                for (int i1 = 0; i1 < reminder.getTimePointList().size(); i1++) {
                    TimePoint timePoint = (TimePoint) reminder.getTimePointList().get(i1);
                    byte[] bytes = new byte[]{(byte) timePoint.getHour(), (byte) timePoint.getMinute()};
                    ValueUnit timePointVu = new ValueUnit(4, 2, bytes);
                    vuList.add(timePointVu);
                }
            }
            byte[] bytes = new byte[]{(byte) reminder.getRepeatPeriodUnit().getValue(), (byte) reminder.getRepeatPeriodValue()};
            ValueUnit repeat = new ValueUnit(5, 2, bytes);
            vuList.add(repeat);
            int onState = reminder.isOn() ? 1 : 0;
            ValueUnit on = new ValueUnit(6, 1, onState);
            vuList.add(on);
            // The unit with first argument 7 always carries 7.
            ValueUnit push = new ValueUnit(7, 1, 7);
            vuList.add(push);
            byte[] dataBytes = ValueUnit.dataFrom(vuList);
            // The length counts the payload plus the two bytes at indexes 5 and 6; the frame
            // itself is the payload plus 8 bytes.
            int len = 2 + dataBytes.length;
            byte[] intBytes = BytesUtils.intToBytes(len, 2);
            byte[] sendBytes = new byte[6 + 1 + 1 + dataBytes.length];
            sendBytes[0] = 0x6F;
            sendBytes[1] = (byte) 0x9C;
            sendBytes[2] = 0x71;
            sendBytes[3] = intBytes[0];
            sendBytes[4] = intBytes[1];
            sendBytes[5] = 0x6;
            // 头部四位为需要patch的命令数，底部四位表示当前命令的patchID
            sendBytes[6] = (byte) ((reminder.getId() & 0xF) | packCount);
            System.arraycopy(dataBytes, 0, sendBytes, 7, dataBytes.length);
            sendBytes[sendBytes.length - 1] = (byte) 0x8F;
            task.setSendBytes(sendBytes);
            // This per-frame callback only logs; it captures the reminder so the success log can
            // show its id.
            task.setCallback(new BoolCallback() {
                @Override
                public void onFail(int i) {
                    BleLog.e("Path set task failed:" + i);
                }

                @Override
                public void onSuccess() {
                    BleLog.d("Path set task success: " + reminder.getId());
                }
            });
            taskList.add(task);
        }
        this.setTaskList(taskList);

        super.start();
    }
}
