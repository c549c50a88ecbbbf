/*
 * Distance unit, whose value is its integer code: metric 1, imperial 2.
 */
package com.brarivia.protocol.business.bean

enum class DistanceFormat(val value: Int) {
    /*公制*/
    METRIC(1),

    /* 英制*/
    IMPERIAL(2)
}
