package com.caldatro.module_device.setting.viewmodel

import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.flow.FlowCollector

internal class SosContractErrorHandler : suspend (FlowCollector<SosInfo>, Throwable) -> Unit {
    /**
     * Only logs the failure. Nothing is emitted, so the SOS values keep their last state.
     */
    override suspend fun invoke(collector: FlowCollector<SosInfo>, e: Throwable) {
        android.support.v4.media.e_2.g(5, " getSosContracts exception: ", e.message)
    }
}
