/*
 * Clock display format, whose value is its integer code: 24-hour 1, 12-hour 2.
 */
package com.brarivia.protocol.business.bean

enum class TimeFormat(val value: Int) {
    DAY_24H(1),

    DAY_12H(2)
}
