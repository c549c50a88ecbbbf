package com.google.common.util.concurrent;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A {@link java.util.concurrent.ThreadFactory} that wraps another factory and optionally names the
 * created threads from a format and a counter, and sets their daemon flag.
 */
public final class p implements ThreadFactory {
    // Counter used for thread names
    public final AtomicLong j;
    // Wrapped factory
    public final ThreadFactory h;
    // Name format, or null to keep the default name
    public final String i;
    // Daemon flag, or null to keep the default
    public final Boolean k;


    public p(ThreadFactory h, String i, AtomicLong j, Boolean k) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread result = h.newThread(r);
        // A wrapped factory that returns null fails here rather than in the naming or daemon
        // steps.
        Objects.requireNonNull(result);
        if (i != null) {
            // A name format without a counter throws here.
            Objects.requireNonNull(j);
            // getAndIncrement gives each thread a distinct number, e.g. format "w-%d" with the
            // counter at 0 gives w-0, then w-1. Locale.ROOT keeps the digits independent of the
            // default locale.
            result.setName(String.format(Locale.ROOT, i, j.getAndIncrement()));
        }
        if (k != null) {
            result.setDaemon(k);
        }
        return result;
    }

}
