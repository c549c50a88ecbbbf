/*
 * Success callback for the check-exist request. With kind 0 it posts a true result with the
 * message to the view model's checkResult LiveData. It then writes the domain's API and H5
 * addresses under the keys country_domain and h5_domain, points RetrofitFactory's base URL at the
 * API domain and logs success. Other kinds change nothing and return Unit.
 */
package com.caldatro.module_login.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.caldatro.lib_common.bean.AppDomain;
import com.caldatro.module_device.util.ext.CommonUtils;
import com.brarivia.lib_base.utils.AppGlobals;

import app.error.AlertHandler;
import logging.Logger2;
import app.net.http.RetrofitFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginSuccessCallback implements Function1 {
    public final int kind;
    public final Object viewModel;
    public final Object domain;
    public final Object owner;

    public LoginSuccessCallback(Object viewModel, Object domain, int kind, Object owner) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.domain = domain;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // branches no code constructs and that name another version's members are dropped
        switch (this.kind) {
            case 0: {
                LoginViewModel viewModel = (LoginViewModel) this.viewModel;
                AppDomain domain = (AppDomain) this.domain;
                AlertHandler owner = (AlertHandler) this.owner;
                String message = (String) o;
                MutableLiveData checkResult = viewModel.getCheckResult();
                Boolean success = Boolean.TRUE;
                // String.valueOf makes a null message the text "null" rather than a null entry in
                // the pair.
                String text = String.valueOf(message);
                checkResult.postValue(new Pair<>(success, text));
                // Both addresses are written through CommonUtils.putValue, so later code can read
                // them back by these keys.
                CommonUtils.INSTANCE.putValue("country_domain", domain.getDomain());
                CommonUtils.INSTANCE.putValue("h5_domain", domain.getHtmlFiveDomain());
                RetrofitFactory factory = RetrofitFactory.INSTANCE;
                String baseUrl = domain.getDomain();
                factory.getClass();
                // Later Retrofit requests go to the domain just confirmed; the same getDomain()
                // value feeds both country_domain and the base URL.
                RetrofitFactory.INSTANCE.setBaseUrl(baseUrl);
                Logger2.logInfo(AppGlobals.getBleLogTag(owner), "requestCheckExist~~成功");
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
