package com.yc.dialsdk.open;

import android.util.Log;

/**
 * Log打印
 */
public class UteWatchLog {
    /**
     * One switch shared by every level and by both the tagged and untagged forms. It defaults to
     * on.
     */
    public static boolean logEnabled = true;

    /**
     * 初始化日志信息
     *
     * @param obj 类实例    提示检查方法
     */
    public static void initializeLog(Object obj) {
        // Always logs at error level and ignores logEnabled, so the hint shows even with logging
        // off. For example, "A.init()" becomes "You should Call A.init() first!".
        String msg = "You should Call ";
        msg += (null == obj) ? "null" : obj.toString();
        msg += " first!";
        Log.e("UteWatchLog", msg);
    }

    /**
     * 设置日志开关
     * @param enabled  true 打开日志，false 关闭日志
     */
    public static void setLogEnable(boolean enabled) {
        logEnabled = enabled;
    }

    /**
     * 获取日志开关
     * @return  true 打开日志，false 关闭日志
     */
    public static boolean getLogEnable() {
        return logEnabled;
    }

    /**
     * 打印信息，默认tag "UteWatchLog"
     *
     * @param msg 日志信息
     */
    public static void i(Object msg) {
        // When logging is off, msg.toString() is never called.
        if (logEnabled) {
            // A null msg prints "null" instead of throwing.
            Log.i("UteWatchLog", (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印Error，默认tag "UteWatchLog"
     *
     * @param msg 日志信息
     */
    public static void e(Object msg) {
        if (logEnabled) {
            Log.e("UteWatchLog", (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印debug，默认tag "UteWatchLog"
     *
     * @param msg 日志信息
     */
    public static void d(Object msg) {
        if (logEnabled) {
            Log.d("UteWatchLog", (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印warn，默认tag "UteWatchLog"
     *
     * @param msg 日志信息
     */
    public static void w(Object msg) {
        if (logEnabled) {
            Log.w("UteWatchLog", (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印详情，默认tag "UteWatchLog"
     *
     * @param msg 日志信息
     */
    public static void v(Object msg) {
        if (logEnabled) {
            Log.v("UteWatchLog", (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印信息
     *
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void i(String tag, Object msg) {
        // The tag is passed to Log unchanged. The default "UteWatchLog" tag applies only to the
        // single-argument forms.
        if (logEnabled) {
            Log.i(tag, (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印Error
     *
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void e(String tag, Object msg) {
        if (logEnabled) {
            Log.e(tag, (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印debug
     *
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void d(String tag, Object msg) {
        if (logEnabled) {
            Log.d(tag, (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印warn
     *
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void w(String tag, Object msg) {
        if (logEnabled) {
            Log.w(tag, (null == msg) ? "null" : msg.toString());
        }
    }

    /**
     * 打印详情
     *
     * @param tag 标签
     * @param msg 日志信息
     */
    public static void v(String tag, Object msg) {
        if (logEnabled) {
            Log.v(tag, (null == msg) ? "null" : msg.toString());
        }
    }
}
