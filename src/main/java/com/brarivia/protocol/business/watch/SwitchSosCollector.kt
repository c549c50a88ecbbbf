package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * switchSos 用的空 flow 块，不发射任何值
 */
internal suspend fun FlowCollector<*>.switchSosCollector() {

}
