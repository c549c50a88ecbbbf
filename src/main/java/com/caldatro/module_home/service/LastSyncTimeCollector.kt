/*
 * Each time the watch sync flow emits, stores the current time in a preferences file and key both
 * named by the bound watch's address, which isNeedUpdate reads back to gate refreshes.
 */
package com.caldatro.module_home.service

import android.content.Context
import android.text.TextUtils
import com.caldatro.haylou.app.HyApplication
import kotlinx.coroutines.flow.FlowCollector

object LastSyncTimeCollector: FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val lastSyncTimes = System.currentTimeMillis()
        val mac = HyApplication.mApp.watchBleComService?.boundedDevice?.address ?: "" //当前连接的手表mac
        if (!TextUtils.isEmpty(mac)) {
            HyApplication.mApp.getSharedPreferences(mac, Context.MODE_PRIVATE).edit().putLong(mac, lastSyncTimes).commit()
        }
    }
}
