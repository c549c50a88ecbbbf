/*
 * Lists time units ordered from MSEC, the smallest, up to DAY.
 */
package com.caldatro.haylou.utils.global;

public enum ConstUtils$TimeUnit {
    MSEC, SEC, MIN, HOUR, DAY
}
