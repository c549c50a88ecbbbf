/*
 * collect returns immediately and leaves the collector untouched.
 */
package com.brarivia.protocol.business.watch

import kotlinx.coroutines.flow.FlowCollector

/**
 * 同步药物提醒的数据流块，不发出任何数据。
 */
class SyncMedicineReminderFlow {

    suspend fun collect(collector: FlowCollector<*>) {
    }
}
