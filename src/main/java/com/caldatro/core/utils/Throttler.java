package com.caldatro.core.utils;

/**
 * The interval is fixed at 400 ms. lastInvokeTime stays null until the first allowed run.
 */
public final class Throttler {
    public Long lastInvokeTime;
    public final LocaleNormalizer helper;
    public final long intervalMillis;

    public Throttler() {
        this(0);
    }

    // The int argument is not used
    public Throttler(int ignored) {
        LocaleNormalizer normalizer = new LocaleNormalizer();
        intervalMillis = 400L;
        helper = normalizer;
    }

    /** Runs the action unless the last run was less than the interval ago. */
    public void throttle(kotlin.jvm.functions.Function0<?> action) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastInvokeTime != null && now - lastInvokeTime <= intervalMillis) {
            return;
        }
        lastInvokeTime = now;
        action.invoke();
    }
}
