/*
 * Turns blood-oxygen packets into per-day readings, mapping any value outside 80–100 to 0.
 * Segmented and paged replies are built up over several packets in instance lists. Each packet
 * that does not finish a list sends the request for the next packet index and returns null. The
 * packet that finishes a list returns it, so one instance must see the packets in order. Today's
 * readings are cut at the current time by zeroing the slots that lie ahead of it. History lists
 * carry their own timestamps.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPBloodOxygenInfo;
import com.caltenex.ble.conn.bean.CRPHistoryBloodOxygenInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.CalenderUtils;
import com.caltenex.command.PacketBuilder;
import com.caltenex.command.TimeCommand;
import com.caltenex.gatt.BleCommandSender;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodOxygenParser {
    public static final int MIN_VALUE = 80;
    public static final int MAX_VALUE = 100;
    /**
     * Minutes per slot in the paged day data that parseSegmentedDay returns.
     */
    public static final int PAGE_INTERVAL = 5;
    /**
     * Paged packet indices 0–3 fill today's page and 4–7 fill yesterday's; the arrival of an end
     * index completes that page.
     */
    public static final int FIRST_PAGE_END = 3;
    public static final int SECOND_PAGE_END = 7;
    /**
     * Slot width passed with the per-minute lists built by todayInfo and yesterdayInfo.
     */
    public static final int MINUTE_INTERVAL = 1;
    public static final int TODAY_INTERVAL = 10;

    /**
     * Holds today's paged values; it is not final because parseSegmentedDay replaces it with the
     * zeroed copy.
     */
    public List<Integer> pageOneValues = new ArrayList<>();
    public final List<Integer> pageTwoValues = new ArrayList<>();


    /**
     * Collects the values of parseSegment packets from index 0 through 0x13.
     */
    public final List<Integer> buffer = new ArrayList<>();


    /**
     * Divides CalenderUtils.getCurrentMinutes() by interval to find the first slot to clear, then
     * zeroes that slot and all later ones in a copy; the input is returned unchanged when it has
     * no slot at or past that point. Example: a current value of 607 with interval 5 gives 121, so
     * slots 121 onward become 0.
     */
    public final List<Integer> zeroAfterCurrentMinute(List<Integer> list, int interval) {
        int curMinutes = CalenderUtils.getCurrentMinutes() / interval;
        if (list.size() <= curMinutes) {
            return list;
        }

        List<Integer> validList = new ArrayList<>(list);
        for (int i = curMinutes; i < list.size(); i++) {
            validList.set(i, 0);
        }
        return validList;
    }

    /**
     * 分段血氧历史数据
     */
    public List<Integer> parseSegment(byte[] value) {
        if (ByteUtils.isEmpty(value)) {
            return null;
        }

        // Byte 0 is the packet index; index 0 starts a new transfer and empties the buffer.
        int index = value[0];
        if (index == 0) {
            buffer.clear();
        }

        List<Integer> dataList = parseValues(value);
        buffer.addAll(dataList);

        // Index 0x13 is the last packet, so the buffer object itself is returned, and a later
        // index-0 packet clears it in place.
        if (0x13 == index) {
            return buffer;
        }

        //获取下一包分段数据
        byte[] command = PacketBuilder.buildPacket(0x3E, new byte[]{(byte) (index + 1)});
        BleCommandSender.getInstance().sendCommand(command);

        return null;
    }

    /**
     * Converts each byte with ByteUtils.byte2int and zeroes anything outside MIN_VALUE–MAX_VALUE,
     * then drops entry 0, which is the packet index byte. Example: [2, 97, 120, 79] gives [97, 0,
     * 0].
     */
    public final List<Integer> parseValues(byte[] values) {
        List<Integer> dataList = new ArrayList<>();
        if (ByteUtils.isEmpty(values)) {
            return dataList;
        }

        int length = values.length;
        for (int i = 0; i < length; i++) {
            int value = ByteUtils.byte2int(values[i]);
            if (value < MIN_VALUE || value > MAX_VALUE) {
                value = 0;
            }

            dataList.add(value);
        }
        dataList.remove(0);
        return dataList;
    }

    /**
     * Keeps only the slots at or after the current minute and zeroes the earlier ones; returns
     * null when the list does not reach past now. Times are based on getTimesmorning(-1).
     */
    public CRPBloodOxygenInfo yesterdayInfo(List<Integer> list) {
        long timesmorning = CalenderUtils.getTimesmorning(-1);
        int currentMinutes = CalenderUtils.getCurrentMinutes();
        if (list.size() <= currentMinutes) {
            return null;
        }
        List<Integer> validList = new ArrayList<>(list);
        for (int i = 0; i < currentMinutes; i++) {
            validList.set(i, 0);
        }
        return new CRPBloodOxygenInfo(timesmorning, CRPHistoryDay.YESTERDAY, validList, MINUTE_INTERVAL);
    }

    public CRPBloodOxygenInfo todayInfo(List<Integer> list) {
        long timesmorning = CalenderUtils.getTimesmorning(0);
        List<Integer> validList = zeroAfterCurrentMinute(list, MINUTE_INTERVAL);
        return new CRPBloodOxygenInfo(timesmorning, CRPHistoryDay.TODAY, validList, MINUTE_INTERVAL);
    }

    /**
     * 独立包每 30 分钟的血氧历史数据
     */
    public CRPBloodOxygenInfo parseDayValues(CRPHistoryDay day, byte[] values) {
        if (ByteUtils.isEmpty(values)) {
            return null;
        }

        List<Integer> dataList = new ArrayList<>();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            int value = ByteUtils.byte2int(values[i]);
            if (value < MIN_VALUE || value > MAX_VALUE) {
                value = 0;
            }

            dataList.add(value);
        }

        List<Integer> validList;
        // Only today's list is cut at the current time, using 30-minute slots; other days are kept
        // whole.
        if (day == CRPHistoryDay.TODAY) {
            validList = zeroAfterCurrentMinute(dataList, 30);
        } else {
            validList = dataList;
        }

        // Passes the negated day value, matching the 0 and -1 offsets used by todayInfo and
        // yesterdayInfo.
        long timesmorning = CalenderUtils.getTimesmorning(-day.getValue());
        return new CRPBloodOxygenInfo(timesmorning, day, validList, 30);
    }

    /**
     * 血氧历史列表
     */
    public List<CRPHistoryBloodOxygenInfo> parseHistory(byte[] value) {
        // Needs the two header bytes plus at least one 5-byte record.
        if (value.length < 7) {
            return null;
        }

        final List<CRPHistoryBloodOxygenInfo> bloodOxygenList = new ArrayList<>();
        //跳过前两个字节
        for (int index = 2; index < value.length; index += 5) {
            // Each record is one oxygen byte read as a signed byte, followed by a 4-byte seconds
            // count.
            int oxValue = value[index];

            byte[] timestampBytes = new byte[4];
            System.arraycopy(value, index + 1, timestampBytes, 0, 4);
            long timestamp = ByteUtils.fourBytes2long(timestampBytes);
            // Seconds become milliseconds before TimeCommand.adjustToZoneMillis shifts them.
            timestamp = TimeCommand.adjustToZoneMillis(timestamp * 1000L);

            bloodOxygenList.add(new CRPHistoryBloodOxygenInfo(new Date(timestamp), oxValue));
        }
        return bloodOxygenList;
    }

    /**
     * 分段式血氧历史数据
     */
    public CRPBloodOxygenInfo parseSegmentedDay(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }


        // Index 0 resets today's page and index 4 resets yesterday's; packets with indices above
        // SECOND_PAGE_END are parsed but stored nowhere.
        int index = data[0];
        if (index == 0) {
            pageOneValues.clear();
        } else if (4 == index) {
            pageTwoValues.clear();
        }

        List<Integer> dataList = parseValues(data);
        if (index <= FIRST_PAGE_END) {
            pageOneValues.addAll(dataList);
        } else if (index <= SECOND_PAGE_END) {
            pageTwoValues.addAll(dataList);
        }

        // Index 3 returns today's page cut at the current time in 5-minute slots, while index 7
        // returns yesterday's page untouched.
        if (FIRST_PAGE_END == index) {
            long timesmorning = CalenderUtils.getTimesmorning(0);
            pageOneValues = zeroAfterCurrentMinute(pageOneValues, PAGE_INTERVAL);
            return new CRPBloodOxygenInfo(timesmorning, CRPHistoryDay.TODAY, pageOneValues, PAGE_INTERVAL);
        } else if (SECOND_PAGE_END == index) {
            long timesmorning = CalenderUtils.getTimesmorning(-1);
            return new CRPBloodOxygenInfo(timesmorning, CRPHistoryDay.YESTERDAY, pageTwoValues, PAGE_INTERVAL);
        }

        //获取下一包分页数据
        byte[] command = PacketBuilder.buildPacket(0x3C, new byte[]{(byte) (index + 1)});
        BleCommandSender.getInstance().sendCommand(command);

        return null;
    }
}
