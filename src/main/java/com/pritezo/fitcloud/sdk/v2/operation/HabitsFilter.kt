/*
 * Passes only packets with command 2 and key -92, the reply GetHabitsOperation listens for.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Predicate

internal object HabitsFilter : Predicate<FcProtocolPacket> {
    override fun test(it: FcProtocolPacket): Boolean {
        return it.cmdId == 2.toByte() && it.keyId == (-92).toByte()
    }
}
