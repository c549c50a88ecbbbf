/*
 * Collects the flow that requestWhenConnected returns for initListener25Block's block into a
 * SettingToastEmitter built from both strings and this scope.
 */
package com.caldatro.module_device.setting.activity

import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.CoroutineScope

object InitListener25 {
    suspend fun CoroutineScope.start(activity: TestBleTaskActivity, first: String, second: String) {
        requestWhenConnected(true, initListener25Block(activity, first, second)).collect(SettingToastEmitter(first, second, this@start))
    }
}
