/*
 * Requests the watch's heart-rate history and stores what it returns. onEvent sends the request
 * from the device's last update date, and sendData branches on each reply's second byte. Data
 * packets fill the shared 144-slot heartRates array for the day held in currentDate, twelve values
 * per packet. When the date changes, the tail packet (index 0) arrives or the end marker comes,
 * saveHeartDataSummary derives max, min and average and writes the day through HealthDbHelper and
 * HealthConnectManager. A separate summary packet (type 4) updates today's row, at most once per
 * request, guarded by awaitingSummary.
 */
package com.caldatro.haylou.service.watch.youcy.event;

import dial.elements.LocationHelpers;

import android.text.TextUtils;

import com.caldatro.haylou.db.HealthDbHelper;
import com.caldatro.haylou.manager.HealthConnectManager;
import com.caldatro.haylou.service.watch.BleStateCodes;
import com.caldatro.haylou.utils.CommonUtil;
import com.caldatro.haylou.utils.CommonUtils;
import com.caldatro.haylou.utils.DateUtils2;
import com.caldatro.lib_common.utils.LogUtil;
import com.caldatro.lib_room.table.HeartRateDataTable;

import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class GetHistoryHeartDataEvent extends YoucyCmdEvent {

    public GetHistoryHeartDataEvent() {
    }

    /**
     * Day whose slots are being filled, as formatted by DateUtils2.formatDate; while it is null,
     * saveHeartDataSummary writes nothing.
     */
    public String currentDate = null;
    /**
     * One value per slot; 0 marks a slot with no reading, because 0xFF from the watch is stored as
     * 0.
     */
    public final int[] heartRates = new int[144];
    /**
     * These summary fields are zeroed only when a new date opens, and are filled in by
     * saveHeartDataSummary.
     */
    public int maxHeartRate = 0;
    public int minHeartRate = 0;
    public int avgHeartRate = 0;

    @Override
    public final void sendData(int packageNo, byte[] packet) {

        // The second byte selects the reply type; in data packets the same byte is also the high
        // byte of the year.
        byte cmd = packet[1];
        // Reply types 1, 2 and 3 carry nothing to store and only complete the packet.
        if (cmd == 1) {
            notifyEventCompleted(packageNo);
        } else if (cmd == 2) {
            notifyEventCompleted(packageNo);
        } else if (cmd == 3) {
            notifyEventCompleted(packageNo);
        } else if (cmd == 4) {
            // 当天心率的最大值、最小值、平均值
            if (packet.length >= 11 && awaitingSummary) {
                // Bytes 8, 9 and 10 are read unsigned, so 0xB4 gives 180 rather than -76.
                int max = packet[8] & 0xFF;
                int min = packet[9] & 0xFF;
                int avg = packet[10] & 0xFF;
                // Reuses today's stored row if there is one, so only its three summary fields
                // change; otherwise it makes a new row dated at the start of today and tagged with
                // the device address.
                HeartRateDataTable item = HealthDbHelper.INSTANCE.getHeartRateDataByDay(
                        DateUtils2.formatDateWithPattern(new Date(), "yyyy-MM-dd"));
                if (item == null) {
                    String today = DateUtils2.formatDateWithPattern(new Date(), "yyyy-MM-dd");
                    item = new HeartRateDataTable();
                    item.setRecordDate(DateUtils2.parseDayStart(today));
                    item.setBleAddress(deviceAddress);
                }
                CommonUtils.getContext();
                item.setMaxHeartRate(max);
                item.setMinHeartRate(min);
                item.setAverageHeartRate(avg);
                HealthDbHelper.INSTANCE.saveHeartRateData(item);
                HealthConnectManager.INSTANCE.insertHeartRate(item);
                // Cleared so that any later summary packet in the same request is ignored until
                // onEvent sets it again.
                awaitingSummary = false;
            }
        } else if (cmd == -3) {  //  查询结束
            // Type -3 is byte 0xFD read as signed; the open day is saved before completion is
            // reported.
            saveHeartDataSummary();
            notifyStateChange(BleStateCodes.stateCode13);
            notifyEventCompleted(packageNo);
            currentDate = null;
        } else {

            try {
                // 年份高字节位于第2个字节
                int year = ((cmd & 0xFF) << 8) | (packet[2] & 0xFF);
                int month = packet[3] & 0xFF;
                int day = packet[4] & 0xFF;
                // The packet index picks which slots the twelve values fill; index 0 is the tail
                // packet for slots 132 to 143.
                int packetIndex = packet[5] & 0xFF;

                if (packetIndex == 0) {  // 补最后几个点
                    // With no open day the tail values have no day to belong to and are dropped,
                    // and the save below then does nothing.
                    if (currentDate != null) {
                        // 后12个点
                        // 确保索引不越界
                        for (int i = 0; i < 12; i++) {
                            // A tail packet shorter than 18 bytes throws here and is caught below,
                            // so the values already copied stay in place.
                            int value = packet[6 + i] & 0xFF;
                            if (value == 0xFF) value = 0;
                            int indexx = 132 + i;
                            if (indexx < heartRates.length) {
                                heartRates[indexx] = value;
                            }
                        }
                    }


                    // The tail packet closes the day: saving writes it and clears currentDate, so
                    // the next data packet opens a fresh day.
                    saveHeartDataSummary();
                    return;
                }
                String date = DateUtils2.formatDate(year, month, day);
                // A packet for a different day first saves the previous day, then clears the array
                // and the summary fields so no slots carry over.
                if (!date.equals(currentDate)) {
                    saveHeartDataSummary();

                    currentDate = date;
                    Arrays.fill(heartRates, 0);
                    maxHeartRate = 0;
                    minHeartRate = 0;
                    avgHeartRate = 0;
                }

                for (int i = 0; i < 12; i++) {

                    int index = 6 + i;
                    // A short packet fills only the slots whose bytes are present.
                    if (index < packet.length) {

                        int value = packet[index] & 0xFF;
                        if (value == 0xFF) value = 0;
                        // The slot comes from LocationHelpers.computeIndex, using the packet index
                        // and the value's position; results outside 1 to 143 are skipped.
                        int indexx = LocationHelpers.computeIndex(packetIndex, 2, 6, i);
                        if (indexx < heartRates.length && indexx > 0) {
                            heartRates[indexx] = value;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Derives max, min and average from the nonzero slots, logs the whole array and stores a new
     * HeartRateDataTable for currentDate; it always ends by clearing currentDate.
     */
    public final void saveHeartDataSummary() {

        if (currentDate != null) {
            int sum = 0;
            int count = 0;
            for (int i = 0; i < heartRates.length; i++) {
                int val = heartRates[i];
                // Skips empty slots so that gaps do not pull the minimum or the average down.
                if (val == 0 || val == 0xFF) continue;
                count++;
                sum += val;
                if (maxHeartRate < val || maxHeartRate == 0xFF) {
                    maxHeartRate = val;
                }
                // A minimum of 0 means unset, so the first reading always replaces it.
                if (minHeartRate > val || minHeartRate == 0) {
                    minHeartRate = val;
                }
            }
            if (count != 0) {
                // Integer average over the counted slots only: readings 61 and 62 give 123 / 2 =
                // 61. With no readings the average keeps its earlier value.
                avgHeartRate = sum / count;
            }

            String data;
            if (heartRates == null) {
                data = null;
            } else {
                data = "";
                // Builds a space-separated copy of all 144 slots for the log line.
                for (int i = 0; i < heartRates.length; i++) {
                    data = data + " " + heartRates[i];
                }
            }

            LogUtil.b(getName2(),
                    String.format(Locale.getDefault(),
                            "received history heart rate packet:%s max:%d min:%d avr:%d data:%s",
                            currentDate, maxHeartRate, minHeartRate, avgHeartRate, data));

            Date recordDate = DateUtils2.parseDayStart(currentDate);
            // The stored row carries the full slot array along with the derived summary.
            HeartRateDataTable item = new HeartRateDataTable(recordDate, deviceAddress, maxHeartRate,
                    minHeartRate, avgHeartRate, heartRates, null, 0);
            HealthDbHelper.INSTANCE.saveHeartRateData(item);

            HealthConnectManager.INSTANCE.insertHeartRate(item);
        }
        currentDate = null;
    }

    /**
     * Set by onEvent; it lets at most one summary packet per request be stored.
     */
    public boolean awaitingSummary = false;

    @Override
    public final void onEvent(int packageNo) {
        super.onEvent(packageNo);

        // Without a bound device the request fails through notifyEventError before anything is
        // sent.
        if (deviceTable == null) {
            notifyEventError(packageNo, new Throwable("getHistoryHeartData boundedDevice is null"));
            return;
        }

        awaitingSummary = true;
        // The request starts from this device's last update date, given as year, month and day.
        int[] date = CommonUtil.getLastUpdateDate(deviceTable.getAddress());
        int year = date[0];
        int month = date[1];
        int day = date[2];

        LogUtil.b(getName2(), String.format(Locale.getDefault(), "getHistoryHeartData date is %1d-%1d-%1d", year, month, day));

        // With no connected address the method returns without sending a request and without
        // reporting an error.
        if (TextUtils.isEmpty(deviceAddress)) return;

        // Request bytes are 0x18, 0xFA, year high and low, month, day; for 2024 the year bytes are
        // 0x07 and 0xE8.
        byte[] cmd = {(byte) 0x18,
                (byte) 0xFA,
                (byte) ((year >> 8) & 0xFF),
                (byte) (year & 0xFF),
                (byte) month,
                (byte) day
        };

        sendWithDefaultTimeout(cmd);
    }

    @Override
    public final String getName2() {
        return "GetHistoryHeartDataEvent";
    }
}
