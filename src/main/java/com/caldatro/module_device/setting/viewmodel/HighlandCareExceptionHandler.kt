/*
 * On any failure this emits false downstream, which pairs with HighlandCareCollector's true.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.onHighlandCareError(t: Throwable) {
    emit(false)
}
