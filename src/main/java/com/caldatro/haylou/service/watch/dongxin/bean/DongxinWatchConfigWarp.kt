package com.caldatro.haylou.service.watch.dongxin.bean

import com.brarivia.protocol.config.WatchConfig
import com.evvirio.bluetooth.model.EABleFeatures

/**
 * The Dongxin watch's config: WatchConfig's defaults, also without a feature report; the report's
 * own flags are set on it by WatchFunConfigureCallback.
 */
class DongxinWatchConfigWarp(val features: EABleFeatures?) {
    val watchConfig: WatchConfig = WatchConfig()
}
