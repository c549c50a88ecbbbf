// Stand-in for com.dianping.logan.Logan (Meituan Logan log library, not served): only the calls the
// app makes. w() queues one log line, f() flushes the queue to the log file; here both are no-ops.
package com.dianping.logan;

public class Logan {
    public static void w(String log, int type) {
    }

    public static void f() {
    }
}
