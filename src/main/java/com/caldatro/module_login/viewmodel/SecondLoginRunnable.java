/*
 * Runnable that starts the second login against one domain. It logs the domain, then has the view
 * model launch a coroutine running requestSecondLogin with the stored domain and parameter map.
 * The collected result goes to a CollectorSetup carrying the view model, domain and account.
 * Nothing is sent until run() is called.
 */
package com.caldatro.module_login.viewmodel;

import com.caldatro.lib_common.bean.AppDomain;
import com.brarivia.lib_base.utils.AppGlobals;
import com.brarivia.lib_base.utils.BaseActivityKtxKt;

import logging.Logger2;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SecondLoginRunnable implements Runnable {
    public final LoginViewModel viewModel;
    public final AppDomain domain;
    public final Map params;
    public final String account;

    public SecondLoginRunnable(LoginViewModel viewModel, AppDomain domain, Map params, String account) {
        this.viewModel = viewModel;
        this.domain = domain;
        this.params = params;
        this.account = account;
    }

    @Override
    public final void run() {
        LoginViewModel viewModel = this.viewModel;
        String tag = AppGlobals.getBleLogTag(viewModel);
        AppDomain domain = this.domain;
        Logger2.logInfo(tag, "Start login: " + domain.getDomain());

        // The account is not part of the request itself; it only reaches the collector that
        // receives the result.
        BaseActivityKtxKt.launchAndCollectInViewModel(
                viewModel,
                true,
                (Function1) continuation -> viewModel.requestSecondLogin(domain, this.params, (Continuation) continuation),
                new CollectorSetup(viewModel, domain, this.account)
        );
    }
}
