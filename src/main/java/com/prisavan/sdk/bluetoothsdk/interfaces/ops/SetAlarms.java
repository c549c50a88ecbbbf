/*
 * Sends a list of alarms as one framed set command per alarm, run as a batch by PatchSetTask. A
 * null or empty list goes to BluetoothSDK.delAllAlarms instead and builds no tasks. Each alarm is
 * given an id equal to its 1-based position, which is written back into the Alarm object. Its
 * fields are encoded as ValueUnits under keys 0 to 8 and framed with header 6f 9c 71, a length, a
 * fixed 6 byte, a count/id byte, the payload and tail 8f. The callback passed in is stored on this
 * task, while the per-alarm callbacks only log.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;
import com.prisavan.sdk.bluetoothsdk.core.logs.BleLog;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.PatchSetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.base.SetTask;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Alarm;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.ReminderType;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.TimePoint;
import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.inners.ValueUnit;
import com.prisavan.sdk.bluetoothsdk.interfaces.utils.BytesUtils;

import java.util.ArrayList;
import java.util.List;

public class SetAlarms extends PatchSetTask {
    private List<Alarm> alarmList;

    public SetAlarms(BoolCallback callback, List<Alarm> alarms) {
        setCallback(callback);
        this.alarmList = alarms;
    }

    @Override
    public void start() {

        // An empty list clears all alarms on the device and returns before any tasks are built or
        // started.
        if (this.alarmList == null || this.alarmList.size() == 0) {
            BluetoothSDK.delAllAlarms(this.getCallback());
            return;
        }

        // Upper nibble of the id byte carries the alarm count
        byte observation = (byte) (alarmList.size() << 4 & 0xF0);


        ArrayList<SetTask> tasks = new ArrayList<>();
        for (int i = 0; i < alarmList.size(); i++) {
            SetTask setTask = new SetTask();

            // Ids run from 1 in list order and overwrite any id the Alarm already had, so
            // reordering the list changes which id each alarm gets.
            int id = i + 1;

            Alarm alarm = alarmList.get(i);
            alarm.setId(id);


            // Every alarm is sent with the WakeUp reminder type, whatever the Alarm holds.
            int type = ReminderType.WakeUp.getValue();



            ArrayList<ValueUnit> vus = new ArrayList<>();
            ValueUnit vu50 = new ValueUnit(0, 1, type); //类型
            vus.add(vu50);


            // A null or empty content omits key 1 entirely.
            if (alarm.getContent() != null && alarm.getContent().length() > 0) {
                ValueUnit vuTxt = new ValueUnit(1, alarm.getContent());
                vus.add(vuTxt);
            }


            // A week value of 0 or less leaves key 2 out.
            if (alarm.getWeek() > 0) {
                vus.add(new ValueUnit(2, 1, alarm.getWeek()));
            }


            int year = alarm.getYear();
            int month = alarm.getMonth();
            int day = alarm.getDay();
            // The date is sent only when year, month and day are all positive: a 2-byte year, then
            // month and day as one byte each.
            if (year > 0 && month > 0 && day > 0) {
                byte[] yearBs = BytesUtils.intToBytes(year, 2);
                byte[] bytes = new byte[]{yearBs[0], yearBs[1], (byte) month, (byte) day};
                ValueUnit dateVus = new ValueUnit(3, 4, bytes); //日期

                vus.add(dateVus);
            }


            // Each time point becomes its own key-4 unit (hour byte, minute byte), so an alarm
            // with two times carries key 4 twice.
            if (alarm.getTimePointList() != null) {
                for (int j = 0; j < alarm.getTimePointList().size(); j++) {
                    TimePoint timePoint = (TimePoint) alarm.getTimePointList().get(j);

                    byte hour = (byte) timePoint.getHour();
                    byte minute = (byte) timePoint.getMinute();
                    byte[] time = new byte[]{hour, minute};

                    ValueUnit vu51 = new ValueUnit(4, 2, time); //开始时间
                    vus.add(vu51);
                }
            }


            // Repeat period unit and value
            byte[] repeat = new byte[]{(byte) alarm.getRepeatPeriodUnit().getValue(), (byte) alarm.getRepeatPeriodValue()};

            // Two bytes: the repeat unit's value, then the repeat count, each truncated to one
            // byte.
            ValueUnit repeatVus = new ValueUnit(5, 2, repeat);
            vus.add(repeatVus);

            // On sends 1, off sends 0.
            int enabled = alarm.isOn() ? 0x1 : 0;
            ValueUnit vu40 = new ValueUnit(6, 1, enabled); //是否开启
            vus.add(vu40);


            // Every alarm sends the same fixed value 0x7 under key 7.
            int coming_prompt = 0x7;
            ValueUnit vu60 = new ValueUnit(7, 1, coming_prompt);
            vus.add(vu60);

            ValueUnit vu70 = new ValueUnit(8, 1, alarm.getSnooze());
            vus.add(vu70);


            byte[] d = ValueUnit.dataFrom(vus);


            // The length counts the payload plus the 6 byte and the count/id byte. The array adds
            // 5 header bytes, those 2 bytes and the tail: a 20-byte payload gives length 22, a
            // 28-byte frame, and the tail at index 27.
            byte[] length = BytesUtils.intToBytes(d.length + 2, 2); //闹钟个数和ID，共两个字节
            byte[] whole = new byte[d.length + 8];
            whole[0] = 0x6f;
            whole[1] = -100;
            whole[2] = 0x71;
            whole[3] = length[0];
            whole[4] = length[1];
            whole[5] = (byte) 6;
            // With 3 alarms, observation is 0x30, so the alarm with id 2 gets 0x32. Both the count
            // and the id must fit in 4 bits; a list of 16 gives a count nibble of 0.
            whole[6] = (byte) ((observation | (alarm.getId() & 0x0F))); // count in upper nibble, id in lower nibble


            System.arraycopy(d, 0, whole, 7,
                    d.length);
            // The tail is written after the copy, at the first index past the payload.
            whole[7 + d.length] = -113;
            setTask.setSendBytes(whole);

            // These callbacks only log each alarm's outcome.
            setTask.setCallback(new BoolCallback() {
                @Override
                public void onFail(int errorCode) {
                    BleLog.e("Path set task failed:" + errorCode);
                }

                @Override
                public void onSuccess() {
                    BleLog.d("Path set task success: " + alarm.getId());
                }
            });
            tasks.add(setTask);
        }

        // The task list must be set before super.start, which runs the batch.
        this.setTaskList(tasks);
        super.start();
    }
}
