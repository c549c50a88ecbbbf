package com.caldatro.haylou.service.watch.crp

import java.math.BigDecimal
import java.math.RoundingMode

/** Evens out a CRP track coordinate (degrees) to 6 decimal places, about 0.1 m, before points are compared. */
object CoordinateConverter {
    fun convert(degrees: Double): Double = BigDecimal(degrees).setScale(6, RoundingMode.HALF_UP).toDouble()
}
