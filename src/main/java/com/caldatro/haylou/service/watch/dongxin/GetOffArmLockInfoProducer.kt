/*
 * Starts a watch query for the device_pwd info type and hands this producer scope to
 * OffArmLockPwdCallback, then suspends in awaitClose so the channel stays open until that callback
 * closes it.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.brarivia.protocol.data.bean.OffArmLockInfo
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchControlHelper.OffArmLockPwdCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<OffArmLockInfo>.produceOffArmLockInfo() {
    EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.device_pwd, OffArmLockPwdCallback(this))
    awaitClose {
    }
}
