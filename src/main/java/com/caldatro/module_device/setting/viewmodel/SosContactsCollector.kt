/*
 * Logs a success line at level 4 for each emitted value and ignores the value itself.
 */
package com.caldatro.module_device.setting.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import logging.log

object SosContactsCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        " setContact2Watch  success ".log(4)
    }
}
