/*
 * Gives the view layer one method per account endpoint in MineApiService. Each method passes its
 * request to BaseRepository.executeHttp under a tag name and returns the ApiLsResponse unchanged.
 * The flags passed to executeHttp differ between calls. customerSendMail is the only method that
 * adds data to the caller's map before it is sent.
 */
package com.brivenor.module_mine.repository

import androidx.collection.ArrayMap
import com.brivenor.module_mine.net.MineApiService
import com.caldatro.lib_common.bean.ResponseBindInfo
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.base.BaseRepository
import com.brarivia.lib_base.base.BaseRetrofitClient
import com.brarivia.lib_base.entity.ApiLsResponse
import app.httpconfig.DefaultHttpConfig

class AccountRepository : BaseRepository() {
    /**
     * Created once when the repository is built, so every call below shares the same service
     * object.
     */
    private val apiService =
        DefaultHttpConfig.INSTANCE.getCommonService(MineApiService::class.java)

    suspend fun register(params: ArrayMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("register") {
            apiService.customerRegister(params)
        }
    }

    suspend fun changePwd(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("changePwd") {
            apiService.changePwd(params)
        }
    }

    /**
     * Like customerSendSMS, this call passes showError = false, so whatever executeHttp shows on
     * errors when that flag is on is switched off for code sending.
     */
    suspend fun customerSendMail(params: ArrayMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("customerSendMail", showError = false) {
            // Reads the country code saved under "login_countryCode" each time the block runs.
            // decodeString may still return null, which the next line turns into an empty string.
            val region = CommonUtils.mmkv.decodeString("login_countryCode", "")
            // Writes into the caller's own ArrayMap, so the caller sees countryCode afterwards,
            // and any countryCode it had already set is overwritten.
            params["countryCode"] = region ?: ""
            apiService.customerSendMail(params)
        }
    }

    suspend fun customerSendSMS(params: ArrayMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("customerSendSMS", showError = false) {
            apiService.customerSendSMS(params)
        }
    }

    suspend fun getAccountBindInfo(params: HashMap<String, Any>): ApiLsResponse<ResponseBindInfo> {
        return executeHttp("getAccountBindInfo") {
            apiService.getAccountBindInfo(params)
        }
    }

    suspend fun preBindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        // This is the only call that turns off both showError and handlingExceptions, so the
        // pre-bind check gets neither of the behaviors those flags enable in executeHttp.
        return executeHttp("preBindAccount", showError = false, handlingExceptions = false) {
            apiService.preBindAccount(params)
        }
    }

    suspend fun bindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("bindAccount") {
            apiService.bindAccount(params)
        }
    }

    suspend fun unBindAccount(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("unBindAccount") {
            apiService.unBindAccount(params)
        }
    }

    suspend fun logout(params: HashMap<String, Any>): ApiLsResponse<String> {
        return executeHttp("logout") {
            apiService.logout(params)
        }
    }
}
