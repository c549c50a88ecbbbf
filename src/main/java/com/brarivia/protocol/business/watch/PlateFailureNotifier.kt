/*
 * Passes the throwable to the callback's onFailure and does nothing when the callback is null.
 */
package com.brarivia.protocol.business.watch

import callback.CompletionCallback

internal fun notifyPlateFailure(callback: CompletionCallback?, throwable: Throwable) {
    callback?.onFailure(throwable)
}
