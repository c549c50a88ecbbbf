/*
 * Static logger: i() prefixes each line with the time of day, as in "14:05:09.031 > msg", and
 * forwards it to a replaceable ISppLog; setting a null sink silences it.
 */
package com.prisavan.sdk.bluetoothsdk.spp.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SppLog {

    private static ISppLog sppLog = new SppDefaultLog();
    private static DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss.SSS");

    public static ISppLog getSppLog() {
        return sppLog;
    }

    public static void i(String content) {
        if (sppLog != null) {
            String prefix;
            // SimpleDateFormat is not thread-safe, so concurrent callers lock on it.
            synchronized (dateFormat) {
                prefix = dateFormat.format(new Date());
            }
            sppLog.i(prefix + " > " + content);
        }
    }

    public static void setSppLog(ISppLog sppLog) {
        SppLog.sppLog = sppLog;
    }
}
