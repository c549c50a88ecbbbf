package com.caldatro.lib_common.utils

/**
 * Region codes whose located name the region picker does not show (it shows "__" and recommends
 * nothing). The project names no such region, so the set is empty.
 */
object RegionUtils {
    val overseasCritical: Set<String> = emptySet()
}
