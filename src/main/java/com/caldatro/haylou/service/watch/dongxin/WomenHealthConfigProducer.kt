package com.caldatro.haylou.service.watch.dongxin

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope

/**
 * Emits one WomenHealthConfig with start period and period days at zero, then closes.
 */
class WomenHealthConfigProducer(
    private val scope: ProducerScope<WomenHealthConfig>
) {
    suspend fun execute() {
        val womenHealthConfig = WomenHealthConfig()
        womenHealthConfig.startPeriod = 0
        womenHealthConfig.periodDays = 0
        
        scope.trySend(womenHealthConfig)
        scope.close()
    }
}
