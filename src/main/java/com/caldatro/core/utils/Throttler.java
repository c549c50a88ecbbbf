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
}
