/*
 * Immutable record of an enable flag, a target time, start and end hour/minute values and a noon
 * do-not-disturb flag.
 */
package com.brarivia.protocol.youcy.bean

data class LongSit(val enable: Boolean,
                   val targetTime: Int,
                   val startHour: Int,
                   val startMin: Int,
                   val endHour: Int,
                   val endMin: Int,
                   val doNotDisturbAtNoon: Boolean)
