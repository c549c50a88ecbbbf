/*
 * Logs the message of any upstream failure from the SOS contact request at level 5, then lets the
 * flow complete without emitting.
 */
package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.flow.FlowCollector
import logging.log

internal class SosContractErrorHandler : suspend (FlowCollector<SosInfo>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SosInfo>, e: Throwable) {
        " getSosContracts exception: ${e.message}".log(5)
    }
}
