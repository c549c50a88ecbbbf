/*
 * Callback for setting the device language that logs the error code on failure and logs the
 * reported result along with the language's e_type.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.model.EABleDeviceLanguage
import logging.Logger2

class SetLanguageCallback(private val language: EABleDeviceLanguage) : GeneralCallback {

    override fun mutualFail(errorCode: Int) {
        Logger2.error("Dongxin", "setDevLanguage mutualFail $errorCode ")
    }

    /**
     * Both true and false outcomes are logged at info level, so a false result does not appear in
     * error logs.
     */
    override fun result(isSuccess: Boolean) {
        Logger2.info("Dongxin", "setDevLanguage $isSuccess  ${language.e_type}")
    }
}
