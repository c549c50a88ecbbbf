/*
 * Lists the three kinds of chart a detail card can show.
 */
package com.caldatro.hayloufun.sport.v2.bean

enum class SportDetailsChartType {
    PACE, SPEED, SWOLF
}
