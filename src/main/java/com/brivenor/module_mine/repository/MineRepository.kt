/*
 * Exposes suspend calls for the mine module's user profile, file upload, partner authorization,
 * document withdrawal and device endpoints. Each method passes its argument unchanged to the
 * matching MineApiService call inside the executeHttp block inherited from BaseRepository. It tags
 * that block with its own method name and returns whatever executeHttp returns. The service is
 * created once per repository instance, so every call on that instance shares it. No other state
 * is kept, so the methods can be called in any order.
 */
package com.brivenor.module_mine.repository

import androidx.collection.ArrayMap
import app.httpconfig.DefaultHttpConfig
import com.brivenor.module_mine.bean.DeviceCodeModel
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.bean.ResponseUploadPic
import com.brivenor.module_mine.net.MineApiService
import com.brivenor.module_mine.bean.ResponseWechatQRCode
import com.caldatro.lib_common.bean.PartnerAuthorityInfo
import com.caldatro.lib_common.bean.PartnerAuthorityStatus
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.bean.WechatDeviceInfo
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class MineRepository : BaseRepository() {
    // 获取 App 相关的所有接口
    val apiService: MineApiService =
        DefaultHttpConfig.INSTANCE.getCommonService(MineApiService::class.java)

    /**
     * No parameter reaches the service from this side: a new, empty ArrayMap is built inside the
     * block on each call.
     */
    suspend fun getUserInfo(): ApiLsResponse<UserInfoBean> {
        return executeHttp("getUserInfo") {
                val mParam = ArrayMap<String,Any>()
                apiService.getUserInfo(mParam) }
    }

    suspend fun updateUserInfo(param: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("updateUserInfo") { apiService.updateUserInfo(param) }
    }

    suspend fun uploadFile(mpb: MultipartBody.Part): ApiLsResponse<ResponseUploadPic> {
        return executeHttp("uploadFile") { apiService.uploadFile(mpb) }
    }

    suspend fun uploadPartnerAuthorityInfo(param: PartnerAuthorityInfo): ApiLsResponse<Any> {
        return executeHttp("uploadPartnerAuthorityInfo") { apiService.uploadPartnerAuthorityInfo( param ) }
    }

    suspend fun getPartnerAuthorityInfo(): ApiLsResponse<PartnerAuthorityStatus> {
        // There is no argument, because the partner is fixed by the string literal passed here;
        // other partners cannot be queried through this method.
        return executeHttp("getPartnerAuthorityInfo") { apiService.getPartnerAuthorityInfo("STRAVA") }
    }

    suspend fun unlinkPartner(param: PartnerAuthorityInfo): ApiLsResponse<Any> {
        return executeHttp("unlinkPartner") { apiService.unlinkPartner( param ) }
    }

    /**
     * 撤回文档接口
     */
    suspend fun withdrawReadingAppDocument(param: LinkedHashMap<String, Any>): ApiLsResponse<Any> {
        return executeHttp("withdrawReadingAppDocument") { apiService.withdrawReadingAppDocument( param ) }
    }

    /**
     * This call and isDeviceRegister take the same WechatDeviceInfo argument but return different
     * things: here a DeviceTicketResp, there a Boolean, each wrapped in ApiLsResponse.
     */
    suspend fun getDeviceTicket(param: WechatDeviceInfo): ApiLsResponse<DeviceTicketResp> {
        return executeHttp("getDeviceTicket") { apiService.getDeviceTicket(param) }
    }

    suspend fun isDeviceRegister(param: WechatDeviceInfo): ApiLsResponse<Boolean> {
        return executeHttp("isDeviceRegister") { apiService.isDeviceRegister(param) }
    }

    /**
     * The loose HashMap is forwarded as is, so its keys are checked only by the service call and
     * the server, not by this method.
     */
    suspend fun authDevice(param: HashMap<String, Any>): ApiLsResponse<ResponseWechatQRCode> {
        return executeHttp("authDevice") { apiService.authDevice(param) }
    }

    /**
     * The device list comes back wrapped in ApiLsResponse, so callers must unwrap the response
     * before they can use the list.
     */
    suspend fun getSupportDeviceList(): ApiLsResponse<List<DeviceCodeModel>> {
        return executeHttp("getSupportDeviceList") { apiService.getSupportDeviceList() }
    }
}
