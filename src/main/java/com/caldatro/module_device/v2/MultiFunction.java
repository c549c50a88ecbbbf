/*
 * One Function2 that serves three callbacks, chosen by type. The meaning of first and second
 * depends on that type. Type 0 forwards a popup selection to DeviceSettingsListActivity with the
 * captured activity and list. Type 1 handles a failed third-party registration for a
 * ThirdPartyFragment. Every other type passes the captured function and string, with both call
 * arguments, to Y.handleResult. A mismatched type or argument throws ClassCastException.
 */
package com.caldatro.module_device.v2;

import com.caldatro.module_login.repository.LoginHttpError;
import com.caldatro.module_login.view.fragment.ThirdPartyFragment;
import com.caldatro.module_login.viewmodel.LoginViewModel;
import com.lxj.xpopup.core.BasePopupView;
import com.chat.lib.Y;
import com.brarivia.lib_base.utils.TagUtils;

import callback.ResultCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import logging.Logger2;

public final class MultiFunction implements Function2 {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiFunction(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The call arguments are the selected Integer position and the popup that raised
                // it.
                return DeviceSettingsListActivity.onPopupItemSelected((DeviceSettingsListActivity) this.first, (List) this.second, (Integer) obj, (BasePopupView) obj2);
            case 1:
                {
                    ResultCallback callback = (ResultCallback) this.first;
                    ThirdPartyFragment fragment = (ThirdPartyFragment) this.second;
                    Integer code = (Integer) obj;
                    String message = (String) obj2;
                    KProperty<Object>[] properties = ThirdPartyFragment.delegatedProperties;
                    // Every failure is logged with its code and message, including the ones that
                    // are not passed on below.
                    Logger2.log(TagUtils.getTag(callback), "customerThirdRegister onFailed " + code + " " + message);
                    int oauthInvalidCode = LoginHttpError.USER_OAUTH_INVAILD.code;
                    // An invalid OAuth user is not reported as a login error.
                    if (code == null || code.intValue() != oauthInvalidCode) {
                        ((LoginViewModel) fragment.loginViewModelLazy.getValue()).handleLoginError(code != null ? code.intValue() : -999, message);
                    }
                    // Type 1 returns Kotlin's Unit, while the other branches return whatever their
                    // delegate returns.
                    return Unit.INSTANCE;
                }
            default:
                return Y.handleResult((Function2) this.first, (String) this.second, (Integer) obj, (String) obj2);
        }
    }
}
