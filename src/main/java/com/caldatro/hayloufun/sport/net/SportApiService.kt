/*
 * Declares the sport and weather endpoints for Retrofit; each call is a suspend POST whose body is
 * a key/value map and whose reply is wrapped in ApiLsResponse.
 */
package com.caldatro.hayloufun.sport.net

import com.caldatro.hayloufun.sport.bean.SportNetBean
import com.caldatro.hayloufun.sport.bean.SportUploadTimestampBean
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.SportRecordTotal
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Without this, Kotlin exposes Map<String, Any> to Java with a wildcard value type, which
 * Retrofit's converter lookup may not match.
 */
@JvmSuppressWildcards
interface SportApiService {

    /**
     * Retrofit resolves paths without a leading slash under the base URL's path, while a leading
     * slash replaces that path, so both forms reach the same place only when the base URL has no
     * path segment.
     */
    @POST("app/deviceData/sport/delete")
    suspend fun deleteSportRecord(
        @Body body: Map<String, Any>
    ): ApiLsResponse<Boolean>

    @POST("/app/deviceData/sport/detail")
    suspend fun getSportDetail(
        @Body body: Map<String, Any>
    ): ApiLsResponse<SportNetBean>

    @POST("/app/deviceData/sport/query")
    suspend fun getSportRecord(
        @Body body: Map<String, Any>
    ): ApiLsResponse<ArrayList<SportNetBean>>

    @POST("/app/deviceData/sport/total")
    suspend fun getSportRecordTotal(
        @Body body: Map<String, Any>
    ): ApiLsResponse<SportRecordTotal>

    @POST("app/deviceData/queryLatestDate")
    suspend fun getUploadTimestamp(
        @Body body: Map<String, Any>
    ): ApiLsResponse<List<SportUploadTimestampBean>>

    @POST("app/weather/query7Days")
    suspend fun getWeatherList(
        @Body map: Map<String, Any>
    ): ApiLsResponse<WeatherData>

    @POST("/app/deviceData/collectData")
    suspend fun uploadSportData(
        @Body body: Map<String, Any>
    ): ApiLsResponse<String>
}
