/*
 * Reports whether the app's background state reached the watch: true for each sync result, false
 * if the connection check fails or the sync throws; nothing is emitted when controlHelper is null.
 */
package com.caldatro.haylou.db.datahelper

import com.caldatro.haylou.ext.isWatchConnectionReady
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal class AppStatusAction(private val helper: IDataHelper, private val appBackground: Boolean) {
    suspend operator fun FlowCollector<Boolean>.invoke() {
        if (isWatchConnectionReady()) {
            helper.controlHelper?.syncAppStatus(appBackground)?.map { true }?.catch(AppStatusErrorHandler())
                ?.collect(this)
        } else {
            emit(false)
        }
    }
}
