/*
 * Passes only packets with command 2 and key 86, the reply GetContactsOperation listens for.
 */
package com.pritezo.fitcloud.sdk.v2.operation

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.functions.Predicate

internal object ContactsFilter : Predicate<FcProtocolPacket> {
    override fun test(it: FcProtocolPacket): Boolean {
        return it.cmdId == 2.toByte() && it.keyId == 86.toByte()
    }
}
