/*
 * Fetches the watch's sleep history day by day and stores each day as a SleepDataTable row.
 * onEvent sends a bare 0x1D 0x01 request. Replies starting with 0x1D are control packets:
 * sub-command 1 opens a day and announces its record count, and sub-command 2 marks the end.
 * Replies starting with 0x1E carry record bytes, which are buffered in rawSleepData and parsed
 * into sleepItems once all announced six-byte records are present, adding their durations to
 * totalMinutes. Every 0x1D packet first commits the open day, writing it only when it is new or
 * its record count or total minutes differ from the stored row.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import android.text.TextUtils;

import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.SleepDataTable;
import com.caldatro.lib_room.table.SleepRecordItem;
import rf.LogExporter;

import java.util.ArrayList;
import java.util.Date;

/**
 * 获取历史睡眠数据
 */
public class GetHistorySleepDataEvent extends YoucyCmdEvent {

    public GetHistorySleepDataEvent() {
    }

    /**
     * Day whose records are being gathered; sub-command 1 sets it, and the next 0x1D packet
     * commits and clears it.
     */
    public String currentDate = null;
    /**
     * Number of six-byte records announced for the day; parsing of 0x1E data waits until this many
     * are buffered.
     */
    public int expectedCount = 0;
    /**
     * Sum of record durations for the day, compared with the stored total to decide whether to
     * rewrite the row.
     */
    public int totalMinutes;
    public ArrayList sleepItems = null;
    /**
     * Payload bytes of the day's 0x1E packets, without their leading command byte.
     */
    public ArrayList<Byte> rawSleepData;

