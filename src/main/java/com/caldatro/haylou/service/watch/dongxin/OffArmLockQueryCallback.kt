/*
 * Second step of the lock-switch toggle: it receives the watch's current password and writes it
 * back with only the switch changed.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.DevicePwdCallback
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleDevicePwd
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.channels.ProducerScope

/**
 * 查询锁屏密码回调
 */
class OffArmLockQueryCallback(
    private val enable: Boolean,
    private val scope: ProducerScope<Boolean>
) :
    DevicePwdCallback {
    override fun devicePwdInfo(eaBleDevicePwd: EABleDevicePwd) {
        LogUtils.i("Dongxin", "查询锁屏密码成功 eaBleDevicePwd${eaBleDevicePwd}")
        // The queried length and digits are copied so the existing password is kept; only sw
        // follows enable (1 on, 0 off).
        val pwd = EABleDevicePwd()
        pwd.sw =
            if (enable) 1 else 0
        pwd.pwdLen = eaBleDevicePwd.pwdLen
        pwd.pwd = eaBleDevicePwd.pwd
        // The channel stays open here; OffArmLockPwdResultCallback closes it when the write ends.
        EABleManager.getInstance().addDevicePwd(pwd, OffArmLockPwdResultCallback(pwd, scope = scope))

    }

    override fun mutualFail(i: Int) {
        LogUtils.e("Dongxin", "查询锁屏密码失败")
        scope.close()
    }
}
