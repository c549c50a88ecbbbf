/*
 * Requests email or SMS verification codes through the repository. Each request includes the
 * stored "country_domain", and adds countryCode only when one is given. Both senders run inside
 * CommonUtils.run, so mmkv refers to CommonUtils' store, and they get the repository through the
 * same lazy instance.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import applog.AppLog
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel

class RegisterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The repository is created on first use and reused by both senders.
     */
    val repository by lazy {
        LoginRepository()
    }

    suspend fun sendMail(
        registerType: String, account: String, countryCode: String
    ) =
        CommonUtils.run {
            // If no domain is stored, "" is sent as appDomain.
            val appDomain: String = mmkv.decodeString("country_domain", "") ?: ""
            AppLog.info(this@RegisterViewModel.tag, "customerSendMail:appDomain $appDomain ")
            getRepository().customerSendMail(
                if (countryCode.isEmpty()) arrayMapOf(
                    "mailAddr" to account,
                    "mailType" to registerType,
                    "appDomain" to appDomain
                ) else arrayMapOf(
                    "mailAddr" to account,
                    "mailType" to registerType,
                    "countryCode" to countryCode,
                    "appDomain" to appDomain
                )
            )
        }

    /**
     * JvmName exposes this getter to the JVM as loginRepository.
     */
    @JvmName("loginRepository")
    fun getRepository(): LoginRepository {
        return repository
    }


    /**
     * 获取规定类型的的短信验证码
     *
     * @param areaCode 国家编号
     * @param account 接收验证码的电话号码
     */
    suspend fun sendSms(
        registerType: String, areaCode: String, account: String, countryCode: String
    ) = CommonUtils.run {
        var appDomain: String = mmkv.decodeString("country_domain", "") ?: ""
        // The map is built the same way as in sendMail, with "phone" and "smsType" plus the
        // areaCode, and countryCode is included only when it is non-empty.
        getRepository().customerSendSMS(
            if (countryCode.isEmpty()) arrayMapOf(
                "areaCode" to areaCode,
                "phone" to account,
                "smsType" to registerType,
                "appDomain" to appDomain
            ) else arrayMapOf(
                "areaCode" to areaCode,
                "phone" to account,
                "smsType" to registerType,
                "countryCode" to countryCode,
                "appDomain" to appDomain
            )
        )
    }
}
