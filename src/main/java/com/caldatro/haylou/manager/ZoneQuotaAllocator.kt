package com.caldatro.haylou.manager

/**
 * 把总数 100 按各 zone 的占比分配为整数，使各项之和为 100。
 */
object ZoneQuotaAllocator {

    data class Zone(val name: String, val count: Int)

    data class Quota(val name: String, val exact: Double, val floor: Int)

    fun distributeQuota(zones: List<Zone>): LinkedHashMap<String, Int> {
        /**
         * All-zero counts make every share NaN, so each floor becomes 0.
         */
        val total = zones.sumOf { it.count }

        val quotaList = zones.map { zone ->
            val pct = zone.count.toDouble() * 100 / total
            Quota(zone.name, pct, pct.toInt())
        }

        val flooredSum = quotaList.sumOf { it.floor }
        var remainder = 100 - flooredSum

        /**
         * Zones are ranked by fractional part, and each zone gets at most one
         * extra unit. For counts 1, 1, 1 the floors are 33 each, and the leftover 1 goes to the
         * first zone, giving 34/33/33.
         */
        val sortedQuotas = quotaList.sortedByDescending { it.exact - it.floor }
        /**
         * Duplicate names collapse to a single entry here, so the sum can then differ from 100.
         */
        val finalWeights = LinkedHashMap(quotaList.associate { it.name to it.floor })
        for (quota in sortedQuotas) {
            if (remainder <= 0) break
            finalWeights[quota.name] = finalWeights[quota.name]!! + 1
            remainder--
        }
        return finalWeights
    }
}
