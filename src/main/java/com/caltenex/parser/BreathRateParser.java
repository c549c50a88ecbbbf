/*
 * Decodes breath-rate data either as a timestamped history or as one day's list of rates.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPBreathRateInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBreathRateInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.TimeCommand;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BreathRateParser {

    public static List<CRPHistoryBreathRateInfo> parseHistory(byte[] data) {
        // The history is 3 header bytes followed by 5-byte records, so a valid length leaves a
        // remainder of 3 when divided by 5; for example, 13 bytes hold two records.
        if (null == data || data.length % 5 != 3) {
            return null;
        }

        List<CRPHistoryBreathRateInfo> breathRateInfoList = new ArrayList<>();

        // One buffer is reused for every timestamp, since each copy overwrites all four bytes.
        byte[] temp = new byte[4];
        for (int index = 0x03; index < data.length; index += 5) {
            int value = ByteUtils.byte2int(data[index]);

            System.arraycopy(data, index + 1, temp, 0, 4);
            long timestamp = ByteUtils.fourBytes2long(temp);
            timestamp = TimeCommand.adjustToZoneMillis(timestamp * 1000L);

            breathRateInfoList.add(new CRPHistoryBreathRateInfo(new Date(timestamp), value));
        }
        return breathRateInfoList;
    }

    public static CRPBreathRateInfo parseBreathRate(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        if (data.length < 48) {
            return null;
        }

        // Byte 2 selects the day, and an unknown code returns null.
        CRPHistoryDay historyDay = CRPHistoryDay.getInstance(data[2]);
        if (historyDay == null) {
            return null;
        }

        List<Integer> rateList = new ArrayList<>();
        // Every byte from index 3 on is one rate read as a signed byte, so a 48-byte packet yields
        // 45 rates.
        for (int i = 3; i < data.length; ) {
            int rate = data[i];
            rateList.add(rate);
            i++;
        }

        return new CRPBreathRateInfo(historyDay, rateList);
    }
}
