/*
 * Turns blood-pressure packets into three forms: a live reading, a per-day list of high/low pairs,
 * or a timestamped history. Segment replies are joined in bpValues, where index 0 clears the list
 * and each packet that does not finish it requests the next index. Index 0x13 returns the whole
 * list, so packets must reach one instance in order. Per-day lists mark entries outside the wanted
 * time range with null rather than zero.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPBloodPressureInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodPressureInfo;
import com.caltenex.ble.conn.listener.CRPBloodPressureChangeListener;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.CalenderUtils;
import com.caltenex.command.PacketBuilder;
import com.caltenex.command.TimeCommand;
import com.caltenex.gatt.BleCommandSender;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodPressureParser {

    /**
     * Passed as the last constructor argument of every CRPBloodPressureInfo built here.
     */
    public static final int PAGE_SIZE = 1;

    public List<CRPBloodPressureInfo.BpBean> bpValues = new ArrayList<>();

    /**
     * Reports only a 3-byte packet, giving bytes 1 and 2 to the listener; other lengths and a null
     * listener are ignored.
     */
    public void notifyBloodPressure(byte[] value, CRPBloodPressureChangeListener onBloodPressureChangeListener) {
        if (onBloodPressureChangeListener == null || ByteUtils.isEmpty(value)) {
            return;
        }

        if (value.length == 3) {
            onBloodPressureChangeListener.onBloodPressureChange(ByteUtils.byte2int(value[1]),
                    ByteUtils.byte2int(value[2]));
        }
    }

    public List<CRPBloodPressureInfo.BpBean> parseSegment(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        // Byte 0 is the packet index, and index 0 starts a new transfer.
        int index = value[0];
        if (index == 0) {
            bpValues.clear();
        }

        List<CRPBloodPressureInfo.BpBean> dataList = parseBpList(value);
        bpValues.addAll(dataList);

        // Returns the live list object, which a later index-0 packet clears in place.
        if (0x13 == index) {
            return bpValues;
        }

        //获取下一包分段数据
        byte[] command = PacketBuilder.buildPacket(0x3D, new byte[]{(byte) (index + 1)});
        BleCommandSender.getInstance().sendCommand(command);

        return null;
    }

    /**
     * Reads pairs from byte 1 onward, skipping the index byte, with the first byte of each pair as
     * the high value; an odd length is expected so that every pair is complete. Example: [0, 120,
     * 80, 0, 0] gives (120,80) and (0,0).
     */
    public final List<CRPBloodPressureInfo.BpBean> parseBpList(byte[] values) {
        List<CRPBloodPressureInfo.BpBean> dataList = new ArrayList<>();
        if (ByteUtils.isEmpty(values)) {
            return dataList;
        }

        int length = values.length;
        for (int i = 1; i < length; ) {
            int highValue = ByteUtils.byte2int(values[i]);
            int lowValue = ByteUtils.byte2int(values[i + 1]);
            dataList.add(new CRPBloodPressureInfo.BpBean(highValue, lowValue));
            i += 2;
        }
        return dataList;
    }

    /**
     * Sets entries before the current minute to null and returns null when the list does not reach
     * past now.
     */
    public CRPBloodPressureInfo yesterdayInfo(List<CRPBloodPressureInfo.BpBean> list) {
        long timesmorning = CalenderUtils.getTimesmorning(-1);
        int currentMinutes = CalenderUtils.getCurrentMinutes();
        if (list.size() <= currentMinutes) {
            return null;
        }
        List<CRPBloodPressureInfo.BpBean> validList = new ArrayList<>(list);
        for (int i = 0; i < currentMinutes; i++) {
            validList.set(i, null);
        }
        return new CRPBloodPressureInfo(timesmorning, CRPBloodPressureInfo.TimeType.YESTERDAY, validList, PAGE_SIZE);
    }

    /**
     * Sets entries from the current minute onward to null; unlike the oxygen version, it returns
     * null when the list does not reach past now.
     */
    public CRPBloodPressureInfo todayInfo(List<CRPBloodPressureInfo.BpBean> list) {
        long timesmorning = CalenderUtils.getTimesmorning(0);
        int curMinutes = CalenderUtils.getCurrentMinutes();
        if (list.size() <= curMinutes) {
            return null;
        }

        List<CRPBloodPressureInfo.BpBean> validList = new ArrayList<>(list);
        for (int i = curMinutes; i < list.size(); i++) {
            validList.set(i, null);
        }
        return new CRPBloodPressureInfo(timesmorning, CRPBloodPressureInfo.TimeType.TODAY, validList, PAGE_SIZE);
    }

    public List<CRPHistoryBloodPressureInfo> parseHistory(byte[] value) {
        if (value.length < 8) {
            return null;
        }

        List<CRPHistoryBloodPressureInfo> bloodPressureList = new ArrayList<>();
        //跳过前两个字节
        for (int index = 0x02; index < value.length; index += 6) {
            // Records are 6 bytes after a 2-byte header: systolic, diastolic and a 4-byte seconds
            // count. At least 8 bytes are needed for one record.
            int systolicValue = ByteUtils.byte2int(value[index]);
            int diastolicValue = ByteUtils.byte2int(value[index + 1]);

            byte[] timestampBytes = new byte[4];
            System.arraycopy(value, index + 2, timestampBytes, 0, 4);
            long timestamp = ByteUtils.fourBytes2long(timestampBytes);
            // Seconds become milliseconds and are then adjusted by TimeCommand.adjustToZoneMillis.
            timestamp = TimeCommand.adjustToZoneMillis(timestamp * 1000L);

            bloodPressureList.add(new CRPHistoryBloodPressureInfo(new Date(timestamp),
                    systolicValue, diastolicValue));
        }
        return bloodPressureList;
    }
}
