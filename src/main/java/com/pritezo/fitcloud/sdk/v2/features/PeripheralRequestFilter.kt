package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.special.FcPeripheralRequest

import io.reactivex.rxjava3.functions.Predicate

/**
 * @hide
 */
object PeripheralRequestFilter : Predicate<FcMessageInfo> {
    override fun test(t: FcMessageInfo): Boolean {
        return isPeripheralRequest(t)
    }
}

/**
 * @suppress
 */
fun isPeripheralRequest(message: FcMessageInfo): Boolean {
    return ((message.type == 10002) && (message.data is FcPeripheralRequest))
}
