/*
 * Handles a failed login. Each failure is logged with its code and message. For the invalid-mail
 * code, the view model's current domain list is asked for the domain after domainRef's; if there
 * is one, a SecondLoginRunnable with the same params and source is posted to the main looper,
 * otherwise loginFailed receives the original code. Any other code, and a null code, goes straight
 * to loginFailed.
 */
package com.caldatro.module_login.viewmodel

import android.os.Handler
import android.os.Looper

import app.error.AlertHandler
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2
import com.caldatro.lib_common.bean.getNextDomain
import com.caldatro.module_login.repository.LoginHttpError

import kotlin.jvm.internal.Ref

class LoginFailureHandler(
    private val scope: AlertHandler<*>,
    private val viewModel: LoginViewModel,
    private val domainRef: Ref.ObjectRef<String>,
    private val account: String,
    private val source: String,
    private val params: Map<String, Any>
) : Function2<Int?, String?, Unit> {
    override fun invoke(p1: Int?, p2: String?) {
        val code = p1
        val msg = p2
        Logger2.log(AppGlobals.getBleLogTag(scope), "登录失败~~$code $msg")
        if (code != null && code == LoginHttpError.USER_MAIL_INVAILD.code) {
            // 检测一下是邮箱是否注册
            val domains = this.viewModel.appDomainList.value
            // The list is read from the view model when the failure happens, not captured when the
            // handler is created, so it reflects any update made in between.
            val nextDomain = domains.getNextDomain(domainRef.element, account)
            // 使用下一个域名继续测试一下
            if (nextDomain != null) {
                Logger2.log(
                    AppGlobals.getBleLogTag(scope),
                    "$msg 当前 ${domainRef.element} 未注册，请求下一个域名 $nextDomain"
                )
                // The retry runs as a separate main-thread message, not inside this failure
                // callback.
                Handler(Looper.getMainLooper()).post(
                    SecondLoginRunnable(
                        viewModel,
                        nextDomain,
                        params,
                        source
                    )
                )
            } else {
                Logger2.log(
                    AppGlobals.getBleLogTag(scope),
                    "$msg 当前 ${domainRef.element} 未注册，读取下一个域名失败 $account "
                )
                // code is known to be non-null here, because this branch is only reached after the
                // null check.
                viewModel.loginFailed(code, msg)
            }
        }else{
            // A null code becomes -999, while any other code passes through unchanged; for example
            // a code of 500 gives loginFailed(500, msg).
            viewModel.loginFailed(code ?: -999, msg)
        }
    }
}