    @Override
    public final void sendData(int packageNo, byte[] packet) {
        try {

            byte cmd = packet[0];

            if (cmd == (byte) 0x1D) {

                // Every 0x1D packet commits the open day first, so both the next day's header and
                // the end marker close the previous day.
                if (currentDate != null) {
                    LogUtil.b(getName2()+"--","received history sleep packet " + "date:" + currentDate);
                    // 先查询数据，如果有数据，则更新；如果没有数据，则插入

                    Date recordDate = DateUtils2.parseDayStart(currentDate);

                    // Loads the stored row for that day; a missing row is created here and is
                    // always written, since needUpdate then stays true.
                    SleepDataTable sleepingDataTable = CommonUtil.getSleepDataByDate2(recordDate);

                    if (sleepingDataTable == null) {
                        sleepingDataTable = new SleepDataTable();
                        sleepingDataTable.setUpdate(1);
                        sleepingDataTable.setRecordDate(recordDate);
                    }
                    boolean needUpdate = true;
                    // When both item lists exist, the row is rewritten only if the record count or
                    // total minutes differ; the same data is only logged.
                    if (sleepingDataTable.getItems() != null && sleepItems != null) {
                        needUpdate = sleepingDataTable.getItems().size() != sleepItems.size();
                        if (sleepingDataTable.getTotalMinutes() != totalMinutes) needUpdate = true;
                    }
                    if (needUpdate) {

                        sleepingDataTable.setItems(sleepItems);
                        sleepingDataTable.setBleAddress(deviceAddress);
                        sleepingDataTable.setTotalMinutes(totalMinutes);
                        // The awake count is the number of records whose sleep type is 3.
                        sleepingDataTable.setAwakeTimes((int) sleepItems.stream().filter((item) -> ((SleepRecordItem) item).getSleepType() == 3).count());

                        sleepingDataTable.setUpdate(1);
                        LogExporter.writeLog("睡眠:" + currentDate + " 插入", 4);
                        CommonUtil.insertSleepData(sleepingDataTable);
                    } else {
                        LogExporter.writeLog("睡眠:" + currentDate + " 未更新", 4);
                    }

                    currentDate = null;
                    expectedCount = 0;
                    totalMinutes = 0;
                    sleepItems = null;
                    // Starts a new list so that records parsed later never land in the list just
                    // handed to the row.
                    sleepItems = new ArrayList<SleepRecordItem>();
                }
                byte subCmd = packet[1];
                if (subCmd == 1) { // 指定日期的睡眠清单
                    // The year is big-endian in bytes 2 and 3, followed by month, day and the
                    // record count in byte 6.
                    int year = ((packet[2] & 0xFF) << 8) | (packet[3] & 0xFF);
                    int month = packet[4] & 0xFF;
                    int day = packet[5] & 0xFF;
                    int totalCount = packet[6] & 0xFF;
                    expectedCount = totalCount;
                    String date = DateUtils2.formatDate(year, month, day);
                    currentDate = date;
                    sleepItems = new ArrayList<SleepRecordItem>();
                    // Clearing the buffer makes the next 0x1E packet start a new byte stream for
                    // this day.
                    rawSleepData = null;
                } else if (subCmd == 2) { // 所有睡眠数据发送完成
                    if (currentDate != null) {
                        Date recordDate = DateUtils2.parseDayStart(currentDate);
                        SleepDataTable sleepingDataTable = CommonUtil.getSleepDataByDate2(recordDate);

                        if (sleepingDataTable == null) {
                            sleepingDataTable = new SleepDataTable();
                            sleepingDataTable.setUpdate(1);
                            sleepingDataTable.setRecordDate(recordDate);
                        }

                        boolean needUpdate = true;
                        if (sleepingDataTable.getItems() != null && sleepItems != null) {
                            needUpdate = sleepingDataTable.getItems().size() != sleepItems.size();
                            if (sleepingDataTable.getTotalMinutes() != totalMinutes) needUpdate = true;
                        }
                        if (needUpdate && sleepItems!=null&&!sleepItems.isEmpty()) {

                            sleepingDataTable.setUpdate(1);  //需求更新
                            sleepingDataTable.setItems(sleepItems);
                            sleepingDataTable.setBleAddress(deviceAddress);
                            sleepingDataTable.setTotalMinutes(0);
                            sleepingDataTable.setAwakeTimes((int) sleepItems.stream().filter((item) -> ((SleepRecordItem) item).getSleepType() == 3).count());
                            CommonUtil.insertSleepData(sleepingDataTable);
                        } else {
                            LogExporter.writeLog("睡眠:" + currentDate + " 未更新", 4);
                        }

                        LogUtil.b(getName2()+"--","0x02:所有睡眠数据发送完成 ---"+
                                "entity.getAwakeTimes() = "+ sleepingDataTable.getAwakeTimes() +
                                "，entity.getRecordDate() = "+DateUtils2.formatDateWithPattern(sleepingDataTable.getRecordDate(),null));
                        
                    }
                    // The end marker reports state code 13 and finishes the event; the last day
                    // was already committed at the top of this branch.
                    notifyStateChange(BleStateCodes.stateCode13);
                    notifyEventCompleted(packageNo);
                }
            } else if (cmd == (byte) 0x1E) {
                if (rawSleepData == null) {
                    rawSleepData = new ArrayList<>();
                }

                // Byte 0 is the command, so only the rest is appended; one record may span two
                // packets.
                for (int i = 1; i < packet.length; i++) {
                    rawSleepData.add(packet[i]);
                }

                // 每条睡眠记录占6个字节，收齐后再解析
                int count = rawSleepData.size() / 6;
                // Parsing waits until whole records reach the announced count and runs once. With
                // 6 bytes each, 4 records parse from the first 24 bytes; the count is then cleared,
                // so later bytes for the same day add nothing.
                if (count < expectedCount) {
                    return;
                }

                for (int i = 0; i < expectedCount; i++) {
                    // Each record holds type, start hour, start minute index and end hour, then a
                    // two-byte big-endian duration.
                    byte sleepType = rawSleepData.get(i * 6);
                    byte startHour = rawSleepData.get(i * 6 + 1);
                    byte startMinIndex = rawSleepData.get(i * 6 + 2);
                    byte endHour = rawSleepData.get(i * 6 + 3);
                    // Duration bytes 0x01 and 0x2C give (1 << 8) | 44 = 300 minutes.
                    int durationInMinutes = (rawSleepData.get(i * 6 + 5) & 0xFF) |
                            ((rawSleepData.get(i * 6 + 4) & 0xFF) << 8);
                    SleepRecordItem item = new SleepRecordItem(sleepType,
                            startHour,
                            startMinIndex,
                            endHour,
                            durationInMinutes);
                    LogUtil.b(getName2()+"--", currentDate + ", " + item);

                    sleepItems.add(item);
                    totalMinutes = totalMinutes + durationInMinutes;
                }
                expectedCount = 0;
            }
        } catch (Exception e) {
            // A malformed packet is printed and dropped without ending the event.
            e.printStackTrace();
        }
    }

    @Override
    public final void onEvent(int packageNo) {
        super.onEvent(packageNo);

        // With no connected address nothing is sent and nothing is reported.
        if (TextUtils.isEmpty(deviceAddress)) {
            return;
        }
        byte[] cmd = new byte[2];
        // The request carries no date; the days returned are those the watch chooses to send.
        cmd[0] = (byte) 0x1D;
        cmd[1] = (byte) 0x01;
        LogUtil.b(getName2()+"--", "requestHistorySleepingData cmd:" + LanguageHandler.bytesToHexSpaced(cmd));

        sendWithDefaultTimeout(cmd);
    }

    @Override
    public final String getName2() {
        return "GetHistorySleepDataEvent";
    }
}
