/*
 * Declares the Retrofit endpoints for weather, device binding and registration, OTA records, watch
 * faces, language packs, feedback, questionnaires and world-clock cities. Every method is a
 * suspend function. Input is a loosely typed body map, a request bean, or, for getCityList, a
 * query string. Results come wrapped in ApiLsResponse except getLanguageInfo, which uses
 * ApiResponse. The lang header of getPlateList defaults to CommonUtil.getLanguageTag(), evaluated
 * on each call.
 */
package com.caldatro.module_device.repository

import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.lib_common.bean.WeatherData
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.lib_service.bean.DeviceModelDetail
import com.caldatro.lib_service.bean.GroupModel
import com.caldatro.module_device.entity.CityTimeDetailList
import com.caldatro.module_device.entity.DeviceOtaInfo
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.DialInfoGetReq
import com.caldatro.module_device.entity.LanguageBean
import com.caldatro.module_device.entity.LanguageReq
import com.caldatro.module_device.entity.ListDialReq
import com.caldatro.module_device.entity.OtaHistoryUpdateData
import com.caldatro.module_device.v2.FeedbackInfoBean
import com.brarivia.lib_base.data.ApiResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Keeps Kotlin from emitting wildcard types such as Map<String, ? extends Object> in the Java
 * signatures, so Retrofit sees the plain parameter types.
 */
@JvmSuppressWildcards
interface DeviceService {
    //查询天气
    @POST("app/weather/query7Days")
    suspend fun getWeatherList(@Body body: Map<String, Any?>): ApiLsResponse<WeatherData>

    //设备已注册后获取设备信息
    @POST("app/device/getDeviceBind")
    suspend fun getBindDeviceList(@Body body: Map<String, Any?>): ApiLsResponse<List<DeviceModel>>

    //获取产品(设备型号)列表
    @POST("app/device/getDeviceSeriesList")
    suspend fun getDeviceGroupList(@Body body: Map<String, Any?>): ApiLsResponse<GroupModel>

    //获取未注册时的设备型号
    @POST("app/device/getDeviceBindBySeriesId")
    suspend fun getDeviceTypeList(@Body body: Map<String, Any?>): ApiLsResponse<List<DeviceModelDetail>>

    //保存注册信息
    @POST("app/device/saveRegisterInfo")
    suspend fun saveRegisterInfo(@Body body: Map<String, Any?>): ApiLsResponse<Any>

    //检查是否需要OTA升级
    @POST("app/device/getDeviceVersion")
    suspend fun checkOtaUpdate(@Body body: Map<String, Any?>): ApiLsResponse<DeviceOtaInfo>

    //获取最新的升级记录
    @POST("app/device/getDeviceOta")
    suspend fun getLastOtaUpdateRecord(@Body body: Map<String, Any?>): ApiLsResponse<OtaHistoryUpdateData>

    //更新OTA升级记录
    @POST("app/device/saveDeviceOta")
    suspend fun updateOtaUpdateRecord(@Body body: Map<String, Any?>): ApiLsResponse<String>

    //上传设备信息到服务端*
    @POST("app/log/bindDevice")
    suspend fun uploadDeviceBindInfo(@Body body: Map<String, Any?>): ApiLsResponse<String>


    //获取表盘列表*
    @POST("app/watch/plateList")
    suspend fun getPlateList(
        @Body body: ListDialReq,
        @Header("lang") lang: String = CommonUtil.getLanguageTag(),
    ): ApiLsResponse<List<DialDetail>>

    //获取表盘详情*
    @POST("app/watch/plateDetail")
    suspend fun dialDetail(@Body body: Map<String, Any?>): ApiLsResponse<DialDetail>

    /**
     * Lists favorite watch faces, returned as DialDetail items like the other watch-face lists.
     */
    @POST("app/watch/customerFavoriteWatchPlateList")
    suspend fun customerFavoriteWatchPlateList(@Body body: Map<String, Any?>): ApiLsResponse<List<DialDetail>>

    //获取设备信息*
    @POST("app/watch/findBuildIn")
    suspend fun getDeviceInfo(@Body body: DialInfoGetReq): ApiLsResponse<DialDetail>

    //获取语言信息*
    @POST("app/device/getFontVersion")
    suspend fun getLanguageInfo(@Body body: LanguageReq): ApiResponse<MutableList<LanguageBean>>

    /**
     * eventId becomes the last path segment, so one method posts to many endpoints; Retrofit
     * URL-encodes the value by default.
     */
    @POST("app/watch/{eventId}")
    suspend fun eventReport(
        @Path("eventId") eventId: String,
        @Body body: Map<String, Any?>
    ): ApiLsResponse<Any>

    /**
     * Feedback history, called through FeedbackRepository.getFeedbackList.
     */
    @POST("app/feedback/list")
    suspend fun getFeedbackList(@Body body: Map<String, Any?>): ApiLsResponse<List<FeedbackInfoBean>>

    /**
     * Submits a feedback question, called through FeedbackRepository.submitQA; the response data
     * is a string.
     */
    @POST("app/feedback/submitQA")
    suspend fun submitQA(@Body body: Map<String, Any?>): ApiLsResponse<String>

    /**
     * The response data is a Boolean answer to the questionnaire device check for the given body.
     */
    @POST("app/device/questionnaire/checkDevice")
    suspend fun questionnaireCheckDevice(@Body body: Map<String, Any?>): ApiLsResponse<Boolean>

    /**
     * The only GET here: city names travel as one query parameter instead of a body, and the
     * result is a CityTimeDetailList.
     */
    @GET("app/worldClock/city/list")
    suspend fun getCityList(@Query("cityEnglishNames") cityEnglishNames: String): ApiLsResponse<CityTimeDetailList>

    /**
     * Marks a watch face as favorite; notFavoriteWatch below posts to the opposite endpoint with
     * the same kind of map body.
     */
    @POST("app/watch/favoriteWatch")
    suspend fun favoriteWatch(@Body body: Map<String, Any?>): ApiLsResponse<Any>

    @POST("app/watch/notFavoriteWatch")
    suspend fun notFavoriteWatch(@Body body: Map<String, Any?>): ApiLsResponse<Any>
}
