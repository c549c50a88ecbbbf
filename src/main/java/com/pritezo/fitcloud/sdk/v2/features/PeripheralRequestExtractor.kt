package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest

import io.reactivex.rxjava3.functions.Function

/**
 * @hide
 */
object PeripheralRequestExtractor : Function<FcMessageInfo, FcPeripheralRequest> {
    override fun apply(t: FcMessageInfo): FcPeripheralRequest {
        return extractPeripheralRequest(t)
    }
}

/**
 * @suppress
 */
fun extractPeripheralRequest(message: FcMessageInfo): FcPeripheralRequest {
    return message.data as FcPeripheralRequest
}
