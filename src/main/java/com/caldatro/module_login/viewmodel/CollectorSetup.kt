/*
 * Wires the three callbacks of an AlertHandler. Success goes to a WeightDispatchCallback built
 * from the view model, domain, account and the value 1. Failure goes to a PairCallbackDispatcher
 * with 3, and errors go to a DispatchLambda bound to this same handler.
 */
package com.caldatro.module_login.viewmodel

import app.error.AlertHandler
import app.callbacks.PairCallbackDispatcher
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_home.v2.weight.WeightDispatchCallback
import com.caldatro.module_login.view.activity.DispatchLambda

class CollectorSetup(
    private val viewModel: LoginViewModel,
    private val domain: AppDomain,
    private val account: String
) :
    Function1<AlertHandler<Any?>, Unit> {
    override fun invoke(alert: AlertHandler<Any?>) {
        alert.onSuccess = WeightDispatchCallback(viewModel, domain, account, 1)
        alert.onFailed = PairCallbackDispatcher(viewModel, 3)
        // The handler passes itself in, so the error callback can refer back to the request that
        // raised it.
        alert.onError = DispatchLambda(viewModel, alert)
    }

}
