package com.caldatro.hayloufun.sport.v2

/** The host of a SelectMapStyleDialog: told the map type (1001, 1003, 1004) the user confirms. */
interface OnSelectMapStyleListener {
    fun onSelectedMapStyle(type: Int)
}
