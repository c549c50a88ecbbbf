/*
 * Decodes device replies for tasbih and prayer settings. Most methods skip a three-byte header,
 * then read fixed positions or a run of bytes from a given start. Length checks return null
 * instead of reading out of range.
 */
package com.caltenex.parser;

import com.caltenex.ble.conn.bean.CRPMuslimPrayerCalculationInfo;
import com.caltenex.ble.conn.bean.CRPMuslimTasbihSettingInfo;
import com.caltenex.ble.conn.type.CRPMuslimPrayerAsrCalculationType;
import com.caltenex.ble.conn.type.CRPMuslimPrayerCalculationType;
import com.caltenex.ble.conn.type.CRPMuslimPrayerNotifcationType;
import com.caltenex.ble.util.ByteUtils;

import android.support.v4.media.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MuslimParser {

    public static CRPMuslimTasbihSettingInfo parseTasbihSetting(byte[] value) {
        // Ten bytes are needed because fields run from index 3 to 9. A null array throws here
        // instead of returning null.
        if (value.length < 10) {
            return null;
        }

        CRPMuslimTasbihSettingInfo tasbihfoSetting = new CRPMuslimTasbihSettingInfo();
        tasbihfoSetting.setEnable(value[3] == 1);
        tasbihfoSetting.setStartHour(value[4]);
        tasbihfoSetting.setStartMinutes(value[5]);
        tasbihfoSetting.setEndHour(value[6]);
        tasbihfoSetting.setEndMinutes(value[7]);
        tasbihfoSetting.setInterval(value[8]);
        tasbihfoSetting.setRepeatMode(value[9]);

        return tasbihfoSetting;
    }

    public static byte[] extractTasbihBody(byte[] value) {
        if (value == null || value.length < 10) {
            return null;
        }
        // The result is the reply without its three-byte header.
        return Arrays.copyOfRange(value, 3, value.length);
    }

    public static CRPMuslimPrayerCalculationInfo parseCalculationInfo(byte[] value) {
        if (value == null || value.length < 4) {
            return null;
        }
        CRPMuslimPrayerCalculationInfo calculationInfo = new CRPMuslimPrayerCalculationInfo();
        // Only the type byte at index 3 is required. The asr type and the supported list are set
        // only when bytes exist for them, so those fields keep their defaults otherwise.
        calculationInfo.setType(CRPMuslimPrayerCalculationType.getInstance(value[3]));
        if (4 < value.length) {
            calculationInfo.setAsrType(CRPMuslimPrayerAsrCalculationType.getInstance(value[4]));
        }
        if (5 < value.length) {
            List<CRPMuslimPrayerCalculationType> types = new ArrayList<>();
            // Every byte from index 5 to the end is one supported calculation type.
            for (int i = 5; i < value.length; i++) {
                types.add(CRPMuslimPrayerCalculationType.getInstance(value[i]));
            }
            calculationInfo.setSupportedCalculationTypeList(types);
        }
        return calculationInfo;
    }

    public static Map<CRPMuslimPrayerNotifcationType, Boolean> parseNotificationSwitches(byte[] value, int start) {
        // Start equal to the length passes the check and yields an empty map. Only a start past
        // the end returns null.
        if (value.length < start) {
            return null;
        }

        Map<CRPMuslimPrayerNotifcationType, Boolean> list = new HashMap<>();
        for (int i = start; i < value.length; i++) {
            // The notification type is chosen by the byte's offset from start, and its value is
            // true only when the byte is exactly 1.
            CRPMuslimPrayerNotifcationType notifcationType = CRPMuslimPrayerNotifcationType.getInstance((byte) (i - start));
            list.put(notifcationType, value[i] == 1);
        }
        return list;
    }

    public static List<Integer> parseIntegerList(byte[] value, int start) {
        // Start equal to the length gives an empty list, and a start past the end gives null.
        if (value.length < start) {
            return null;
        }

        ArrayList<Integer> list = new ArrayList<>();
        for (int i = start; i < value.length; i = e_2.a(value[i], i, 1, list)) {
        }
        return list;
    }

    public static List<Integer> parseTwoByteIntList(byte[] value, int start) {
        if (value.length < start) {
            return null;
        }

        List<Integer> list = new ArrayList<>();
        // Reads pairs from start, passing the second byte of each pair first. An odd trailing byte
        // is ignored. For example, start 3 in eight bytes reads pairs at 3 and 5 and skips byte 7.
        for (int i = start; i + 1 < value.length; i += 2) {
            int d = ByteUtils.twoBytes2int(value[i + 1], value[i]);
            list.add(d);
        }
        return list;
    }
}
