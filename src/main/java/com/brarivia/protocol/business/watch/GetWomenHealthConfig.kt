/*
 * Sends one WomenHealthConfig with startPeriod and periodDays set to 0 through the producer
 * channel, then closes it so consumers stop after that single value.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.WomenHealthConfig
import kotlinx.coroutines.channels.ProducerScope

suspend fun ProducerScope<WomenHealthConfig>.getWomenHealthConfig() {
    val config = WomenHealthConfig().apply {
        startPeriod = 0
        periodDays = 0
    }

    // 通过 trySend 发送数据
    trySend(config)

    // 关闭通道
    close()
}
