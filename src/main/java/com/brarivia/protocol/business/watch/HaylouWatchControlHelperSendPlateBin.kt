/*
 * Wraps sendBinFile so that any upstream error goes to the completion callback. catch does not
 * rethrow, so collectors see a normal completion.
 */
package com.brarivia.protocol.business.watch

import callback.CompletionCallback
import com.brarivia.protocol.business.bean.request.SendPlateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal fun HaylouWatchControlHelper.sendPlateBinBody(
    request: SendPlateRequest,
    callback: CompletionCallback?,
): Flow<Int> {
    return sendBinFile(request, callback).catch {
        callback?.onFailure(it)
    }
}
