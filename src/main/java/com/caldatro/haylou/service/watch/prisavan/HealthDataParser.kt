package com.caldatro.haylou.service.watch.prisavan

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.Active

/** The watch's activity states last read (ActiveForLsCallback); the step history marks its slots with them. */
internal object HealthDataParser {
    @JvmField
    var activeList: List<Active>? = null
}
