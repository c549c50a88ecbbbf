/*
 * collect finishes immediately and never uses the collector passed to it.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 更新来电电话号码的数据流块，不发出任何数据。
 */
class UpdateMobCallStatusPhoneFlow {

    suspend fun collect(collector: FlowCollector<*>) {}
}
