/*
 * Passes info and error messages to an optional pluggable logger and prepares a log directory.
 * logI and logE do nothing until setLogger supplies a logger. BesOtaManager reads isWriteFile to
 * choose between writing to a file and calling this logger.
 */
package com.talvazo.sdk.core;

import java.io.File;
import java.util.Arrays;

public class OtaLog {
    public static boolean isWriteFile = true;
    public static boolean isWriteLog = true;
    // 日志路径
    public static String sLogPath;
    static ILogger sLogger;

    public static void setLogger(ILogger logger) {
        OtaLog.sLogger = logger;
    }

    public static void logI(String msg) {
        if (sLogger != null) {
            OtaLog.sLogger.logI(msg);
        }
    }

    public static void logE(String msg) {
        if (sLogger != null) {
            OtaLog.sLogger.logE(msg);
        }
    }

    /**
     * 输入日志路径保持日志数量
     *
     * @param logPath      日志文件保存的路径
     * @param keepFileSize 最多保留日志文件数量
     */
    public static void init(String logPath, int keepFileSize) {
        // The path is stored even when the directory has to be created.
        OtaLog.sLogPath = logPath;
        File logDir = new File(sLogPath);
        if (logDir.isDirectory()) {
            File[] files = logDir.listFiles();//获取目录下所有子文件
            // Example: keepFileSize 5 with 8 entries sorts them newest first and deletes indices 5
            // to 7, so the 5 newest remain.
            if (files != null && files.length > keepFileSize) {
                // 最新日志在前
                Arrays.sort(files, new ModifiedTimeComparator());
                // 遍历删除文件
                for (int i = keepFileSize; i < files.length; i++) {
                    File file = files[i];
                    // The delete result is not checked, and subdirectories are counted and tried
                    // like files.
                    file.delete();
                }
            }
        } else {
            // Used when the path is not an existing directory.
            logDir.mkdirs();
        }
    }

    public interface ILogger {
        void logI(String msg);

        void logE(String msg);
    }
}
