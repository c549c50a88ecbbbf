/*
 * Asks the connected watch for its sport state, passes each result to the parent fragment's
 * handleSportState and logs it. Any failure in the query flow is handled as state 0.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_common.utils.LogUtil
import kotlinx.coroutines.flow.catch

class StartSportByCheckPermission(private val parent: SportCheckFragment) {
    suspend fun start(){
        requestWhenConnected(true) {
            getWatchControlHelper()?.queryWatchSportState()
        }.catch {
            // 查询失败时按状态 0 处理
            parent.handleSportState(0)
        }.collect {
            parent.handleSportState(it)
            LogUtil.d(parent.logTag,"sportState is $it")
        }
    }
}
