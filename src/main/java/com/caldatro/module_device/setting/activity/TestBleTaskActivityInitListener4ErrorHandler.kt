/*
 * Reports a failure as a long toast built from the throwable's message.
 */
package com.caldatro.module_device.setting.activity

import com.blankj.utilcode.util.ToastUtils

fun initListener4ErrorHandler(it: Throwable) {
    ToastUtils.showLong("获取离腕failed ${it.message}")
}
