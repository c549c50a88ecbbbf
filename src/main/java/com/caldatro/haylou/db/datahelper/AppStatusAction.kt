package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.isWatchConnectionReady
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

internal class AppStatusAction(private val helper: IDataHelper, private val appBackground: Boolean) {
    /**
     * Emits false when not connected, and emits nothing if controlHelper or its flow is null.
     */
    suspend operator fun FlowCollector<Boolean>.invoke() {
        if (isWatchConnectionReady()) {
            helper.controlHelper?.syncAppStatus(appBackground)?.catch(AppStatusErrorHandler())
                ?.collect(AppStatusCollector(this))
        } else {
            emit(false)
        }
    }
}
