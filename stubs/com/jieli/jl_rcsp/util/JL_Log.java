// Stand-in for the Jieli RCSP SDK's logger (com.jieli.jl_rcsp, not served): once configured, the
// lines handed to addLogOutput go to the Android log under the tag prefix; the output hook is kept.
package com.jieli.jl_rcsp.util;

import android.content.Context;
import android.util.Log;

public final class JL_Log {
    public interface ILogOutput {
        void output(String log);
    }

    private static String tagPrefix = "JL";
    private static boolean enabled;
    private static ILogOutput logOutput;

    private JL_Log() {
    }

    public static void setTagPrefix(String prefix) {
        tagPrefix = prefix;
    }

    public static void configureLog(Context context, boolean isLog, boolean isSaveFile) {
        enabled = isLog;
    }

    public static void setLogOutput(ILogOutput output) {
        logOutput = output;
    }

    public static void addLogOutput(String log) {
        if (enabled) Log.i(tagPrefix, log);
    }
}
