package com.caldatro.haylou.service.watch.youcy.event;

import app.prefs.PrefsHelper;

import com.caldatro.lib_room.table.AlarmTable;

import java.util.List;

public class SetAlarmMotorEvent extends YoucyCmdEvent {
    @Override
    public final void onData(byte[] result) {
        notifyEventCompleted(cmdId);
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);

        if (args == null || args.length != 1) {
            return;
        }
        try {
            List<AlarmTable> list = (List<AlarmTable>) args[0];
            if (list == null || list.isEmpty()) {

                int count = PrefsHelper.getInt2("clock_max_support_count", 3);
                for (int i = 1; i <= count; i++) {
                    sendWithDefaultTimeout(new byte[]{});
                }
                notifyEventCompleted(this.cmdId);
                return;
            }
            for (AlarmTable alarmTable : list) {
                if (alarmTable == null) {
                    continue;
                }
                sendAlarm(alarmTable);
            }
            notifyEventCompleted(cmdId);
        } catch (Exception e) {
            e.printStackTrace();
            notifyEventError(cmdId, new Throwable(e));
        }
    }

    @Override
    public final String getName2() {
        return "SetAlarmMotorEvent";
    }

    public final void sendAlarm(AlarmTable alarmTable) {
        boolean isEnable = alarmTable.getEnable() == 1;
        int repeat = alarmTable.getRepeate();
        String[] clocks = alarmTable.getTime().split(":");
        int hour = Integer.parseInt(clocks[0]);
        int minute = Integer.parseInt(clocks[1]);

        String[] ids = alarmTable.getId().split("_");
        int id = Integer.parseInt(ids[1]);

        byte[] params = {0x06, (byte) (!isEnable ? 0x60 : repeat), (byte) hour, (byte) minute, (byte) (!isEnable ? 0x00 : 2),
                (byte) (!isEnable ? 0x00 : 8), (byte) (!isEnable ? 0x00 : 6), 0x00, (byte) id};
        sendWithDefaultTimeout(params);
    }
}
