// Stand-ins for the FitCloud SDK's settings int markers (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.model.settings

@Retention(AnnotationRetention.SOURCE)
annotation class FcWeatherException

@Retention(AnnotationRetention.SOURCE)
annotation class FcQrCodeType
