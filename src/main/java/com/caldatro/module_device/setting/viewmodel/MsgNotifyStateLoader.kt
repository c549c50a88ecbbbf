/*
 * Combines the stored message-notify record for the current device address with the
 * notification-listener permission. It posts true to the getTimeFormatState holder only when both
 * are on.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.PermissionHelper
import com.caldatro.lib_common.bean.WatchDataHelper

/**
 * 消息通知开关与通知权限状态
 */
internal class MsgNotifyStateLoader(private val viewModel: DeviceConfigViewModel) {
    fun load() {
        val r = AppDatabase.Companion.getInstance().getMsgNotifyDao()
            .getDataByMac(WatchDataHelper.curDeviceAddressObServer.getValue())
        var msgPush = 0
        // A missing record, or any enable value other than 1 (for example 2), leaves msgPush at 0.
        if (r != null && r.getEnable() == 1) {
            msgPush = 1
        }
        val check = PermissionHelper.isNotificationListenerEnabled(viewModel.getApplication())
        viewModel.getTimeFormatState().postValue(msgPush != 0 && check)
    }
}
