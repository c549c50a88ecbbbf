package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.StressItem;
import com.caldatro.lib_room.table.StressTable;

import java.util.ArrayList;
import java.util.Locale;

public class GetHistoryStressDataEvent extends YoucyCmdEvent {

    private static final String TAG = "GetHistoryStressDataEvent--";

    public final ArrayList stressItems = new ArrayList<>();

    @Override
    public final void sendData(int cmdId, byte[] data) {
        int type = data[1] & 0xff;
        switch (type) {
            case 0x00:
                int spo2Value = data[3] & 0xff;
                if(spo2Value > 0 && spo2Value != 0xff) {
                    long currentTime = System.currentTimeMillis();
                    String formatDay = DateUtils2.formatTimestamp(currentTime, "yyyy-MM-dd HH:mm:ss");
                    String date = DateUtils2.formatDateWithPattern(DateUtils2.parseChinaDate(formatDay), "");
                    int hour = Integer.parseInt(date.split("--")[0]);
                    int minute = Integer.parseInt(date.split("--")[1]);
                    LogUtil.log(android.support.v4.media.a_2.d(spo2Value, "spo2Value is ", ", time:")
                            .append(System.currentTimeMillis()).toString());
                    StressItem e = new StressItem(hour, minute, spo2Value);
                    StressTable table = CommonUtil.getStressByDate(DateUtils2.parseDayStart(formatDay));
                    if (table == null) {
                        table = new StressTable();
                        table.setRecordDate(DateUtils2.parseDayStart(formatDay));
                        table.setItems(new ArrayList<>());
                    }

                    if (table.getItems() == null) {
                        table.setItems(new ArrayList<>());
                    }

                    if (!table.getItems().contains(e)) {
                        table.getItems().add(e);
                    } else {
                        int indexOf = table.getItems().indexOf(e);
                        if (indexOf >= 0 && indexOf <= table.getItems().size()) {
                            table.getItems().get(indexOf).setPressure(e.getPressure());
                        }
                    }

                    if (table.getItems() != null && !table.getItems().isEmpty()) {
                        table.setMin(StressTable.Companion.getStressMin(table.getItems()));
                        table.setMax(StressTable.Companion.getStressMax(table.getItems()));
                    }

                    if (table.getRecordDate() != null) {
                        try {
                            AppDatabase.Companion.getInstance().stressDao().insert(table);
                            LogUtil.logTag("CommonUtil", "" + table.toString());
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                notifyEventCompleted(cmdId);
                break;
            case 0xFA:
                int subType = data[2] & 0xff;
                if (subType == 0xFD) {
                    AppDatabase.Companion.getInstance().stressDao().insertList(stressItems);
                    stressItems.clear();

                    notifyEventCompleted(cmdId);
                    return;
                }

                if (subType == 0x07 && data.length >= 20) {
                    byte year = data[3];
                    byte month = data[4];
                    byte day = data[5];
                    byte lastOffset = data[6];
                }
                break;
        }
    }

    @Override
    public final void onEvent(int cmdId) {
        super.onEvent(cmdId);
        if(deviceTable == null || TextUtils.isEmpty(deviceAddress)) {
            notifyEventError(cmdId, new Throwable("GetHistoryStressDataEvent error, boundedDevice is null"));
            return;
        }
        int[] date = CommonUtil.getLastUpdateDate(deviceTable.getAddress());
        int year = date[0];
        int month = date[1];
        int day = date[2];

        LogUtil.logTag(TAG, String.format(Locale.getDefault(), "year is %1d, month is %1d, day is %1d", year, month, day));
        byte[] cmd = new byte[8];

        cmd[0] = (byte) 0x90;
        cmd[1] = (byte) 0xFA;
        cmd[2] = (byte) ((year >> 8) & 0xFF);
        cmd[3] = (byte) (year & 0xFF);
        cmd[4] = (byte) month;
        cmd[5] = (byte) day;
        cmd[6] = (byte) 0x00;
        cmd[7] = (byte) 0x00;
        sendWithDefaultTimeout(cmd);
    }

    @Override
    public final String getName2() {
        return "GetHistoryStressDataEvent";
    }
}
