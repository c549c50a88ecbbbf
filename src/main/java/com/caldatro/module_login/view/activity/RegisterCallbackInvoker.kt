/*
 * Adapts a one-argument callback to the static RegisterActivity.onRegisterSuccess call, supplying
 * the captured handler, activity, two shared reference holders and mail, and passing the argument
 * as the token.
 */
package com.caldatro.module_login.view.activity

import kotlin.jvm.internal.Ref
import app.error.AlertHandler

/**
 * 将回调结果转发给 RegisterActivity.onRegisterSuccess
 */
class RegisterCallbackInvoker(
    private val registerActivity: RegisterActivity,
    private val stateRef: Ref.ObjectRef<Any?>,
    private val tokenRef: Ref.ObjectRef<Any?>,
    private val mail: String,
    private val callback: AlertHandler
) : (Any?) -> Any? {
    override fun invoke(token: Any?): Any? {
        // The token must be a non-null String, or the cast throws.
        return RegisterActivity.onRegisterSuccess(
            callback,
            registerActivity,
            stateRef,
            tokenRef,
            mail,
            token as String
        )
    }
}
