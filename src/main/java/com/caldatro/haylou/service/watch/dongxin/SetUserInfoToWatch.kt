/*
 * Builds an EABlePersonInfo from DeviceParams, sends it with setUserInfo, and suspends until the
 * channel closes. Sex 1 maps to male and every other value to female, while hand and skin colour
 * are always set to left and yellow.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.PersonHand
import com.evvirio.bluetooth.model.EABlePersonInfo
import com.brarivia.protocol.data.bean.DeviceParams
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Unit>.setUserInfoToWatch(params: DeviceParams) {
    val eaBlePersonInfo = EABlePersonInfo()
    eaBlePersonInfo.age = params.age
    eaBlePersonInfo.e_sex_info = if (params.sex == 1) {
        EABlePersonInfo.PersonSex.male
    } else {
        EABlePersonInfo.PersonSex.female
    }
    eaBlePersonInfo.height = if (params.height != 0) params.height else 170
    val weight = params.weightFloat ?: params.weight.toFloat()
    // The code prefers weightFloat over weight, falls back to 60 for zero, and multiplies by 1000,
    // so 65.5 becomes 65500; a height of 0 is sent as 170.
    eaBlePersonInfo.weight = ((if (weight != 0f) weight else 60f) * 1000).toInt()
    eaBlePersonInfo.e_hand_info = PersonHand.left
    eaBlePersonInfo.e_skin_color = EABlePersonInfo.SkinColor.skin_yellow
    EABleManager.getInstance().setUserInfo(
        eaBlePersonInfo,
        DongxinWatchControlHelper.SettingCallback("UserInfo $eaBlePersonInfo ", this, true)
    )
    awaitClose { }
}
