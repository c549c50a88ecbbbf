/*
 * Sets the off-arm lock on the watch and reports by toast: each emitted value shows success, while
 * an upstream exception shows the failure message instead.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

suspend fun initListener3(activity: TestBleTaskActivity, lock: Boolean) {
    requestWhenConnected(ignoreState = true) {
        activity.mWatchControl?.setOffArmLock(lock, 1111)
    }.catch {
        ToastUtils.showLong("设置离腕${lock} failed ${it.message}")
    }.collect {
        ToastUtils.showLong("设置离腕${lock}  successfully")
    }
}
