/*
 * Wraps each account and login API call in BaseRepository's executeHttp, passing a name string
 * that identifies the call. Most calls use ApiServiceProvider's default service, while the
 * ByOtherUrl variants build an ApiService for a caller-given base URL. customerUpdateInfo, login,
 * requestCheckExist and their URL variants turn off executeHttp's handlingExceptions and showError
 * flags, and the other calls keep its defaults.
 */
package com.caldatro.module_login.repository

import androidx.collection.ArrayMap
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.module_login.bean.UploadPicBean
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.MultipartBody

class LoginRepository: BaseRepository() {

    suspend fun customerCheckRegister(map:ArrayMap<String, Any>) = executeHttp("customerCheckRegister"){
        ApiServiceProvider.getApiService().customerCheckRegister(map)
    }

    suspend fun customerForgetPassword(map:ArrayMap<String, Any>) = executeHttp("customerForgetPassword"){
        ApiServiceProvider.getApiService().customerForgetPassword(map)
    }
    /**
     * Builds a fresh empty ArrayMap, so the request carries no caller-supplied fields.
     */
    suspend fun customerGetInfo() :ApiLsResponse<UserInfoBean> = executeHttp("customerGetInfo"){
        val map = ArrayMap<String,Any>()
        ApiServiceProvider.getApiService().customerGetInfo(map)
    }
    suspend fun customerSendMail(map:ArrayMap<String,Any>) = executeHttp("customerSendMail"){
         // Reads the stored login_countryCode from MMKV; the ?: fallback keeps countryCode
         // non-null even if decodeString returns null.
         val countryCode = CommonUtils.mmkv.decodeString("login_countryCode", "") ?: ""
         // Writes into the caller's map, so any countryCode it already held is overwritten and the
         // caller sees the added entry afterwards.
         map.put("countryCode",countryCode)
        ApiServiceProvider.getApiService().customerSendMail(map)
    }
    suspend fun customerSendSMS(map:ArrayMap<String, Any>) = executeHttp("customerSendSMS"){
        ApiServiceProvider.getApiService().customerSendSMS(map)
    }
    suspend fun customerUpdateInfo(map:ArrayMap<String, Any>)= executeHttp("customerUpdateInfo",handlingExceptions = false, showError = false){
        ApiServiceProvider.getApiService().customerUpdateInfo(map)
    }
    /**
     * Passes false for handlingExceptions and showError, unlike register or
     * customerSendSMS, which keep executeHttp's defaults.
     */
    suspend fun login(map: Map<String, Any>) :ApiLsResponse<TokenBean> =executeHttp("login",handlingExceptions = false, showError = false) {
        ApiServiceProvider.getApiService().customerLogin(map)
    }
    /**
     * Puts the URL in the name string so calls to different base URLs get distinct names.
     */
    suspend fun loginByOtherUrl(url:String,map: Map<String, Any>) :ApiLsResponse<TokenBean>  = executeHttp("loginByOtherUrl:$url",handlingExceptions = false, showError = false) {
        // Asks for a service built for url instead of the default one, but calls the same
        // customerLogin endpoint.
        ApiServiceProvider.getService(ApiService::class.java,url).customerLogin(map)
    }

    suspend fun register(map:ArrayMap<String, Any>) = executeHttp("register"){
        ApiServiceProvider.getApiService().customerRegister(map)
    }

    suspend fun requestCheckExist(map: ArrayMap<String, Any>) = executeHttp("requestCheckExist",handlingExceptions = false, showError = false) {
        ApiServiceProvider.getApiService().requestCheckExist(map)
    }
    /**
     * Mirrors loginByOtherUrl: the name includes url and the request goes to the service for that
     * base URL.
     */
    suspend fun requestCheckExistByOtherUrl(url:String,map: ArrayMap<String, Any>) = executeHttp("requestCheckExistByOtherUrl:$url",handlingExceptions = false, showError = false) {
        ApiServiceProvider.getService(ApiService::class.java,url).requestCheckExist(map)
    }

    /**
     * Sends a single multipart part and keeps executeHttp's default flags.
     */
    suspend fun uploadFile(part: MultipartBody.Part):ApiLsResponse<UploadPicBean> = executeHttp("uploadFile") {
        ApiServiceProvider.getApiService().uploadFile(part)
    }


}
