/*
 * Logs the result of setting the watch language, at level 4 on success and at level 5 with the
 * code on failure, with billingPeriod appended in both cases.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import rf.LogExporter

internal class SetLanguageCallback(private val billingPeriod: String) : BoolCallback() {
    public override fun onSuccess() {
        LogExporter.writeLog("PrisaVan setLanguage Suc " + billingPeriod, 4)
    }

    public override fun onFail(code: Int) {
        LogExporter.writeLog("PrisaVan setLanguage Fail($code)$billingPeriod", 5)
    }
}
