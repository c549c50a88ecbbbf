/*
 * Java front for a native logging library. Init loads the ICLogger native library and starts the
 * native logger once, guarded by the class lock and the hasInit flag. Close tears the logger down
 * so a later Init can start it again. Log formats the message, turns it into bytes and hands bytes
 * and length to the native writer. Since the library is loaded only inside Init, calling Log or
 * Close's native call first fails with UnsatisfiedLinkError. Hook delegates live in a static map
 * keyed by non-empty strings, beside a static switch flag.
 */
package com.galvilio.logger;

import java.util.HashMap;

public class ICLogger {
    private static Boolean hasInit = false;
    private static Boolean load = false;

    public static void Init(
            String logName,
            String dir,
            String logPrefix,
            ICLogLevel level,
            boolean immediated)
    {
        // The load flag is checked before the lock, so the library is loaded before the one-time
        // native init runs.
        if (!load) {
            System.loadLibrary("ICLogger");
            load = true;
        }
        synchronized (ICLogger.class) {
            if (!hasInit) {
                hasInit = true;
                // The level goes over as its ordinal, so the declaration order of ICLogLevel
                // constants is the value the native side sees.
                init_native(logName, dir,logPrefix,level.ordinal(),immediated);
            }
        }
    }

    public static void Init(
            String logName,
            String dir,
            String logPrefix,
            ICLogLevel level,
            Integer cacheSize,
            boolean immediated)
    {
        synchronized (ICLogger.class) {
            if (!hasInit) {
                hasInit = true;
                // The library is loaded only on the first entry; cacheSize is unboxed for the
                // native call, so a null value throws NullPointerException.
                System.loadLibrary("ICLogger");
                init_native_ex(logName, dir,logPrefix,level.ordinal(),cacheSize,immediated);
            }
        }
    }

    public static void Close() {
        synchronized (ICLogger.class) {
            if (hasInit) {
                // Resetting hasInit after destory lets a later Init start the native logger again.
                destory();
                hasInit = false;
            }
        }
    }

    public static void Log(
            String logName,
            String function,
            String method,
            ICLogLevel level,
            String tag,
            String type,
            Integer line,
            String format,
            Object... args)
    {
        // String.format throws IllegalFormatException when the format does not fit args; line is
        // unboxed below, so a null line throws NullPointerException.
        format = String.format(format, args);
        // getBytes uses the platform default charset, and the byte count is passed separately from
        // the array.
        byte[] bytes = format.getBytes();
        log_data_native(logName, function,level.ordinal(),tag,type,line,method,0,bytes,bytes.length);
    }


    private static native void init_native(String logName,String dir,String logPrefix,int level,boolean Immediated);
    private static native void init_native_ex(String logName,String dir,String logPrefix,int level,int cacheSize,boolean Immediated);
    private static native void log_data_native(String logName, String function, int level, String tag, String type, int line,String method,int logType,byte[] format,int length);
    private static native void set_show_console_log(boolean enable);
    private static native void destory();

    /**
     * Null or empty keys are ignored, and a repeated key replaces the earlier delegate.
     */
    public static void addHook(String key, ICLoggerHookDelegate delegate) {
        if (key != null && key.length() > 0) {
            ____gsHookLogDelegates.put(key, delegate);
        }
    }

    /**
     * Removal goes by key alone; the delegate argument is not consulted.
     */
    public static void removeHook(String key, ICLoggerHookDelegate delegate) {
        if (key != null && key.length() > 0) {
            ____gsHookLogDelegates.remove(key);
        }
    }

    protected static HashMap<String ,ICLoggerHookDelegate> ____gsHookLogDelegates = new HashMap<>();
    protected static boolean ____gsEnableHook = false;

    public static void enableHook(boolean enable) {
        ____gsEnableHook = enable;
    }
}
