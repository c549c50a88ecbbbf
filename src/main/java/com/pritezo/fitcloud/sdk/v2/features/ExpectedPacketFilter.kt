/*
 * An RxJava predicate that passes only packets whose cmdId is 2 and whose keyId, read as a signed
 * integer, is -98.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Predicate

object ExpectedPacketFilter : Predicate<FcProtocolPacket> {

    override fun test(it: FcProtocolPacket): Boolean {
        return (it.cmdId.toInt() == 2 && it.keyId.toInt() == -98)
    }
}
