/*
 * Builds a CRP user-info record from the device profile, sends it when a watch connection exists,
 * then emits true once and closes the channel.
 */
package com.caldatro.haylou.service.watch.crp

import com.caltenex.ble.conn.bean.CRPUserInfo
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun ProducerScope<Boolean>.setUserInfoToWatch(
    helper: CrpWatchControlHelper,
    params: DeviceParams,
) {
    // Unset values fall back to defaults before they are sent to the watch
    val weight = if (params.weight == 0) 65 else params.weight
    val height = if (params.height == 0) 175 else params.height
    // Sex 1 is sent as 0, and any other value, 0 included, is sent as 1.
    val sex = if (params.sex == 1) 0 else 1
    val age = if (params.age == 0) 25 else params.age
    val userInfo = CRPUserInfo(weight, height, sex, age)
    helper.bleConnection?.sendUserInfo(userInfo)
    trySend(true)
    close()
}
