/*
 * Declares the app's shared HTTP endpoints as Retrofit suspend functions, which Retrofit turns
 * into calls when the interface is created. Most endpoints POST a JSON body and return an
 * ApiLsResponse wrapping the typed payload; the upload endpoints send multipart parts to
 * folder-specific paths instead. No endpoint depends on another, so callers may invoke them in any
 * order. The account-bind path starts with a slash, so Retrofit resolves it against the host root
 * rather than appending it to the base URL's path.
 */
package com.caldatro.lib_common.net

import com.caldatro.lib_common.bean.AppUpdateData
import com.caldatro.lib_common.bean.BannerEntity
import com.caldatro.lib_common.bean.EmailPushSwitch
import com.caldatro.lib_common.bean.ReportDeviceEventRequest
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.lib_common.bean.ResponseLogList
import com.caldatro.lib_common.bean.ResponseUploadPic
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Kotlin would otherwise emit wildcard types such as List<? extends Part> for these parameters,
 * which Retrofit and its converters read through reflection. Placing the annotation on the
 * interface covers every method, so the repeated per-method and per-argument annotations below add
 * nothing.
 */
@JvmSuppressWildcards
interface CommonApiService {

    /**
     * Banner数据收集
     */
    @POST("app/banner/dataCollection")
    suspend fun bannerDataCollection(@Body body: Map<String, Any>): ApiLsResponse<Any>

    /**
     * 获取Banner
     */
    @POST("app/banner/getBanner")
    suspend fun getBanner(@Body map: Map<String, Any>): ApiLsResponse<List<BannerEntity>>

    /*检测设备是否已绑定*/
    @POST("app/weixin/sport/isDeviceBind")
    suspend fun isDeviceRegister(@Body body: WechatDeviceInfo): ApiLsResponse<Boolean>

    /**
     * 上报设备事件信息
     */
    @POST("app/weixin/sport/reportDeviceEvent")
    suspend fun reportDeviceEvent(@Body body: ReportDeviceEventRequest): ApiLsResponse<Any>

    /**
     * 获取营销邮件设置
     */
    @POST("app/marketingEmail/getSetting")
    suspend fun marketingEmailGetSetting(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<EmailPushSwitch>

    /**
     * 保存营销邮件设置
     */
    @POST("app/marketingEmail/saveSetting")
    suspend fun marketingEmailGetSettingSave(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiLsResponse<Any>

    /**
     * 用户意见反馈
     */
    @POST("app/feedback/submitQA")
    suspend fun submitQA(@Body body: Any): ApiLsResponse<String>

    /**
     * Hits the same endpoint as submitQA, but the declared return type is Any. The response is
     * therefore not unwrapped into ApiLsResponse, and the converter alone decides what object the
     * body becomes.
     */
    @POST("app/feedback/submitQA")
    suspend fun commitQA(@Body body: Any): Any

    /**
     * 查询客服是否有回复
     */
    @POST("app/feedback/queryIsHaveReply")
    suspend fun queryIsHaveReply(@Body map: Map<String, Any>): ApiLsResponse<Boolean>

    /**
     * 检查新版本
     */
    @POST("app/appInfo/getAppVersion")
    suspend fun checkNewVersion(@Body body: Map<String, @JvmSuppressWildcards String>): ApiLsResponse<AppUpdateData>

    /**
     * 上传App日志
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("oss/upload/batch/APP_LOG_FOLDER")
    suspend fun uploadFile(
        @Part files: List<MultipartBody.Part>
    ): ApiLsResponse<ResponseLogList>

    /**
     * 上传设备日志
     */
    @Multipart
    @JvmSuppressWildcards
    @POST("oss/upload/batch/DEVICE_LOG_FOLDER")
    suspend fun uploadDeviceFile(
        @Part files: List<MultipartBody.Part>
    ): ApiLsResponse<ResponseLogList>

    /**
     * 上传单文件图片
     */
    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadImageFile(
        @Part body: MultipartBody.Part,
    ): ApiLsResponse<ResponseUploadPic>

    /**
     * 查询账号绑定状态
     */
    @POST("/app/customer/getAccountBindStatus")
    suspend fun getAccountBindInfo(@Body body: Map<String, Any>): ApiLsResponse<ResponseBindInfo>
}
