/*
 * Queries the watch's SOS contacts and suspends in awaitClose; SosContactsCallback sends one
 * SosInfo and closes, or closes without sending on failure.
 */
package com.caldatro.haylou.service.watch.dongxin

import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.enumeration.QueryWatchInfoType
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<SosInfo>.produceSosContacts() {
    EABleManager.getInstance().queryWatchInfo(QueryWatchInfoType.sos, SosContactsCallback(this))
    awaitClose {

    }
}
