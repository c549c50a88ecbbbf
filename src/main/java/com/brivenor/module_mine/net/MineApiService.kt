/*
 * Declares the Retrofit endpoints for the mine module: third-party partner authorization and
 * unlinking, account registration, verification codes, password change, account closing and
 * binding, profile read, update and avatar upload, feedback, and WeChat sport device registration.
 * Each method is a suspend function that returns the server reply wrapped in ApiLsResponse, so
 * callers must run it inside a coroutine. Most requests send a loose Map<String, Any> as the JSON
 * body, with keys chosen by the caller. Paths that start with a slash resolve from the host root
 * and drop any path on the base URL, while paths without one are appended to it.
 * getSupportDeviceList is the only call that sends no body.
 */
package com.brivenor.module_mine.net

import com.brivenor.module_mine.bean.DeviceCodeModel
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.bean.FeedbackInfoBean
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.caldatro.lib_common.bean.PartnerAuthorityInfo
import com.caldatro.lib_common.bean.PartnerAuthorityStatus
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Kotlin would otherwise compile read-only Map<String, Any> parameters as Map<String, ? extends
 * Object>. Retrofit refuses to build a method whose parameter type contains a wildcard, so this
 * annotation keeps the declared types exact. The same applies to any generic parameter added
 * later.
 */
@JvmSuppressWildcards
interface MineApiService {

    /**
     * 获取指定第三方昵称和授权状态
     */
    @GET("app/partner/user/link/info")
    suspend fun getPartnerAuthorityInfo(@Query("partnerName") partnerName: String): ApiLsResponse<PartnerAuthorityStatus>

    /**
     * 上传第三方授权信息
     */
    @POST("app/partner/authority/callback")
    suspend fun uploadPartnerAuthorityInfo(@Body responseBody: PartnerAuthorityInfo): ApiLsResponse<Any>

    /**
     * 解绑第三方
     */
    @POST("app/partner/user/unlink")
    suspend fun unlinkPartner(@Body responseBody: PartnerAuthorityInfo): ApiLsResponse<Any>

    /**
     * 注销用户
     */
    @POST("/app/customer/closeAccount")
    suspend fun logout(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 提交反馈信息
     */
    @POST("app/feedback/submitQA")
    suspend fun submitQA(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 获取反馈信息列表
     */
    @POST("app/feedback/list")
    suspend fun getFeedbackList(@Body bodyMap: Map<String, Any>): ApiLsResponse<List<FeedbackInfoBean>>

    /**
     * 修改密码
     */
    @POST("/app/customer/modifyPassword")
    suspend fun changePwd(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     *  撤回已阅读的应用文档
     */
    @POST("app/appInfo/withdrawReadingAppDocument")
    suspend fun withdrawReadingAppDocument(@Body bodyMap: Map<String, Any>): ApiLsResponse<Any>

    /**
     * 获取微信第三方平台授权二维码
     */
    @POST("/app/wxSport/authDevice")
    suspend fun authDevice(@Body bodyMap: MutableMap<String, Any>): ApiLsResponse<ResponseWechatQRCode>

    /**
     * 上传文件到头像目录
     */
    @POST("oss/upload/AVATAR_FOLDER")
    @Multipart
    suspend fun uploadFile(@Part body: MultipartBody.Part): ApiLsResponse<ResponseUploadPic>

    /**
     * 修改用户信息
     */
    @POST("app/customer/updateInfo")
    suspend fun updateUserInfo(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 获取用户信息
     */
    @POST("app/customer/getInfo")
    suspend fun getUserInfo(@Body bodyMap: Map<String, Any>): ApiLsResponse<UserInfoBean>

    /**
     *  新建用户 提交注册信息
     */
    @POST("app/customer/register")
    suspend fun customerRegister(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     *  发送邮件验证码
     */
    @POST("app/customer/sendMail")
    suspend fun customerSendMail(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     *  发送短信验证码
     */
    @POST("app/customer/sendSMS")
    suspend fun customerSendSMS(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 账号绑定
     */
    @POST("/app/customer/bindAccount")
    suspend fun bindAccount(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 账号预绑定
     */
    @POST("/app/customer/preBindAccount")
    suspend fun preBindAccount(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 告知服务器已经取消绑定
     */
    @POST("/app/customer/unBindAccount")
    suspend fun unBindAccount(@Body bodyMap: Map<String, Any>): ApiLsResponse<String>

    /**
     * 账号绑定状态
     */
    @POST("/app/customer/getAccountBindStatus")
    suspend fun getAccountBindInfo(@Body bodyMap: Map<String, Any>): ApiLsResponse<ResponseBindInfo>

    /**
     * 查询设备是否已经被注册
     */
    @POST("app/weixin/sport/isDeviceBind")
    suspend fun isDeviceRegister(@Body deviceInfo: WechatDeviceInfo): ApiLsResponse<Boolean>

    /**
     * 获取设备的 device ticket
     */
    @POST("app/weixin/sport/getDeviceTicket")
    suspend fun getDeviceTicket(@Body deviceInfo: WechatDeviceInfo): ApiLsResponse<DeviceTicketResp>

    /**
     * 获取支持的设备列表
     */
    @POST("app/weixin/sport/getRegisterDeviceList")
    suspend fun getSupportDeviceList(): ApiLsResponse<List<DeviceCodeModel>>
}
