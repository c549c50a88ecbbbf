// Stand-ins for the FitCloud SDK's data type markers and real-time sport data (vendor SDK, not served).
package com.pritezo.fitcloud.sdk.v2.model.data

@Retention(AnnotationRetention.SOURCE)
annotation class FcSyncDataType

@Retention(AnnotationRetention.SOURCE)
annotation class FcHealthDataType

@Retention(AnnotationRetention.SOURCE)
annotation class FcSportRealTimeType

class FcSportRealTimeData(val step: Int, val calorie: Int, val heartRate: Int) {
    val kcal: Float get() = calorie / 1000f
}
