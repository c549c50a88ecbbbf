/*
 * Stateless static methods; the two readers need offset plus 4 or 2 bytes within the array and
 * throw ArrayIndexOutOfBoundsException otherwise.
 */
package app.util3;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.List;

/**
 * Helpers for little-endian byte reads, foreground checks and hex logging.
 */
public final class BinaryUtils {

    // 从二进制流中读取 4 字节的整数（小端序）
    public static int readIntLe(byte[] data, int offset) {
        // Masking with 255 stops sign extension of each byte; bytes 78 56 34 12 give 0x12345678,
        // and a last byte of 0x80 or more yields a negative int.
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8) | ((data[offset + 2] & 255) << 16) | ((data[offset + 3] & 255) << 24);
    }

    // 从二进制流中读取 2 字节的短整数（小端序）
    public static int readShortLe(int offset, byte[] data) {
        // The result is unsigned, from 0 to 65535; offset comes before the array here, unlike
        // readIntLe.
        return (data[offset] & 255) | ((data[offset + 1] & 255) << 8);
    }

    /**
     * 判断当前应用是否在前台运行。
     */
    public static boolean isAppInForeground(Context context) {
        // 获取 ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // 获取正在运行的应用进程列表
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        // A null or empty process list counts as background; a match needs the process name to
        // equal the package name and the importance to be IMPORTANCE_FOREGROUND.
        if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
            // 遍历运行中的进程
            for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
                // 判断进程是否为当前应用并且重要性为前台
                if (processInfo.processName.equals(context.getPackageName()) &&
                        processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 打印字节数组的十六进制字符串，用于调试日志。
     */
    public static void logHex(String tag, byte[] data) {
        String hexStr = "";
        for (byte b : data) {
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = "0".concat(hex);
            }
            // Each byte adds a space and two lowercase hex digits, so the logged text starts with
            // a space; an empty array logs an empty string.
            hexStr += " " + hex;
        }
        Log.v(tag, hexStr);
    }
}
