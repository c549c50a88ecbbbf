/*
 * Bridges the watch SDK's add-password reply into a Boolean producer: a result sends its flag and
 * then closes the channel, while a failure closes it with nothing sent.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.callback.GeneralCallback
import com.evvirio.bluetooth.model.EABleDevicePwd
import com.blankj.utilcode.util.LogUtils

import kotlinx.coroutines.channels.ProducerScope

class AddOffArmLockPwdCallback(
    private val pwd: EABleDevicePwd,
    private val scope: ProducerScope<Boolean>
) :
    GeneralCallback {

    override fun mutualFail(errorCode: Int) {
        LogUtils.i("Dongxin", "添加锁屏密码失败")
        // Closing without a value leaves collectors with an empty flow instead of false.
        scope.close()
    }

    override fun result(isSuccessful: Boolean) {
        LogUtils.i("Dongxin", "添加锁屏密码成功 eaBleDevicePwd $pwd")
        scope.trySend(isSuccessful)
        scope.close()
    }

}
