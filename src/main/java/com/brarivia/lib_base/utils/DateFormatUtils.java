/*
 * Formats epoch-millisecond times as strings. It keeps one SimpleDateFormat per pattern for each
 * thread, so each formatter is reused without being shared between threads. Every format call goes
 * through getFormat, which looks up the formatter in the calling thread's map and creates it there
 * if it is missing.
 */
package com.brarivia.lib_base.utils;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

/**
 *日期格式化类
 * */
public final  class DateFormatUtils {

    /**
     * Each thread gets its own empty map on its first get, so cached formatters never cross
     * threads. Entries are never removed from the map.
     */
    public static ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {

        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();

        }
    };

    /**
     * 获取当前时间
     */
    public static String nowDateTime() {
        return formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");

    }

    @SuppressLint("SimpleDateFormat")
    public static SimpleDateFormat getFormat(String format) {
        Map<String, SimpleDateFormat> formatMap = formatCache.get();
        SimpleDateFormat dateFormat = formatMap.get(format);
        if (dateFormat == null) {
            // The formatter uses the default locale and time zone.
            dateFormat = new SimpleDateFormat(format);
            formatMap.put(format, dateFormat);
        }
        return dateFormat;
    }

    public static String formatTime(long time, @NonNull String format) {
        return getFormat(format).format(time);
    }

}
