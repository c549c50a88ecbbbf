package com.caldatro.hayloufun.sport.data.manager

/** A holder of sport data that drops what it keeps when the data is cleared. */
interface ISportDataHelper {
    fun onClear()
}
