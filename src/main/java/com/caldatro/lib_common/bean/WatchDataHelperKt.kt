/*
 * Picks the default watch icon: round when watchShapeType is 0, square for any other value.
 */
package com.caldatro.lib_common.bean

fun getWatchDefaultIconResId(): Int {
    if (WatchDataHelper.getWatchInfoData().watchShapeType == 0) {
        return com.brarivia.hayloufun.R.drawable.common_svg_default_round_watch
    } else {
        return com.brarivia.hayloufun.R.drawable.common_svg_default_square_watch
    }
}
