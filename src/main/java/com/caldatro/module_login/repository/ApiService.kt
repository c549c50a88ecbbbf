/*
 * Declares the Retrofit endpoints for customer accounts, avatar upload and a device OTA version
 * lookup. Every call is a suspend POST, and each reply is wrapped in ApiLsResponse with a payload
 * type that differs per call. Most calls take a string-keyed map that the caller fills as the
 * request body. Relative paths resolve against whatever base URL the client was built with.
 */
package com.caldatro.module_login.repository

import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Without this, Kotlin compiles Map<String, Any> as Map<String, ? extends Object>, and Retrofit
 * rejects wildcard parameter types.
 */
@JvmSuppressWildcards
interface ApiService {

    @POST("app/customer/login")
    suspend fun customerLogin(@Body body: Map<String, Any>): ApiLsResponse<TokenBean>

    @POST("app/customer/getInfo")
    suspend fun customerGetInfo(@Body body: Map<String, Any>): ApiLsResponse<UserInfoBean>

    @POST("app/customer/modifyPassword")
    suspend fun customerModifyPassword(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/updateInfo")
    suspend fun customerUpdateInfo(@Body body: Map<String, Any>): ApiLsResponse<String>

    /**
     * Takes no body, so the request carries no parameters of its own.
     */
    @POST("app/customer/closeAccount")
    suspend fun customerCloseAccount(): ApiLsResponse<String>

    @POST("app/customer/register")
    suspend fun customerRegister(@Body body: Map<String, Any>): ApiLsResponse<String>

    /**
     * Like customerCloseAccount, this sends a POST with no body, and the reply carries a
     * TokenBean.
     */
    @POST("app/customer/refreshToken")
    suspend fun customerRefreshToken(): ApiLsResponse<TokenBean>

    @POST("app/customer/checkExist")
    suspend fun requestCheckExist(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendMail")
    suspend fun customerSendMail(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/sendSMS")
    suspend fun customerSendSMS(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/checkRegister")
    suspend fun customerCheckRegister(@Body body: Map<String, Any>): ApiLsResponse<String>

    @POST("app/customer/forgetPassword")
    suspend fun customerForgetPassword(@Body body: Map<String, Any>): ApiLsResponse<String>

    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadFile(@Part body: MultipartBody.Part): ApiLsResponse<UploadPicBean>

    @POST("app/device/getOTAVersion")
    suspend fun getOTAVersion(@Body body: Map<String, Any>): ApiLsResponse<String>

}
