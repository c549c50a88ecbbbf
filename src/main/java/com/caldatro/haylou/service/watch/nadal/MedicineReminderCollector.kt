/*
 * Emits one null and nothing else; no watch call is made.
 */
package com.caldatro.haylou.service.watch.nadal

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitMedicineReminder() {
    emit(null)
}
