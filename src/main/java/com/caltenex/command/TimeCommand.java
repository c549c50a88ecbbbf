package com.caltenex.command;

import com.caltenex.ble.util.ByteUtils;
import com.caltenex.log.BleLogger2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeCommand {

    public static final byte TYPE_TIME = 7;

    public static final String DATE_FORMAT_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String TIME_ZONE_ID = "GMT+8";

    public static byte[] buildTimeFormatCommand(int type) {
        byte[] payload = new byte[]{(byte) type};
        return PacketBuilder.build((byte) 23, payload);
    }

    public static byte[] buildUnixTimeCommand() {
        //时间格式化的格式
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        Date localDateTime = new Date();
        //按本地时区格式化
        String timeString = sdf.format(localDateTime);
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        //把本地时间字符串按 GMT+8 解析
        Date adjustedDate = null;
        try {
            adjustedDate = sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        byte[] result = null;
        if (adjustedDate != null) {
            long unixTimeSeconds = adjustedDate.getTime() / 1000;
            byte[] timestampBytes = ByteUtils.long2fourBytesOfBig(unixTimeSeconds);

            byte[] data = new byte[5];
            System.arraycopy(timestampBytes, 0, data, 0, 4);
            data[4] = 8;

            result = PacketBuilder.build((byte) 49, data);
        }
        return result;
    }

    public static Date toBeijingTime(Date date) {
        //时间格式化的格式
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_PATTERN);
        Date localDateTime = date;
        //按本地时区格式化
        String timeString = sdf.format(localDateTime);
        sdf.setTimeZone(TimeZone.getTimeZone(TIME_ZONE_ID));
        //把本地时间字符串按 GMT+8 解析
        try {
            return sdf.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] buildTimezoneOffsetCommand() {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        long currentTimeMillis = System.currentTimeMillis();
        int defaultRawOffset = defaultTimeZone.getOffset(currentTimeMillis) / 1000;
        BleLogger2.log("defaultRawOffset: ", defaultRawOffset);
        byte[] payload = new byte[6];
        payload[0] = TYPE_TIME;
        payload[1] = 0;
        byte[] timezoneOffset = ByteUtils.long2fourBytesSigned(defaultRawOffset);
        System.arraycopy(timezoneOffset, 0, payload, 2, timezoneOffset.length);
        return PacketBuilder.build((byte) -69, payload);
    }

    public static long adjustToZoneMillis(long timestamp) {
        TimeZone defaultTimeZone = TimeZone.getDefault();
        int defaultRawOffset = defaultTimeZone.getRawOffset();
        int defaultDSTSavings = defaultTimeZone.getDSTSavings();
        Date date = new Date(timestamp);
        boolean isDaylight = defaultTimeZone.inDaylightTime(date);
        long adjustedTimestamp = timestamp - (defaultRawOffset - TimeZone.getTimeZone(TIME_ZONE_ID).getRawOffset());
        if (isDaylight) {
            adjustedTimestamp -= defaultDSTSavings;
        }
        return adjustedTimestamp;
    }

    public static byte[] buildTimeQuery() {
        return PacketBuilder.build((byte) 0x27, null);
    }

    public static int parseFirstByte(byte[] data) {
        if (ByteUtils.isEmpty(data)) {
            return -1;
        }
        return data[0];
    }
}
