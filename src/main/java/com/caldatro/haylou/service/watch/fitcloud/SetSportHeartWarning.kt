/*
 * Updates the watch heart-rate alarm. It reads the current alarm config, changes only the dynamic
 * enable flag and limit, and writes it back; once the write completes it emits true and closes the
 * channel.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.blankj.utilcode.util.LogUtils
import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

internal suspend fun ProducerScope<Boolean>.setSportHeartWarning(
    enable: Boolean,
    maxHr: Int,
    helper: FcWatchControlHelper
) {
    LogUtils.d(
        AppGlobals.getLogTag(this),
        "setSportHeartWarning enable${enable} maxHr：${maxHr}"
    )
    val cfg = helper.getFcSDK().connector.configFeature().heartRateAlarmConfig.toBuilder()
        .setDynamicEnabled(enable)
        .setDynamicValue(maxHr)
        .create()
    // A failed write throws here, so true is never sent.
    helper.getFcSDK().connector.configFeature().setHeartRateAlarmConfig(cfg)
        .await()
    trySend(true)
    close()
}
