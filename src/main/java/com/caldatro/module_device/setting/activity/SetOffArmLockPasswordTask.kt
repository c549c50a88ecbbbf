/*
 * Sends the fixed off-wrist lock password 1111 through requestWhenConnected(true), toasting any
 * upstream error and confirming success through OffArmLockResultCollector.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.haylou.ext.requestWhenConnected
import kotlinx.coroutines.flow.catch

/**
 * 设置离腕锁屏密码
 */
suspend fun setOffArmLockPassword(activity: TestBleTaskActivity) {
    requestWhenConnected(true) {
        activity.mWatchControl?.setOffArmLockPassWord(1111)
    }
        .catch { error ->
            ToastUtils.showLong("设置离腕密码failed ${error.message}")
        }
        .collect(OffArmLockResultCollector)
}
