/*
 * Returns the off-arm lock info call, or null without a watch control.
 */
package com.caldatro.module_device.setting.activity

suspend fun initListener4Block(activity: TestBleTaskActivity) =
    activity.mWatchControl?.getOffArmLockInfo()
