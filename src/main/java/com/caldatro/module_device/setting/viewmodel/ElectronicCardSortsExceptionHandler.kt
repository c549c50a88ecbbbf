/*
 * Logs a failed electronic-card ordering at level 5 without emitting, so the catching flow
 * completes empty.
 */
package com.caldatro.module_device.setting.viewmodel

import logging.log
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.onElectronicCardSortsError(exception: Throwable) {
    "Ls20 setElectronicCardSorts exception: ${exception.message}".log(5)
}
