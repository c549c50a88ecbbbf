/*
 * Runnable that starts the second check-exist request for one domain. It logs the domain, then has
 * the view model launch a coroutine that calls requestSecondCheckExist with the stored domain and
 * parameters. The collected result goes to a CallbackFunction built with kind 2, the view model
 * and the domain. The request is sent only when run() is called, not at construction.
 */
package com.caldatro.module_login.viewmodel;

import androidx.collection.ArrayMap;

import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.module_home.homeV2.dataloader.CallbackFunction;
import com.brarivia.lib_base.utils.AppGlobals;
import com.brarivia.lib_base.utils.BaseActivityKtxKt;

import logging.Logger2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CheckExistRunnable implements Runnable {
    public final LoginViewModel viewModel;
    public final AppDomain domain;
    public final ArrayMap params;

    public CheckExistRunnable(LoginViewModel viewModel, AppDomain domain, ArrayMap params) {
        this.viewModel = viewModel;
        this.domain = domain;
        this.params = params;
    }

    @Override
    public final void run() {
        LoginViewModel viewModel = this.viewModel;
        String tag = AppGlobals.getBleLogTag(viewModel);
        AppDomain appDomain = this.domain;
        Logger2.logInfo(tag, "Start login: " + appDomain.getDomain());

        // The lambda only forwards the continuation supplied by the launch helper, so the suspend
        // request runs inside the helper's coroutine.
        BaseActivityKtxKt.launchAndCollectInViewModel(
                viewModel,
                true,
                (Function1) continuation -> viewModel.requestSecondCheckExist(appDomain, this.params, (Continuation) continuation),
                new CallbackFunction(2, viewModel, appDomain)
        );
    }
}
