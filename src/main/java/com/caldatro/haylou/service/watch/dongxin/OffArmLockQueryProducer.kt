/*
 * Starts the lock-switch toggle by querying the watch's password. OffArmLockQueryCallback then
 * rewrites it, and awaitClose holds the producer until that chain closes the channel.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * 设置锁屏密码开关
 */
internal suspend fun ProducerScope<Boolean>.offArmLockQueryProducer(enable: Boolean) {
    EABleManager.getInstance().queryWatchInfo(
        QueryWatchInfoType.device_pwd, OffArmLockQueryCallback(enable = enable, scope = this)
    )
    awaitClose {

    }

}
