/*
 * Sends the alarm list to the watch as one CMD_SET_ALARMS command of exactly eight alarm_t
 * entries. buildAlarms fills each slot with an all-zero alarm. It replaces slot i with the i-th
 * AlarmTable from args[0], packing that alarm's on/off flag and repeat days into one config byte.
 * onEvent sends the list, and the event completes in sendData.
 */
package com.caldatro.haylou.service.watch.haylou.event;

import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.AlarmTable;

import java.util.ArrayList;
import java.util.List;

import protocol.PbApi;

/**
 * 把闹钟发送到设备上，设备固定有8个闹钟
 */
public class SetAlarmEvent extends HaylouCmdEvent {

    /**
     * Builds one slot; time is cast to int, and the config goes in as a single byte.
     */
    public static PbApi.alarm_t buildAlarm(byte alarmCfg, int hour, int min, long time, String aName) {
        LogUtil.b("ys_bleSetAlarmEvent", "repeat: " + alarmCfg + ", time: " + hour + ":" + min);
        return PbApi.alarm_t.newBuilder()
                .setMAlarm1Once((int) time)
                .setMAlarm1Cfg(ByteString.copyFrom(new byte[]{alarmCfg}))
                .setMAlarm1Hour(hour)
                .setMAlarm1Min(min)
                .setMAlarm1Remarks(ByteString.copyFromUtf8(aName)).build();
    }

    /**
     * 按照alarm协议需要闹钟固定大小为8，所以创建8个空的，然后有闹钟的替换单个闹钟data，无闹钟保持数据为0即可
     *
     * @return list
     */
    public final ArrayList buildAlarms() {
        ArrayList<PbApi.alarm_t> alarms = new ArrayList<>();
        // An empty list comes back only here, and onEvent turns it into an error; with valid
        // arguments the list always has eight entries.
        if (args == null || args.length != 1) {
            return alarms;
        }
        List<AlarmTable> alarmTables = (List<AlarmTable>) args[0];
        int alarmLength = 8;
        // AlarmTables beyond the eighth are dropped, and when there are fewer than eight the
        // remaining slots stay zero alarms.
        for (int i = 0; i < alarmLength; i++) {
            PbApi.alarm_t alarm = buildAlarm((byte) 0, 0, 0, 0, "");

            AlarmTable alarmData = i < alarmTables.size() ? alarmTables.get(i) : null;
            if (alarmData != null) {
                int alarmCfg = 0;
                int swtichStatus = alarmData.getEnable();
                int repeate = alarmData.getRepeate();
                byte[] isRepeat = new byte[7];
                // Repeat bits 0 to 6 set isRepeat[0] to isRepeat[6]; 0xFFFF is treated as no
                // repeat days.
                if (repeate != 0XFFFF) {
                    if ((repeate & 1) > 0) isRepeat[0] = 1;
                    if ((repeate & 2) > 0) isRepeat[1] = 1;
                    if ((repeate & 4) > 0) isRepeat[2] = 1;
                    if ((repeate & 8) > 0) isRepeat[3] = 1;
                    if ((repeate & 0x10) > 0) isRepeat[4] = 1;
                    if ((repeate & 0x20) > 0) isRepeat[5] = 1;
                    if ((repeate & 0x40) > 0) isRepeat[6] = 1;
                }

                // bit0为开关，bit1~bit7为重复日
                for (int j = 0; j < isRepeat.length; j++) {
                    alarmCfg |= isRepeat[j] << (j + 1);
                }

                // For example, enable 1 with repeat 0x05 gives bits 1 and 3 plus bit 0, so 2 + 8 +
                // 1 = 11; a day in repeat bit 6 lands in bit 7, which makes the byte negative.
                alarmCfg |= swtichStatus;
                LogUtil.b("ys_bleSetAlarmEvent", "value :" + (byte) alarmCfg);
                byte[] value = new byte[]{(byte) alarmCfg};
                // The time must be "hour:minute"; a missing part or a non-number throws, onEvent
                // only prints the exception, and nothing is sent.
                String[] times = alarmData.getTime().split(":");
                int hour = Integer.parseInt(times[0]);
                int min = Integer.parseInt(times[1]);
                long day = alarmData.getTimestamp();
                String aName = alarmData.getName();
                if(TextUtils.isEmpty(aName)) {
                    aName = "";
                }
                alarm = buildAlarm(value[0], hour, min, day, aName);
            }
            alarms.add(alarm);
        }
        return alarms;
    }

    @Override
    public final void sendData(int cmdId, byte[] data) {
        super.sendData(cmdId, data);
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        try {
            ArrayList alarms = buildAlarms();
            LogUtil.b(getName2(), "alarm size :" + alarms.size());
            if (alarms.isEmpty()) {
                notifyEventError(cmdId, new Throwable("alarms is empty"));
                return;
            }
            PbApi.set_alarms_t setAlarms = PbApi.set_alarms_t.newBuilder().addAllAlarms(alarms).build();
            byte[] bleData = newCmdBuilder().setCmd(PbApi.hl_cmds.cmd_t.CMD_SET_ALARMS).setSetAlarms(setAlarms).build().toByteArray();
            sendWithAutoTimeout(bleData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final String getName2() {
        return "ys_bleSetAlarmEvent";
    }
}
