/*
 * Collects per-slot step counts for today and yesterday across several device packets and returns
 * them when the data packet arrives. The first byte of each packet picks the day and the step: a
 * clear command empties that day's list and requests the matching data command, whose reply is
 * appended and returned. The lists are instance fields, so one parser must handle a day's packets
 * in order.
 */
package com.caltenex.parser;

import androidx.annotation.NonNull;

import com.caltenex.ble.conn.bean.CRPStepsCategoryInfo;
import com.caltenex.ble.conn.type.CRPCategoryHistoryDay;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.command.PacketBuilder;
import com.caltenex.gatt.BleCommandSender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @描述: 分类计步数据解析。
 */

public class StepsCategoryParser {

    /** 清除今天计步 */
    public static final byte CMD_CLEAR_TODAY = 0x00;
    /** 今天计步 */
    public static final byte CMD_TODAY_DATA = 0x01;
    /** 清除昨天计步 */
    public static final byte CMD_CLEAR_YESTERDAY = 0x02;
    /** 昨天计步 */
    public static final byte CMD_YESTERDAY_DATA = 0x03;

    public List<Integer> todayCategoryList = new ArrayList<>();
    public List<Integer> yesterdayCategoryList = new ArrayList<>();

    public static final int MINUTES_PER_SLOT = 30;

    /**
     * Keeps only slots that have fully elapsed. At 10:15 the index is 615 / 30 = 20, so slots 0–19
     * keep their values and slot 20 onward becomes 0; the list length is unchanged.
     */
    public final List<Integer> filterTodayStepsCategory(List<Integer> stepList) {
        Calendar calendar = Calendar.getInstance();
        int currentMinutes = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
        int index = currentMinutes / MINUTES_PER_SLOT;
        BleLog.d("filterTodayStepsCategory index: " + index);

        List<Integer> filterStepList = new ArrayList<>();
        for (int i = 0; i < stepList.size(); i++) {
            if (i < index) {
                filterStepList.add(stepList.get(i));
            } else {
                filterStepList.add(0);
            }
        }
        return filterStepList;
    }

    public CRPStepsCategoryInfo parseStepsCategory(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        byte cmd = data[0];
        // Clearing happens before appending, so a clear packet's own values become the start of
        // the new list.
        clearCategory(cmd);
        addCategoryData(cmd, parseCategoryValues(data));

        if (CMD_TODAY_DATA == cmd) {
            List<Integer> filterStepsCategory = filterTodayStepsCategory(todayCategoryList);
            return buildCategoryInfo(CRPCategoryHistoryDay.TODAY, filterStepsCategory);
        } else if (CMD_YESTERDAY_DATA == cmd) {
            return buildCategoryInfo(CRPCategoryHistoryDay.YESTERDAY, yesterdayCategoryList);
        } else {
            // For a clear command, cmd + 1 is the matching data command (0→1, 2→3). The result
            // stays null until that packet arrives.
            requestCategoryData((byte)(cmd + 1));
            return null;
        }
    }

    @NonNull
    public final CRPStepsCategoryInfo buildCategoryInfo(CRPCategoryHistoryDay day, List<Integer> stepsCategory) {
        return new CRPStepsCategoryInfo(day, MINUTES_PER_SLOT, stepsCategory);
    }

    public final List<Integer> parseCategoryValues(byte[] data) {
        List<Integer> categoryList = new ArrayList<>();
        // Byte 0 is the command, and each following pair of bytes is one slot value.
        for (int i = 1; i < data.length; i += 2) {
            categoryList.add(ByteUtils.twoBytes2int(data[i + 1], data[i]));
        }
        return categoryList;
    }

    public final void addCategoryData(byte cmd, List<Integer> data) {
        // Values up to 1 go to today and 2 and 3 go to yesterday; higher commands are discarded.
        if (cmd <= CMD_TODAY_DATA) {
            todayCategoryList.addAll(data);
        } else if (cmd <= CMD_YESTERDAY_DATA) {
            yesterdayCategoryList.addAll(data);
        }
    }

    public final void clearCategory(byte cmd) {
        if (cmd == CMD_CLEAR_TODAY) {
            todayCategoryList.clear();
        } else if (CMD_CLEAR_YESTERDAY == cmd) {
            yesterdayCategoryList.clear();
        }
    }

    public final void requestCategoryData(byte cmd) {
        // Wraps the single command byte in a packet of type 0x59 and sends it at once.
        byte[] categoryCommand = PacketBuilder.buildPacket(0x59, new byte[]{cmd});
        BleCommandSender.getInstance().sendCommand(categoryCommand);
    }
}
