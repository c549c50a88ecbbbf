// Stand-in for the BES SDK's file logger (outside code, not served): appends lines to a log file named
// by initLogFile in OtaLog.sLogPath.
package com.talvazo.bessdk.utils;

import com.talvazo.sdk.core.OtaLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogUtils {
    private static FileWriter writer;

    public static synchronized void initLogFile(String name) {
        releaseLogFile();
        if (OtaLog.sLogPath == null) return;
        try {
            writer = new FileWriter(new File(OtaLog.sLogPath, name + ".txt"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    public static synchronized void writeLog(String tag, String msg) {
        if (writer == null) return;
        try {
            writer.write(System.currentTimeMillis() + " " + tag + ": " + msg + "\n");
            writer.flush();
        } catch (IOException ignored) {
        }
    }

    public static synchronized void releaseLogFile() {
        if (writer == null) return;
        try {
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
    }
}
