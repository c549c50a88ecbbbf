/*
 * Pages through Health Connect change responses into a flow. Each change page is passed to the
 * collector, and the manager's shared client fetches the following pages until none remain.
 */
package com.caldatro.haylou.manager

import androidx.health.connect.client.response.ChangesResponse
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every page of changes as [HealthConnectManager.ChangesResult.ChangeList], then the token
 * for the next request as [HealthConnectManager.ChangesResult.NoMoreChanges].
 */
private suspend fun FlowCollector<HealthConnectManager.ChangesResult>.collectChanges(
    block: suspend () -> ChangesResponse,
) {
    var response = block()
    while (true) {
        // Thrown before anything from that page is emitted, so the caller needs a new token.
        if (response.changesTokenExpired) {
            throw IOException("Changes token has expired")
        }
        emit(HealthConnectManager.ChangesResult.ChangeList(response.changes))
        val nextChangesToken = response.nextChangesToken
        if (!response.hasMore) {
            emit(HealthConnectManager.ChangesResult.NoMoreChanges(nextChangesToken = nextChangesToken))
            break
        }
        // Runs only while hasMore is true, using the token from the page just emitted.
        response = HealthConnectManager.client.getChanges(nextChangesToken)
    }
}
