/*
 * Receives women's health configs from a flow. A config whose start period and period days are
 * both zero makes PredictionManger send the settings to the device. Any other config is applied
 * through WomanDbManger.
 */
package com.caldatro.module_home.manager

import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.lib_base.utils.AppGlobals
import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.flow.FlowCollector

class WomenHealthConfigCollector(private val predictionManager: PredictionManger) :
    FlowCollector<WomenHealthConfig> {
    // 实际发起的收集操作中 收集的内容
    override suspend fun emit(value: WomenHealthConfig) {
        LogUtil.b(AppGlobals.logTag(predictionManager), "同步女性健康1  主动接收 getWomenHealthConfig2Device:$value ")
        // Both values must be 0; a single zero still applies the config.
        if (value.startPeriod == 0 && value.periodDays == 0) {
            PredictionManger.setWomenHealthConfig2Device()
        } else {
            WomanDbManger.instance.applyDeviceConfig(value)
        }
    }
}
