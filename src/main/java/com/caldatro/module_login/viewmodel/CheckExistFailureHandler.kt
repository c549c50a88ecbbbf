/*
 * Handles a failed check of whether a mail account exists, either retrying on another domain or
 * reporting the failure. The domain list, the shared current-domain reference and the account pick
 * a next domain; if the error code is the invalid-mail code and a next domain exists, a
 * CheckExistRunnable with the same params is posted to the main looper. In every other case,
 * including a null code, the view model's checkResult receives (false, message).
 */
package com.caldatro.module_login.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.collection.ArrayMap

import app.error.AlertHandler
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_common.bean.getNextDomain
import com.caldatro.module_login.repository.LoginHttpError

import kotlin.jvm.internal.Ref

/**
 * 检测邮箱是否存在 失败
 */
class CheckExistFailureHandler(
    private val scope: AlertHandler<*>,
    private val domains: AppDomainList,
    private val domainRef: Ref.ObjectRef<String>,
    private val account: String,
    private val viewModel: LoginViewModel,
    private val params: ArrayMap<String, Any>
) :
    Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) {
        val code = p1
        val msg = p2
        Logger2.log(AppGlobals.getBleLogTag(scope), "requestCheckExist~~onFailed$code $msg")
        // The next domain is looked up before the code is checked, so getNextDomain runs for every
        // failure, even when its result is not used.
        val nextDomain = domains.getNextDomain(domainRef.element, account)
        if (code != null && LoginHttpError.USER_MAIL_INVAILD.code == code && nextDomain != null) {
            Handler(Looper.getMainLooper()).post(CheckExistRunnable(viewModel, nextDomain, params))
        } else {
            // Calling toString on a null message gives the text "null", so checkResult always
            // carries a non-null string.
            viewModel.checkResult.postValue(Pair(false, msg.toString()))
        }
    }

}
