/*
 * Sets the success, failure and completion callbacks of a string-result AlertHandler. Failures go
 * to CheckExistFailureHandler, which receives this object's domain list, account and params, so a
 * rejected mail check can be repeated on the next domain.
 */
package com.caldatro.module_login.viewmodel

import androidx.collection.ArrayMap

import app.error.AlertHandler
import app.callbacks.LambdaDispatcher
import com.caldatro.lib_common.bean.AppDomainList
import com.caldatro.lib_room.dao.DaoTaskDispatcher

import kotlin.jvm.internal.Ref

class LaunchCollectorsWithDomains(
    private val viewModel: LoginViewModel,
    private val domains: AppDomainList,
    private val domainRef: Ref.ObjectRef<String>,
    private val account: String,
    private val params: ArrayMap<String, Any>
) :
    Function1<AlertHandler<String>, Unit> {
    override fun invoke(alert: AlertHandler<String>) {
        alert.onSuccess = DaoTaskDispatcher(5, viewModel, alert)
        // domainRef is handed over as the same reference object, so the failure handler reads
        // whatever domain it holds when the failure arrives.
        alert.onFailed = CheckExistFailureHandler(alert, domains, domainRef, account, viewModel, params)
        alert.onComplete =LambdaDispatcher(6, alert, viewModel)
    }

}
