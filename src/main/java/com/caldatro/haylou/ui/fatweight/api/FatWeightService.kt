package com.caldatro.haylou.ui.fatweight.api

import app.net.model.ApiResponse2
import com.caldatro.haylou.bean.NoDataBean
import com.caldatro.haylou.ui.fatweight.data.UnKnownWeightListEntity
import com.caldatro.haylou.ui.fatweight.data.UploadPicResult
import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import com.caldatro.haylou.ui.fatweight.data.WeightHistoryEntity
import com.caldatro.haylou.ui.fatweight.data.WeightRecordEntity
import com.caldatro.haylou.ui.fatweight.data.WeightReportEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUploadEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.fatweight.data.WeightUserListEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * 体脂秤业务服务接口
 */
@JvmSuppressWildcards
interface FatWeightService {

    /**
     *获取用户列表
     * @param pageNo Int
     * @param pageSize Int
     * @param params Map<String, String>
     * @return ApiResponse2<WeightUserListEntity>?
     */
    @POST("app/fat/member/list/{pageNo}/{pageSize}")
    @Headers("NeedToken: true")
    suspend fun getMemberList(
        @Path("pageNo") pageNo: Int,
        @Path("pageSize") pageSize: Int,
        @Body params: Map<String, String> = LinkedHashMap()
    ): ApiResponse2<WeightUserListEntity>

    /**
     * 初始化主用户
     * @param params Map<String, String>
     * @return ApiResponse2<WeightUserInfoEntity>?
     */
    @POST("app/fat/member/buildMainMember")
    @Headers("NeedToken: true")
    suspend fun initWeightMainMember(@Body params: Map<String, String>? = LinkedHashMap()): ApiResponse2<WeightUserInfoEntity>

    /**
     * 修改用户
     * @param params WeightUserInfoEntity
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/member/editMember")
    @Headers("NeedToken: true")
    suspend fun updateWeightMember(@Body params: WeightUserInfoEntity): ApiResponse2<NoDataBean?>

    /**
     * 添加用户
     * @param params WeightUserInfoEntity
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/member/addMember")
    @Headers("NeedToken: true")
    suspend fun addWeightMember(@Body params: WeightUserInfoEntity): ApiResponse2<NoDataBean?>

    /**
     * 删除用户
     * @param params RequestBody
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/member/delMember")
    @Headers("NeedToken: true")
    suspend fun deleteWeightMember(@Body params: RequestBody): ApiResponse2<NoDataBean?>

    /**
     * 根据成员ID查询成员数据
     * @param params Map<String, String>
     * @return ApiResponse2<WeightUserInfoEntity>
     */
    @POST("app/fat/member/findById")
    @Headers("NeedToken: true")
    suspend fun getMemberInfo(@Body params: Map<String, String>): ApiResponse2<WeightUserInfoEntity>

    /**
     * 设置目标体重
     * @param params RequestBody
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/member/setTargetWeight")
    @Headers("NeedToken: true")
    suspend fun updateMemberWeightTarget(@Body params: RequestBody): ApiResponse2<NoDataBean?>

    /**
     * 上传体重数据
     * @param params Map<String, Any>
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/weight/upload")
    @Headers("NeedToken: true")
    suspend fun uploadWeightData(@Body params: Map<String, Any>): ApiResponse2<NoDataBean?>

    /**
     * 手动调整体重数据
     * @param params RequestBody
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/member/setManualWeight")
    @Headers("NeedToken: true")
    suspend fun uploadWeightDataByUser(@Body params: RequestBody): ApiResponse2<NoDataBean?>

    /**
     * 修改体重记录
     * @param params WeightUploadEntity
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/weight/update")
    @Headers("NeedToken: true")
    suspend fun updateWeightData(@Body params: WeightUploadEntity): ApiResponse2<NoDataBean?>

    /**
     * 获取最近体重数据
     * @param params Map<String, String>
     * @return ApiResponse2<WeightRecordEntity>?
     */
    @POST("app/fat/weight/recent")
    @Headers("NeedToken: true")
    suspend fun getRecentWeight(@Body params: Map<String, String> = LinkedHashMap()): ApiResponse2<WeightRecordEntity>

    /**
     * 根据日期查询体重数据
     * @param params RequestBody
     * @return ApiResponse2<List<WeightHistoryEntity>?>?
     */
    @POST("app/fat/weight/calendar/weights")
    @Headers("NeedToken: true")
    suspend fun getWeightHistoryByDate(@Body params: RequestBody): ApiResponse2<List<WeightHistoryEntity>?>

    /**
     * 获取历史体重数据
     * @param params Map<String, String>
     * @return ApiResponse2<WeightChartEntity?>?
     */
    @POST("app/fat/weight/recent/history")
    @Headers("NeedToken: true")
    suspend fun getWeightChartData(@Body params: Map<String, String> = LinkedHashMap()): ApiResponse2<WeightChartEntity?>

    /**
     * 获取测量日期 String
     * @param params RequestBody
     * @return ApiResponse2<List<String>?>?
     */
    @POST("app/fat/weight/calendar")
    @Headers("NeedToken: true")
    suspend fun getWeightRecordCalendar(@Body params: RequestBody): ApiResponse2<List<String>?>

    /**
     * 上传未知体重对应用户
     * @param params RequestBody
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/weight/claimWeight")
    @Headers("NeedToken: true")
    suspend fun saveUnKnownWeight(@Body params: RequestBody): ApiResponse2<NoDataBean?>

    /**
     * 删除未知体重
     * @param params Map<String, Any>
     * @return ApiResponse2<NoDataBean?>?
     */
    @POST("app/fat/weight/clearWeight")
    @Headers("NeedToken: true")
    suspend fun deleteUnKnownWeight(@Body params: Map<String, Any>): ApiResponse2<NoDataBean?>

    /**
     * 一键删除未知体重
     * @param params Map<String, String>
     * @return ApiResponse2<*>
     */
    @POST("app/fat/weight/clearAllWeight")
    @Headers("NeedToken: true")
    suspend fun deleteAllUnKnownWeight(@Body params: Map<String, String>): ApiResponse2<*>

    /**
     * 获取未知体重
     * @param pageNo Int
     * @param pageSize Int
     * @param params Map<String, String>
     * @return ApiResponse2<UnKnownWeightListEntity?>?
     */
    @POST("app/fat/weight/unclaimeds/{pageNo}/{pageSize}")
    @Headers("NeedToken: true")
    suspend fun getUnKnownWeightList(
        @Path("pageNo") pageNo: Int,
        @Path("pageSize") pageSize: Int,
        @Body params: Map<String, String>
    ): ApiResponse2<UnKnownWeightListEntity?>

    /**
     * 获取最新的体重报告
     * @param params Map<String, String>
     * @return ApiResponse2<WeightReportEntity?>?
     */
    @POST("app/fat/weight/report")
    @Headers("NeedToken: true")
    suspend fun getRecentReport(@Body params: Map<String, String>): ApiResponse2<WeightReportEntity?>

    /**
     * 图片上传
     * @param body MultipartBody.Part?
     * @return ApiResponse2<UploadPicResult?>?
     */
    @Multipart
    @POST("oss/upload/AVATAR_FOLDER")
    suspend fun uploadFile(@Part body: MultipartBody.Part?): ApiResponse2<UploadPicResult?>
}
