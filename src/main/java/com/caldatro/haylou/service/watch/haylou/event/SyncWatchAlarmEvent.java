/*
 * Reads the alarms stored on the watch and replaces the app's alarm table with them. onEvent sends
 * CMD_GET_ALARMS. handleResponse reports completion first, then converts each alarm_t into an
 * AlarmTable, keeping only alarms with a repeat code or a positive once value. It deletes every
 * stored alarm, inserts the new list and posts AlarmChangeEvent. notifyEventError also posts
 * AlarmChangeEvent, so listeners refresh after an error too.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.event.AlarmChangeEvent;
import com.caldatro.haylou.ui.device.data.ClockReminderHelperKt;
import com.caldatro.haylou.utils.CharsetUtil;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.AlarmTable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import protocol.PbApi;

public class SyncWatchAlarmEvent extends HaylouCmdEvent {
    @Override
    public final String getName2() {
        return "ys_bleSyncWatchAlarmEvent";
    }

    @Override
    public final void handleResponse(int type, PbApi.hl_cmds cmds) {
        notifyEventCompleted(type);
        List<PbApi.alarm_t> alarmList = cmds.getSetAlarms().getAlarmsList();
        LogUtil.logWithTag("ys_bleSyncWatchAlarmEvent", "alarmList size is " +  alarmList.size());
        List<AlarmTable> clockReminderList = new ArrayList<>();
        for (int index = 0; index < alarmList.size(); index++) {
            PbApi.alarm_t alarm = alarmList.get(index);
            AlarmTable clockReminder = new AlarmTable();
            // 闹钟1
            int hour = alarm.getMAlarm1Hour();
            int min = alarm.getMAlarm1Min();
            byte[] cfg = alarm.getMAlarm1Cfg().toByteArray();
            // bit 0: enabled, bits 1-7: repeat days
            int item = cfg.length > 0 ? cfg[0] & 0xff : 0;
            int enable = item & 1;
            int[] days = new int[7];
            for (int i = 1; i < 8; i++) {
                days[i - 1] = (item >> i) & 1;
            }
            int r = ClockReminderHelperKt.getRepeatCodeFromArray(days);
            String remark = CharsetUtil.decode("utf-8", alarm.getMAlarm1Remarks().toByteArray());
            LogUtil.logWithTag("ys_bleSyncWatchAlarmEvent", String.format(Locale.ENGLISH, "hour %1d, min is %1d, repeat is %1d, remark is %1s", hour, min, r, remark));
            int target = alarm.getMAlarm1Once();

            // Ids combine a fixed prefix with the alarm's position in the response, so they are
            // unique only within one sync; the position is also saved as the turn.
            clockReminder.setId("12345" + "_" + index);
            // Hour and minute are padded to two digits: 7 and 5 give "07:05".
            clockReminder.setTime((hour < 10 ? "0" + hour : hour) + ":" + (min < 10 ? "0" + min : min));
            clockReminder.setRepeate(r);
            clockReminder.setTimestamp(target);
            clockReminder.setAddress("12345");
            clockReminder.setEnable(enable);
            clockReminder.setTurn(index);
            clockReminder.setName(remark);
            // An alarm is dropped when its repeat code is 0 and its once value is not positive.
            if (clockReminder.getRepeate() != 0 || clockReminder.getTimestamp() > 0) {
                clockReminderList.add(clockReminder);
            }
        }
        // The delete runs even when the list is empty, so a sync with no kept alarms clears the
        // table.
        AppDatabase.Companion.getInstance().alarmDao().deleteAllData();
        AppDatabase.Companion.getInstance().alarmDao().insert(clockReminderList);
        EventBus.getDefault().post(new AlarmChangeEvent());
    }

    @Override
    public final void onEvent(int type) {
        super.onEvent(type);
        sendWithAutoTimeout(newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_GET_ALARMS).build().toByteArray());
    }

    @Override
    public final void notifyEventError(int type, Throwable e) {
        super.notifyEventError(type, e);
        EventBus.getDefault().post(new AlarmChangeEvent());
    }

}
