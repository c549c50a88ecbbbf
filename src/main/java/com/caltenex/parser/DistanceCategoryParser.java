/*
 * Collects distance values for today and yesterday from a chain of packets and turns each finished
 * day into a CRPDistanceCategoryInfo of half-hour slots. Byte 0 of each packet sets its role. Type
 * 0 clears today and type 2 clears yesterday; each then adds its values and sends a request for
 * the following type via BleCommandSender. Types 1 and 3 add their values and return the built
 * info. The lists are instance state, so one parser must see a day's packets in order.
 */
package com.caltenex.parser;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPDistanceCategoryInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.PacketBuilder;
import com.caltenex.gatt.BleCommandSender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DistanceCategoryParser {

    public static final byte TYPE_CLEAR_TODAY = 0x00;
    public static final byte TYPE_TODAY = 0x01;
    public static final byte TYPE_CLEAR_YESTERDAY = 0x02;
    public static final byte TYPE_YESTERDAY = 0x03;

    public static final int INTERVAL_MINUTES = 30;


    /**
     * Lists persist between calls; only a type 0 packet empties todayDistances and only a type 2
     * packet empties yesterdayDistances.
     */
    public List<Integer> todayDistances;
    public List<Integer> yesterdayDistances;

    public DistanceCategoryParser() {
        todayDistances = new ArrayList<>();
        yesterdayDistances = new ArrayList<>();
    }

    public CRPDistanceCategoryInfo parseDistanceCategory(byte[] values) {
        if (ByteUtils.isEmpty(values)) {
            return null;
        }

        byte type = values[0];
        // The clear must come before the append, or a type 0 or type 2 packet would wipe the
        // values it just added.
        clearCategoryData(type);
        appendCategoryData(type, parseValueList(values));

        if (TYPE_TODAY == type) {
            List<Integer> todayDistancesFiltered = filterTodayDistances(todayDistances);
            return buildCategoryInfo(CRPCategoryHistoryDay.TODAY, todayDistancesFiltered);
        } else if (TYPE_YESTERDAY == type) {
            return buildCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, yesterdayDistances);
        }

        // Every type except 1 and 3 lands here, so 0 requests 1 and 2 requests 3, and null is
        // returned meanwhile.
        byte nextType = (byte) (type + 1);
        requestCategoryData(nextType);
        return null;
    }

    @NonNull
    public final CRPDistanceCategoryInfo buildCategoryInfo(CRPCategoryHistoryDay history, List<Integer> DistanceList) {
        return new CRPDistanceCategoryInfo(history, INTERVAL_MINUTES, DistanceList);
    }

    public final void appendCategoryData(byte type, List<Integer> valueList) {
        // Signed types up to 1 are routed to today, 2 and 3 to yesterday, and anything higher is
        // ignored.
        if (type <= TYPE_TODAY) {
            todayDistances.addAll(valueList);
        } else if (type <= TYPE_YESTERDAY) {
            yesterdayDistances.addAll(valueList);
        }
    }

    public final void requestCategoryData(byte type) {
        // Command 93 with the requested type as its one payload byte.
        byte[] DistanceCategoryCommand = PacketBuilder.build(93, new byte[]{type});
        BleCommandSender.getInstance().sendCommand(DistanceCategoryCommand);
    }

    public final void clearCategoryData(byte type) {
        if (type == TYPE_CLEAR_TODAY) {
            todayDistances.clear();
        } else if (TYPE_CLEAR_YESTERDAY == type) {
            yesterdayDistances.clear();
        }
    }

    public final List<Integer> parseValueList(byte[] data) {
        List<Integer> valueList = new ArrayList<>();

        byte[] valueBytes = new byte[4];
        // Four-byte groups follow the type byte; a length where data.length - 1 is not a multiple
        // of 4 makes arraycopy throw. Raw values are divided by 100, so 12345 becomes 123.
        for (int index = 1; index < data.length; index += 4) {
            System.arraycopy(data, index, valueBytes, 0, 4);
            int value = (int) (ByteUtils.fourBytes2long(valueBytes) / 100);
            valueList.add(value);
        }

        return valueList;
    }

    public final List<Integer> filterTodayDistances(List<Integer> distances) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // Number of completed 30-minute slots since midnight. At 08:10 it is (8 * 60 + 10) / 30 =
        // 16, so entries 0 to 15 are kept and every later entry, including the running slot, is
        // replaced by 0. The output keeps the input's size.
        int index = (hour * 60 + min) / INTERVAL_MINUTES;
        BleLog.d("filterTodayDistanceCategory index: " + index);

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < distances.size(); i++) {
            if (i < index) {
                list.add(distances.get(i));
            } else {
                //NOTE: 处理当前时间之后的异常数据
                list.add(0);
            }
        }

        return list;
    }
}
