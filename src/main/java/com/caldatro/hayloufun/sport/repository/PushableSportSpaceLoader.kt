package com.caldatro.hayloufun.sport.repository

import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import kotlinx.coroutines.rx3.await
import rf.LogExporter

/**
 * Requests the watch's sport push info and keeps only the pushable spaces.
 * Returns an empty list if the request fails.
 */
class PushableSportSpaceLoader {

    suspend fun loadPushableSpaces(): List<FcSportSpace> {
        // A failed request is logged and treated as no spaces, so callers cannot tell a failure
        // from a watch that has none.
        val spaces = try {
            getFcSDK(HyApplication.getInstance())
                .connector.settingsFeature()
                .requestSportPushInfo().await()
        } catch (e: Exception) {
            LogExporter.writeLog("requestSportPushInfo error" + e.message, 1004)
            emptyList()
        }
        // Non-pushable spaces are dropped even on success.
        return spaces.filter { it.isPushable }
    }
}
