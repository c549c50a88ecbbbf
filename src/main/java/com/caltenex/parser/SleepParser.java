/*
 * Turns raw sleep records into totals and per-segment details. Both record parsers walk the data
 * in time order, and each record marks when a state begins. calcDurationMinutes measures the gap
 * to the next record, and addSleepDetail credits that gap to the earlier state and appends a
 * detail entry. Nap records are parsed separately into start, end and length in minutes, and two
 * Calendar helpers test for evening hours and shift dates.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPNapSleepInfo;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SleepParser {

    public static final int STATE_SOBER = 0;
    public static final int STATE_LIGHT = 1;
    public static final int STATE_RESTFUL = 2;
    public static final int STATE_REM = 3;
    /**
     * Packed record bits: the state is in bits 0–3, the hour in bits 4–9 and the minute in bits
     * 10–15.
     */
    public static final int HOUR_MASK = 0b0000001111110000;
    public static final int MINUTE_MASK = 0b1111110000000000;
    public static final int STATE_MASK = 0b0000000000001111;
    public static final int NIGHT_START_HOUR = 20;

    /**
     * 计算时间（单位：分钟）
     *
     * @param pastHour   过去时间小时
     * @param pastMinute 过去时间分钟
     * @param nowHour    现在时间小时
     * @param nowMinute  现在时间分钟
     * @return 经过的时间
     */
    public static int calcDurationMinutes(int pastHour, int pastMinute, int nowHour, int nowMinute) {
        // 计算跨天
        if (pastHour > nowHour) {
            // An earlier hour is read as the next day: 23:30 to 1:15 becomes 25:15, giving
            // (25-23)*60 + 15 - 30 = 105 minutes. Within the same hour the result can still be
            // negative; for example, 10:30 to 10:15 gives -15.
            nowHour = 24 + nowHour;
        }

        return (nowHour - pastHour) * 60 + nowMinute - pastMinute;
    }

    /**
     * 解析睡眠信息，每三个字节包含一条睡眠记录：状态 + 小时 + 分钟
     */
    public static CRPSleepInfo parseSleepInfoTriplets(byte[] data, boolean isNightTime) {
        CRPSleepInfo sleepInfo = new CRPSleepInfo();
        // A pastState of -1 means no record has been seen yet. The 00:00 start only serves to
        // compute the first gap, which creates no detail.
        int pastState = -1;
        int pastHour = 0;
        int pastMinute = 0;

        // Null, or any length that is not a multiple of 3, yields an empty CRPSleepInfo.
        if (data == null || data.length % 3 != 0) {
            return sleepInfo;
        }

        byte[] sleepData = new byte[3];

        int totalBytes = data.length;
        for (int offSet = 0; offSet < totalBytes; ) {
            // Each 3-byte record holds the state, the hour (reduced mod 24) and the minute.
            System.arraycopy(data, offSet, sleepData, 0, 3);
            // 跨天
            int hour = sleepData[1] % 24;
            int minute = sleepData[2];

            int duration = calcDurationMinutes(pastHour, pastMinute, hour, minute);

            // A record that would go back in time is skipped and does not replace the previous
            // state. The last accepted record's state gets no detail, since no later record ends
            // it.
            if (duration >= 0) {
                if (pastState >= 0) {
                    addSleepDetail(sleepInfo, pastState, pastHour, pastMinute, hour, minute, duration);
                }

                pastState = sleepData[0];
                pastHour = hour;
                pastMinute = minute;

                BleLog.i("state: " + pastState + " time: " + duration);
            }

            offSet += 3;
        }

        // Total time sums restful, light and REM time; sober time is not counted.
        int awakeDuration = sleepInfo.getRestfulTime() + sleepInfo.getLightTime();
        sleepInfo.setTotalTime(awakeDuration + sleepInfo.getRemTime());

        return sleepInfo;
    }

    public static void addSleepDetail(CRPSleepInfo sleepInfo, int pastState, int pastHour, int pastMinute, int hour, int minute, int duration) {
        // An unknown state adds to no counter but still gets a detail entry.
        switch (pastState) {
            case STATE_SOBER:
                sleepInfo.setSoberTime(sleepInfo.getSoberTime() + duration);
                break;

            case STATE_LIGHT:
                sleepInfo.setLightTime(sleepInfo.getLightTime() + duration);
                break;

            case STATE_RESTFUL:
                sleepInfo.setRestfulTime(sleepInfo.getRestfulTime() + duration);
                break;

            case STATE_REM:
                sleepInfo.setRemTime(sleepInfo.getRemTime() + duration);
                break;

            default:
                break;
        }

        // Detail times come from DateUtils.toMinutes of the segment's bounds, and the details list
        // is created on first use.
        CRPSleepInfo.DetailBean sleepDetail = new CRPSleepInfo.DetailBean();
        sleepDetail.setTotalTime(duration);
        sleepDetail.setType(pastState);
        sleepDetail.setStartTime(DateUtils.toMinutes(pastHour, pastMinute));
        sleepDetail.setEndTime(DateUtils.toMinutes(hour, minute));

        if (sleepInfo.getDetails() == null) {
            sleepInfo.setDetails(new ArrayList<CRPSleepInfo.DetailBean>());
        }
        sleepInfo.getDetails().add(sleepDetail);
    }

    /**
     * 解析睡眠，每两个字节包含一条睡眠记录：状态码（低 4 位）+ 小时（6 位）+ 分钟（高 6 位）
     */
    public static CRPSleepInfo parseSleepInfoPacked(byte[] data) {
        CRPSleepInfo sleepInfo = new CRPSleepInfo();

        int pastState = -1;
        int pastHour;
        int pastMinute;
        pastHour = 0;
        pastMinute = 0;

        if (data == null || data.length % 2 != 0) {
            return sleepInfo;
        }

        byte[] bytes = new byte[2];
        int sleepData;

        int length = data.length;

        for (int offSet = 0; offSet < length; ) {
            System.arraycopy(data, offSet, bytes, 0, 2);
            // Example: 31073 decodes to state 1, hour 22 and minute 30.
            sleepData = ByteUtils.twoBytes2int(bytes[1], bytes[0]);
            int hour = (sleepData & HOUR_MASK) >> 4;
            int minute = (sleepData & MINUTE_MASK) >> 10;
            int duration = calcDurationMinutes(pastHour, pastMinute, hour, minute);

            if (duration >= 0) {
                if (pastState >= 0) {
                    addSleepDetail(sleepInfo, pastState, pastHour, pastMinute, hour, minute, duration);
                }

                pastState = sleepData & STATE_MASK;
                pastHour = hour;
                pastMinute = minute;
                BleLog.i("state: " + pastState + " time: " + duration);
            }

            offSet += 2;
        }

        int awakeDuration = sleepInfo.getRestfulTime() + sleepInfo.getLightTime();
        sleepInfo.setTotalTime(awakeDuration + sleepInfo.getRemTime());

        return sleepInfo;
    }

    /**
     * 是否为夜晚
     */
    public static boolean isNightTime(Date date) {
        // Uses the default time zone; hours 20 through 23 count as night.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return NIGHT_START_HOUR <= calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 日期基础上，加日期偏移量
     */
    public static Date addDays(Date date, int daysOffset) {
        BleLog.d("dayOffset: " + daysOffset);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries over month and year boundaries, and a negative offset moves back in
        // time.
        calendar.add(Calendar.DAY_OF_YEAR, daysOffset);
        return calendar.getTime();
    }

    public static List<CRPNapSleepInfo> parseNapSleepInfo(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return null;
        }

        // Each nap takes 6 bytes: start flag, hour and minute, then end flag, hour and minute.
        if (data.length % 6 != 0) {
            return null;
        }

        List<CRPNapSleepInfo> list = new ArrayList<>();

        for (int i = 0; i < data.length; i += 6) {
            int startTime = -1;
            int endTime = -1;
            //开始睡眠标识
            if (data[i] == 1) {
                // The start counts only when its flag byte is 1, and the end only when its flag
                // byte is 0; a nap missing either is dropped.
                startTime = data[i + 1] * 60 + data[i + 2];
            }
            //结束睡眠标识
            if (data[i + 3] == 0) {
                endTime = data[i + 4] * 60 + data[i + 5];
            }

            if ((startTime != -1) && (endTime != -1)) {
                //startTime 和 endTime都是开始时间作为参照的，所以当endTime小于startTime时，需要加上1440。
                if (endTime < startTime) {
                    // Example: a start of 23:40 (1420) and an end of 0:20 (20) gives an end of
                    // 1460 and a length of 40 minutes.
                    endTime = endTime + 24 * 60;
                }
                list.add(new CRPNapSleepInfo(startTime, endTime, endTime - startTime));
            }
        }

        return list;
    }

}
