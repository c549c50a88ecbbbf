/*
 * Holds a heart-rate value with its min, max and last reading; the no-argument constructor sets
 * all six fields to zero.
 */
package com.brarivia.protocol.data.bean

data class RealHeart(
    var heartValue: Int,
    val minHeart: Int,
    val maxHeart: Int,
    var timestamp: Int = 0,
    val lastHeart: Int = 0,
    val lastHrTimestamps: Int = 0
) {
    constructor() : this(0, 0, 0, 0, 0, 0)
}
