/*
 * Bundles the integers min and max with the mutable integer list hrs.
 */
package com.caldatro.hayloufun.sport.v2.share

data class HrPoint(
        val min:Int,
        val max:Int,
        val hrs:MutableList<Int>
)
