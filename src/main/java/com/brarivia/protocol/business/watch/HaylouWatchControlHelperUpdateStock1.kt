package com.brarivia.protocol.business.watch

import kotlinx.coroutines.channels.ProducerScope

/**
 * updateStock 的生产者代码块：不发送任何数据，直接返回
 */
internal val updateStockProducer: suspend ProducerScope<Any?>.() -> Unit = {
}
