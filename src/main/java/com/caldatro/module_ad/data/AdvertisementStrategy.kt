/*
 * Decides whether a cached ad may be shown: getStrategyResult is true only when all three flags
 * are true.
 */
package com.caldatro.module_ad.data

/**
 * 广告策略
 *
 */
data class AdvertisementStrategy(
    val notFirstEnterApp: Boolean,
    val hasAdvertisementCache: Boolean,
    val cacheNotExpired: Boolean
) {
    fun getStrategyResult(): Boolean {
        return notFirstEnterApp && hasAdvertisementCache && cacheNotExpired
    }
}
