package com.caldatro.haylou.utils;

import android.content.Context;
import android.text.format.DateFormat;

/**
 * The phone's clock format and hex text of the bytes sent to the watch.
 */
public final class DeviceUtils2 {
    public static boolean is12HourFormat(Context context) {
        return !DateFormat.is24HourFormat(context);
    }

    public static String toHexString(byte[] data, boolean upperCase) {
        return HexUtils.toHexString(data, upperCase);
    }
}
