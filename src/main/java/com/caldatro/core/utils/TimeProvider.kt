/*
 * Declares an abstraction for reading wall-clock time and elapsed real time, in milliseconds or
 * nanoseconds.
 */
package com.caldatro.core.utils

interface TimeProvider {

    /**
     * 返回当前时间，以毫秒为单位。
     */
    fun currentTimeMillis(): Long

    /**
     * 返回经过的实时时间，以毫秒为单位。
     */
    fun elapsedRealtime(): Long

    /**
     * 返回经过的实时时间，以纳秒为单位。
     */
    fun elapsedRealtimeNanos(): Long
}
