/*
 * Bundles an integer kind with two captured values into one function object; calling it with a
 * single argument runs the branch chosen by kind, and each branch returns Unit. Kind 1 treats the
 * argument as a login Throwable, reports the failure to the view model and logs it. Any other kind
 * treats the argument as an SQLite connection and inserts a sleep record through the DAO.
 */
package com.caldatro.module_login.view.activity

import androidx.sqlite.SQLiteConnection
import com.caldatro.module_login.repository.LoginHttpError
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.caldatro.original.dao.SleepOriginalTableDao_Impl
import com.brarivia.lib_base.entity.getHttpExceptionsMsg
import com.brarivia.lib_base.utils.AppGlobals
import logging.Logger2
import app.error.AlertHandler
import entity.SleepRecord

/**
 * 按 kind 分派的回调：
 * 0 = 验证码结果，1 = 登录失败处理，其他 = 插入睡眠原始数据
 */
class DispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind at 1 and stores the handler as first and the view model as second, the order the
     * kind-1 branch casts them back.
     */
    constructor(
        loginViewModel: LoginViewModel,
        callback: AlertHandler<*>
    ) : this(1, callback, loginViewModel)

    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> {
                val loginViewModel = second as LoginViewModel
                val callback = first as AlertHandler<*>
                // The argument must be a Throwable here, or the cast throws ClassCastException.
                val throwable = p1 as Throwable
                throwable.printStackTrace()
                // Every login error is reported under the same USER_MAIL_INVAILD code and message,
                // whatever the throwable was.
                val error = LoginHttpError.USER_MAIL_INVAILD
                loginViewModel.loginFailed(error.code, error.errorMsg)
                val logTag = AppGlobals.getBleLogTag(callback)
                val exceptionsMsg = throwable.getHttpExceptionsMsg()
                Logger2.log(logTag, "login onError $throwable $exceptionsMsg")
                return Unit
            }
            else -> {
                // In this branch first must be the DAO, second the record and the argument an open
                // connection.
                val dao = first as SleepOriginalTableDao_Impl
                val record = second as SleepRecord
                val connection = p1 as SQLiteConnection
                dao.insertAdapter.insert(connection, record)
                return Unit
            }
        }
    }
}
