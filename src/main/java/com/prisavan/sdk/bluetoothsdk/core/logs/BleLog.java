/*
 * Routes SDK log messages either to a registered BleLogger or, when none is set, to Android logcat
 * under one fixed tag plus a text file in the app's external cache directory. The four level
 * methods share the same guard and fallback. writeLog and getAllLogFiles both get the folder from
 * getLogPath, which needs BluetoothSDK to hold a Context, so file output and listing are silently
 * skipped until then.
 */
package com.prisavan.sdk.bluetoothsdk.core.logs;


import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.prisavan.sdk.bluetoothsdk.BluetoothSDK;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class BleLog {

    private static final String defaultTag = "HwBLE";
    public static boolean isCommandPrintOn = true;
    public static boolean isPrint = true;
    public static boolean isLordanixPrintOn = true;
    /**
     * When non-null, it takes over all output: the level methods then neither print to logcat nor
     * write the file.
     */
    private static BleLogger logger;

    public static void d(String s) {
        // isPrint turns every level off at once; null messages are dropped rather than passed on.
        if (!isPrint || s == null) return;
        if (logger != null) {
            logger.d(s);
        } else {
            android.util.Log.d(defaultTag, s);
            writeLog(s);
        }
    }

    public static void e(String s) {
        if (!isPrint || s == null) return;
        if (logger != null) {
            logger.e(s);
        } else {
            android.util.Log.e(defaultTag, s);
            writeLog(s);
        }
    }

    /**
     * Lists every entry in the cache directory, not only the files written by writeLog; returns an
     * empty list when no folder is available or listing throws.
     */
    public static List<File> getAllLogFiles() {
        String path = getLogPath();
        if (TextUtils.isEmpty(path)) {
            return new ArrayList<>();
        }

        File dirf = new File(path);
        ArrayList<File> fileList = new ArrayList<File>();
        if (dirf.exists()) {
            try {
                File[] listFiles = dirf.listFiles();
                if (listFiles != null) {
                    for (int i = 0; i < listFiles.length; i++) {
                        fileList.add(listFiles[i]);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fileList;
    }

    private static String getLogPath() {
        Context context = BluetoothSDK.getContext();
        if (context == null) {
            return null;
        }

        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The trailing slash lets writeLog append the file name directly.
        String prefix = cacheDir.getPath() + "/";

        return prefix;
    }

    public static void i(String s) {
        if (!isPrint || s == null) return;
        if (logger != null) {
            logger.i(s);
        } else {
            android.util.Log.i(defaultTag, s);
            writeLog(s);
        }
    }

    /**
     * Passing null restores the default logcat-and-file output.
     */
    public static void registerLogger(BleLogger logger) {
        BleLog.logger = logger;
    }

    public static void w(String s) {
        if (!isPrint || s == null) return;
        if (logger != null) {
            logger.w(s);
        } else {
            android.util.Log.w(defaultTag, s);
            writeLog(s);
        }
    }

    private static void writeLog(String value) {

        // The date pattern gives one file per calendar day in the default time zone, and every
        // message of that day is appended to it.
        String filename = "HwBleLog-" + new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date()) + ".log";
        String folderPath = getLogPath();
        if (TextUtils.isEmpty(folderPath)) {
            return;
        }
        String filePath = folderPath + filename;

        FileWriter writerStream = null;
        try {
            // Append mode keeps earlier lines of the same day; the file is reopened for each
            // message.
            writerStream = new FileWriter(filePath, true);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("【" + defaultTag + "】")
                    .append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            .format(new Date())).append(":")
                    .append(value + "\n");

            writerStream.append(stringBuilder.toString());
            writerStream.flush();
            writerStream.close();

        } catch (Exception e) {
            // Write failures go only to logcat, so I/O exceptions do not reach the logging caller.
            android.util.Log.d("HwBLE", "WriteLogException", e);
        } finally {
            if (writerStream != null) {
                try {
                    writerStream.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
