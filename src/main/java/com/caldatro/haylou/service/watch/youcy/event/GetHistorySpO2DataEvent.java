/*
 * Requests SpO2 history from the watch's last update date and stores the readings it reports.
 * onEvent sends the request, and sendData branches on each reply's second byte. Type 0 carries a
 * single reading, which is stamped with the phone's current hour and minute and merged into
 * today's Spo2Table row, whose minimum and maximum are recomputed before saving. Type 250 with
 * sub-code 253 ends the transfer, flushing spo2Records to the database and completing the event.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.AppDatabase;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.SpO2Item;
import com.caldatro.lib_room.table.Spo2Table;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GetHistorySpO2DataEvent extends YoucyCmdEvent {


    public GetHistorySpO2DataEvent() {
    }

    /**
     * Buffer written in one batch by flushSpo2Records and emptied after each flush.
     */
    public final ArrayList spo2Records = new ArrayList<>();


    @Override
    public final void sendData(int packageNo, byte[] packet) {
        int cmdType = packet[1] & 0xFF;
        switch (cmdType) {
            case 0:
                // The reading is in the fourth byte; 0 and 0xFF carry no reading and store
                // nothing, but the packet still completes.
                int value = packet[3] & 0xFF;
                if (value > 0 && value != 0xFF) {
                    // The reading is stamped with the phone's current time, not with any time
                    // taken from the packet.
                    String formatedDate = DateUtils2.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

                    // Formats to "HH--mm" and splits on "--": "08--05" gives hour 8 and minute 5.
                    String timestamptime = DateUtils2.formatDateWithPattern(DateUtils2.parseChinaDate(formatedDate), "HH--mm");
                    int formatedHour = Integer.parseInt(timestamptime.split("--")[0]);
                    int formatedMinute = Integer.parseInt(timestamptime.split("--")[1]);
                    String s = "spo2Value is " + value + ", time:" + System.currentTimeMillis();
                    LogUtil.a(s);
                    SpO2Item item = new SpO2Item(formatedHour, formatedMinute, value);

                    Date recordDate = DateUtils2.parseDayStart(formatedDate);
                    // Today's stored row is loaded or created, so the readings of one day build up
                    // in a single row.
                    Spo2Table entity = CommonUtil.getSpo2ByDate(recordDate);

                    if (entity == null) {
                        entity = new Spo2Table();
                        entity.setRecordDate(DateUtils2.parseDayStart(formatedDate));
                        entity.setItems(new ArrayList());
                    }

                    // An item equal to one already stored only overwrites that item's value rather
                    // than adding a duplicate.
                    if (entity.getItems().contains(item) == false) {
                        entity.getItems().add(item);
                    } else {
                        int index = entity.getItems().indexOf(item);
                        if (index >= 0 && index <= entity.getItems().size()) {
                            SpO2Item existItem = (SpO2Item) entity.getItems().get(index);
                            existItem.setSpo2(item.getSpo2());
                        }
                    }

                    // Minimum and maximum are recomputed over all items each time, before the row
                    // is saved.
                    if (entity.getItems()!=null&&!entity.getItems().isEmpty()) {
                        entity.setMinSpo2(Spo2Table.Companion.getSpo2Min(entity.getItems()));
                        entity.setMaxSpo2(Spo2Table.Companion.getSpo2Max(entity.getItems()));
                    }

                    CommonUtil.insertSpo2Data(entity);
                }
                notifyEventCompleted(packageNo);
                break;
            case 250:
                int cmdTypeCode = packet[2] & 0xFF;
                // Only sub-code 253 ends the transfer; other replies of type 250 are ignored.
                if (cmdTypeCode == 253) {
                    flushSpo2Records(); // 插入到数据库
                    notifyEventCompleted(packageNo);
                }
                break;
        }
    }

    /**
     * Inserts the buffered records in one call, then clears the buffer whether or not the insert
     * succeeded.
     */
    private void flushSpo2Records() {
        ArrayList records = spo2Records;
        if (records != null && !records.isEmpty()) {
            try {
                AppDatabase.Companion.getInstance().spo2Dao().insertList(records);
                LogUtil.b("CommonUtil", "插入数据库 list" + records.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        records.clear();
    }

    @Override
    public final void onEvent(int packageNo) {
        super.onEvent(packageNo);

        // A missing bound device or empty address fails the request before anything is sent.
        if (deviceTable == null || TextUtils.isEmpty(deviceAddress)) {
            notifyEventError(packageNo, new Throwable("GetHistorySpO2DataEvent error, boundedDevice is null"));
            return;
        }
        int[] date = CommonUtil.getLastUpdateDate(deviceTable.getAddress());
        int year = date[0];
        int month = date[1];
        int day = date[2];

        LogUtil.b(getName2()+"--", String.format(Locale.getDefault(),
                "year is %1d, month is %1d, day is %1d", year, month, day));

        // Request bytes are 0x86, 0xFA, year high and low, month, day, then two zero bytes; 2024
        // becomes 0x07 0xE8.
        byte[] cmd = {
                (byte) 0x86,
                (byte) 0xFA,
                (byte) ((year >> 8) & 0xFF),
                (byte) (year & 0xFF),
                (byte) month,
                (byte) day,
                (byte) 0,
                (byte) 0
        };

        sendWithDefaultTimeout(cmd);
    }

    @Override
    public final String getName2() {
        return "GetHistorySpO2DataEvent";
    }
}
