/*
 * Pairs a sport type number with a title that defaults to empty.
 */
package com.caldatro.hayloufun.sport.bean

data class SportMainTypeBean(
    val type : Int,
    val title: String = "",
)
