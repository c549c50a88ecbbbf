/*
 * Five time units; allValues returns a new array in declaration order.
 */
package com.brarivia.lib_base.utils.global;

public enum ConstUtils$TimeUnit {
    MSEC,
    SEC,
    MIN,
    HOUR,
    DAY;

    public static ConstUtils$TimeUnit[] allValues() {
        return new ConstUtils$TimeUnit[]{MSEC, SEC, MIN, HOUR, DAY};
    }
}
