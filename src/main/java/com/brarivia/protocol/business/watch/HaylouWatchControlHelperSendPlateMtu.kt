package com.brarivia.protocol.business.watch

import callback.CompletionCallback
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Stores the MTU length on the request before starting queryPlateState. Upstream errors go to the
 * callback instead of being rethrown.
 */
internal fun HaylouWatchControlHelper.sendPlateMtuBody(
    request: SendPlateRequest,
    mtuLength: Int,
    callback: CompletionCallback?,
): Flow<Int> {
    // The caller's request object is changed, so the new mtuSize stays on it after this call.
    request.mtuSize = mtuLength
    return queryPlateState(request).catch {
        callback?.onFailure(it)
    }
}
