/*
 * Runs sign-in and the account-existence check, and publishes their outcomes through one-shot live
 * events. Before each request the backend domain is chosen: first the stored "country_domain",
 * otherwise a lookup by country code in the bundled domain list, which is then stored and set as
 * the Retrofit base URL. A successful login goes through loginSucceeded, which saves the domain,
 * the HTML domain, the login type and the tokens before posting the result. Failure and error
 * handling is passed to separate handler objects, which get a mutable holder for the chosen domain
 * plus the country code and request data.
 */
package com.caldatro.module_login.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import app.error.AlertHandler
import applog.AppLog
import com.caldatro.module_login.view.activity.DispatchLambda
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.lib_common.bean.getDomain
import com.brarivia.lib_base.utils.SingleLiveEvent
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.bean.TokenBean
import com.caldatro.lib_room.dao.InsertUserInfoListTask
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.lib_base.utils.TokenUtils
import com.brarivia.lib_base.utils.launchAndCollectInViewModel
import app.net.http.RetrofitFactory
import kotlin.jvm.internal.Ref

class LoginViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Both loginSucceeded and loginFailed post here with postValue, so either can be called from a
     * background thread.
     */
    val loginResult = SingleLiveEvent<LoginResult>()

    val userInfo = SingleLiveEvent<UserInfoBean?>()

    val checkResult = SingleLiveEvent<Pair<Boolean, String>>()

    /**
     * The list is read once, on the first .value access. If CommonUtils returns null it becomes an
     * empty list, so later lookups find nothing instead of failing.
     */
    val appDomainList = lazy {
        CommonUtils.getCountryDomainList() ?: AppDomainList(emptyList())
    }

    /**
     * 登录成功
     */
    fun loginSucceeded(
        domain: AppDomain?, loginType: String, tokenBean: TokenBean?
    ) {
        // A success always carries code 200 and an empty message, whatever the server sent.
        val loginResult = LoginResult(true, 200, "")
        // With a null domain, the stored domains and the current base URL are left as they were.
        domain?.let {
            CommonUtils.putValue("country_domain", it.domain)
            CommonUtils.putValue("h5_domain", it.htmlFiveDomain)
            RetrofitFactory.setBaseUrl(it.domain)
        }
        AppLog.info(
            AppGlobals.getBleLogTag(this), "登录成功 域名:${domain?.domain} loginType:${loginType}   $tokenBean"
        )
        CommonUtils.putValue("login_type", loginType)
        // A null tokenBean still counts as a success, but no token is saved.
        if (tokenBean != null) {
            TokenUtils.saveAccessToken(tokenBean.accesstoken)
            TokenUtils.saveRefreshToken(tokenBean.refreshToken)
        }
        // This is posted last, so observers only react once the preferences and tokens above have
        // been written.
        this.loginResult.postValue(loginResult)
    }

    /**
     * 登录失败
     */
    fun loginFailed(errorCode: Int, msg: String?) {
        AppLog.info(AppGlobals.getBleLogTag(this), "login onFailed errorCode $errorCode $msg")
        // msg may be null, and it is passed into the result unchanged.
        val loginResult = LoginResult(false, errorCode, msg)
        this.loginResult.postValue(loginResult)
    }

    /**
     * 请求用户信息
     */
    fun reqCustomerGetInfo() {
        AppLog.info(AppGlobals.getBleLogTag(this), "请求用户信息...")
        launchAndCollectInViewModel(false, {
            LoginRepository().customerGetInfo()
        }, {
            // The session, prefs and the user's databases are set up before userInfo is posted.
            onSuccess = { InsertUserInfoListTask(1, this, this@LoginViewModel).invoke(it) }
            // Failures go to LoginErrorCallback, which receives both this view model and the
            // collector scope.
            onFailed = { code, msg -> LoginErrorCallback(this@LoginViewModel, this).invoke(code, msg) }
        })
    }

    /**
     * 使用密码登录
     */
    fun loginByPassword(
        countryCode: String, loginType: String, loginName: String, password: String, deviceId: String
    ) {
        requestLogin(
            countryCode, loginType,
            if (loginType == "PHONE") arrayMapOf(
                "signType" to loginType, "phone" to loginName, "password" to password, "deviceId" to deviceId
            ) else arrayMapOf(
                "signType" to loginType,
                "mail" to loginName,
                "password" to password,
                "deviceId" to deviceId
            )
        )
    }

    fun requestLogin(
        countryCode: String, loginType: String, params: ArrayMap<String, Any>
    ) {
        // A stored domain wins over the country lookup; a null read is treated as "".
        var domain = CommonUtils.getString("country_domain", "") ?: ""
        AppLog.info(
            AppGlobals.getBleLogTag(this),
            "请求登录 $countryCode $loginType ${domain}"
        )
        // If the country code is not in the list, domain stays empty, and that empty value is
        // still stored and passed to setBaseUrl.
        if (TextUtils.isEmpty(domain)) {//未取到域名
            // getDomain returns a pair whose first element is the domain string.
            val domainN = appDomainList.value.getDomain(countryCode)
            if (domainN != null) domain = domainN.first
            CommonUtils.putValue("country_domain", domain)
            RetrofitFactory.setBaseUrl(domain)
        }
        // This is matched by exact domain string. When nothing matches, appDomain is null and
        // loginSucceeded skips saving the domain.
        val appDomain = appDomainList.value.list.firstOrNull { t1 -> t1.domain == domain }

        launchAndCollectInViewModel(true, {
            LoginRepository().login(params)
        }, {
            onSuccess = { tokenBean ->
                loginSucceeded(appDomain, loginType, tokenBean)
            }

            // Wrapping the domain in an ObjectRef gives the handler a mutable holder rather than a
            // copy of the string.
            onFailed = LoginFailureHandler(this, this@LoginViewModel, Ref.ObjectRef<String>().also { it.element = domain }, countryCode, loginType, params)
            onError = DispatchLambda(this@LoginViewModel, this)
        })
    }

    /**
     * These suspend helpers pass the given AppDomain's domain string with the request map to the
     * repository and return its result directly.
     */
    suspend fun requestSecondCheckExist(
        domainBean: AppDomain, sendMap: ArrayMap<String, Any>
    ) = LoginRepository().requestCheckExistByOtherUrl(domainBean.domain, sendMap)

    suspend fun requestSecondLogin(
        domainBean: AppDomain, sendMap: Map<String, Any>
    ) = LoginRepository().loginByOtherUrl(domainBean.domain, sendMap)

    fun requestCheckExist(sendMap: ArrayMap<String, Any>) {
        // The country code comes from the stored "login_countryCode", and falls back to "" when it
        // is absent.
        val countryCode = CommonUtils.getString("login_countryCode") ?: ""
        var domain = CommonUtils.getString("country_domain", "") ?: ""
        if (TextUtils.isEmpty(domain)) {//未取到域名
            val domainN = appDomainList.value.getDomain(countryCode)
            if (domainN != null) domain = domainN.first
            CommonUtils.putValue("country_domain", domain)
            RetrofitFactory.setBaseUrl(domain)
        }

        // The list is read fresh here instead of through the cached appDomainList.
        val appDomains = CommonUtils.getCountryDomainList() ?: AppDomainList(emptyList())
        AppLog.info(AppGlobals.getBleLogTag(this), "requestCheckExist~~domain $domain  ")
        launchAndCollectInViewModel(true, {
            LoginRepository().requestCheckExist(sendMap)
        }, LaunchCollectorsWithDomains(
            this, appDomains, Ref.ObjectRef<String>().also { it.element = domain }, countryCode, sendMap
        )
        )
    }


    /**
     * errorCode is 200 on success; on failure it holds the caller's code, and errorMsg may be
     * null.
     */
    data class LoginResult(
        val success: Boolean, val errorCode: Int?, val errorMsg: String?,
    )
}
