// Stand-in for the FitCloud SDK's choice of built-in features an app turns on when it builds the SDK
// (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.features

class FcBuiltInFeatures @JvmOverloads constructor(
    val autoSetTime: Boolean = true,
    val autoSetLanguage: Boolean = false,
    val musicControl: Boolean = false,
    val telephonyControl: Boolean = false,
    val zaltaVo: Boolean = false,
    val mediaControl: Boolean = false,
    val sensorGameApiKey: String? = null,
    @CacheFlag val cacheFlags: Int = 0,
    val gpsHotStartProvider: FcGpsHotStartProvider? = null
) {
    /** Bits of the configs the SDK keeps between connections. */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CacheFlag
}
