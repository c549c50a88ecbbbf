/*
 * Holds the total max MET for a period, defaulting to zero.
 */
package com.caldatro.module_home.v2.met.bean

data class StatisticsTotal(
    val totalMaxMet: Int = 0,
)
