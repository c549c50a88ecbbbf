/*
 * Reports the result of sending a women's health configuration: success logs at level 4, failure
 * logs the code at level 5, and both paths pass the same config to the sender, so the caller
 * cannot tell them apart.
 */
package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.callback.BoolCallback
import com.brarivia.protocol.data.bean.WomenHealthConfig
import rf.LogExporter

internal typealias SetWomenHealthConfigResultSender = (WomenHealthConfig) -> Unit

internal class PhysiologicalPeriodCallback(
    private val sender: SetWomenHealthConfigResultSender,
    private val config: WomenHealthConfig,
) : BoolCallback() {
    override fun onSuccess() {
        LogExporter.writeLog("PrisaVan setPhysiologicalPeriodSettingForLS onSuccess ", 4)
        sender.invoke(config)
    }

    override fun onFail(num: Int) {
        levellog.LevelLogger.log("PrisaVan setPhysiologicalPeriodSettingForLS Fail " + num + " ", 5)
        sender.invoke(config)
    }
}
