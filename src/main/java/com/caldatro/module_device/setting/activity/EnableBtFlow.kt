/*
 * Runs enableBt on the activity's watch control through requestWhenConnected, toasting the error
 * message if the flow fails and a success message for each emitted value.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class EnableBtFlow(private val activity: TestBleTaskActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        requestWhenConnected(
            true
        ) { activity.mWatchControl?.run { enableBt() } }
            .catch {
                ToastUtils.showLong("enableBt failed ${it.message}")
            }.collect(EnableBtSuccessCollector)
    }
}
