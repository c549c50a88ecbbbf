/*
 * Logs the outcome of sending a device language: a failure logs its code, and a result logs the
 * language type's name followed directly by the boolean with no separator, for example
 * "setDevLanguage englishtrue".
 */
package com.caldatro.haylou.service.watch.dongxin;

import com.evvirio.bluetooth.callback.GeneralCallback;
import com.evvirio.bluetooth.model.EABleDeviceLanguage;
import applog.AppLog;

public final class SetLanguageCallback implements GeneralCallback {
    public final EABleDeviceLanguage language;

    public SetLanguageCallback(EABleDeviceLanguage language) {
        this.language = language;
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void mutualFail(int code) {
        androidx.compose.foundation.e_2.e(code, "setDevLanguage mutualFail ", "Dongxin");
    }

    @Override // com.evvirio.bluetooth.callback.GeneralCallback
    public final void result(boolean success) {
        AppLog.info("Dongxin", "setDevLanguage " + this.language.getE_type().name() + success);
    }
}
