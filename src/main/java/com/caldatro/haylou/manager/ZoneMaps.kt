package com.caldatro.haylou.manager

/** Zone counts keyed by zone name, as the stress ratio reads them. */
object ZoneMaps {

    data class Zone(val key: String, val count: Int)

    /** A later zone with the same key replaces an earlier one. */
    fun toMap(zones: List<Zone>): Map<String, Int> = zones.associate { it.key to it.count }
}
