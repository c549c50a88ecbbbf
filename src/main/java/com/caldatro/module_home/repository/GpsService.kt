/*
 * Fetches GPS file descriptors with a POST flagged by a NeedToken header. downloadFile takes a
 * full URL that overrides the base URL and returns the raw Response, so callers can check the
 * status and read the bytes.
 */
package com.caldatro.module_home.repository

import app.net.model.ApiResponse2

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GpsService {


    @POST("app/gps/data")
    @Headers("NeedToken: true")
    suspend fun getGpsData(
        @Body gpsRequest: GpsRequest
    ): ApiResponse2<List<GpsResponse>>

    @GET
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>

}
