/*
 * Heart-rate warning settings that default to off, with a 50 to 160 range.
 */
package com.brarivia.protocol.business.bean

data class HeartWarning(
    val enable: Boolean = false,
    val minHeart: Int = 50,
    val maxiHeart: Int = 160,
)
