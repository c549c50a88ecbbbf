package com.pritezo.fitcloud.sdk.v2.dfu

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException
import com.pritezo.fitcloud.sdk.exception.FcDfuException
import io.reactivex.rxjava3.functions.Function

/**
 * Maps any error produced while entering DFU mode to an [FcDfuException].
 *
 * A [BleDisconnectedException] becomes a mode error without a cause, an existing
 * [FcDfuException] is passed through, and anything else is wrapped as the cause.
 */
internal object DfuErrorMapper : Function<Throwable, Throwable> {

    override fun apply(t: Throwable): Throwable {
        return when {
            // A disconnect becomes mode code 3 with no cause attached.
            t is BleDisconnectedException -> FcDfuException.mode(3)
            // Existing FcDfuExceptions pass through unchanged instead of being wrapped as code 1.
            t is FcDfuException -> t
            else -> FcDfuException.mode(1, cause = t)
        }
    }
}
