/*
 * Builds half-hour calorie series for today and yesterday from replies that come in several
 * packets. Byte 0 of each packet picks the series and the step. parseCaloriesCategory first clears
 * the series when the type is 0 or 2. It then appends the packet's values. Types 1 and 3 return
 * the finished series; any other type sends a request for the next type and returns null. Both
 * lists belong to the instance and persist between calls, so one instance must receive each
 * series' packets in order.
 */
package com.caltenex.parser;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPCaloriesCategoryInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.PacketBuilder;
import com.caltenex.gatt.BleCommandSender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CaloriesCategoryParser {


    public static final byte TYPE_CLEAR_TODAY = 0x00;
    public static final byte TYPE_TODAY = 0x01;
    public static final byte TYPE_CLEAR_YESTERDAY = 0x02;
    public static final byte TYPE_YESTERDAY = 0x03;


    public static final int INTERVAL_MINUTES = 30;


    /**
     * These lists grow across calls and only types 0 and 2 empty them, so a repeated type-1 packet
     * appends to the values already held.
     */
    public List<Integer> todayCalories;
    public List<Integer> yesterdayCalories;

    public CaloriesCategoryParser() {
        todayCalories = new ArrayList<>();
        yesterdayCalories = new ArrayList<>();
    }

    public CRPCaloriesCategoryInfo parseCaloriesCategory(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        byte type = data[0];
        clearCategoryData(type);
        appendCategoryData(type, parseValueList(data));

        if (TYPE_TODAY == type) {
            List<Integer> todayCaloriesFiltered = filterTodayCalories(todayCalories);
            return buildCategoryInfo(CRPCategoryHistoryDay.TODAY, todayCaloriesFiltered);
        } else if (TYPE_YESTERDAY == type) {
            return buildCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, yesterdayCalories);
        }

        // Types 0 and 2 request 1 and 3. Any other type that got this far also requests type + 1.
        byte nextType = (byte) (type + 1);
        requestCategoryData(nextType);
        return null;
    }

    @NonNull
    public final CRPCaloriesCategoryInfo buildCategoryInfo(CRPCategoryHistoryDay history, List<Integer> calories) {
        return new CRPCaloriesCategoryInfo(history, INTERVAL_MINUTES, calories);
    }

    public final void appendCategoryData(byte type, List<Integer> valueList) {
        // Types 0 and 1, and any negative type, go to today. Types 2 and 3 go to yesterday, and
        // larger types are dropped.
        if (type <= TYPE_TODAY) {
            todayCalories.addAll(valueList);
        } else if (type <= TYPE_YESTERDAY) {
            yesterdayCalories.addAll(valueList);
        }
    }

    public final void requestCategoryData(byte type) {
        byte[] caloriesCategoryCommand = PacketBuilder.build(92, new byte[]{type});
        BleCommandSender.getInstance().sendCommand(caloriesCategoryCommand);
    }

    public final void clearCategoryData(byte type) {
        if (type == TYPE_CLEAR_TODAY) {
            todayCalories.clear();
        } else if (TYPE_CLEAR_YESTERDAY == type) {
            yesterdayCalories.clear();
        }
    }

    public final List<Integer> parseValueList(byte[] data) {
        List<Integer> valueList = new ArrayList<>();

        byte[] valueBytes = new byte[4];
        // Each value takes four bytes after the type byte, so data.length - 1 must be a multiple
        // of four for every arraycopy to fit.
        for (int index = 1; index < data.length; index += 4) {
            System.arraycopy(data, index, valueBytes, 0, 4);
            // Integer division truncates, e.g. a raw 123456 becomes 12.
            int value = (int) (ByteUtils.fourBytes2long(valueBytes) / 10000);
            valueList.add(value);
        }

        return valueList;
    }

    public final List<Integer> filterTodayCalories(List<Integer> todayCalories) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int min = calendar.get(Calendar.MINUTE);
        // Counts the half-hour slots already finished today. At 10:45 it is (600 + 45) / 30 = 21,
        // so slots 0 to 20 keep their values, every later slot becomes 0, and the list keeps its
        // size.
        int index = (hour * 60 + min) / INTERVAL_MINUTES;
        BleLog.d("filterTodayCaloriesCategory index: " + index);

        List<Integer> list = new ArrayList<>();
        for (int i = 0; i < todayCalories.size(); i++) {
            if (i < index) {
                list.add(todayCalories.get(i));
            } else {
                //NOTE: 处理当前时间之后的异常数据
                list.add(0);
            }
        }

        return list;
    }
}
