/*
 * Wraps the connector's operation call: packets with no reply give a Completable, and packets with
 * a reply give a Single holding the first reply packet. The send variants build the operation from
 * the given packets, and the run variants take one already built.
 */
package com.pritezo.fitcloud.sdk.internal

import com.pritezo.fitcloud.sdk.internal.adapter.FcNoResponseOperation
import com.pritezo.fitcloud.sdk.internal.adapter.FcSingleResponseOperation
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

fun FcConnectorImpl.runNoResponse(operation: FcNoResponseOperation): Completable {
    return operation(operation).ignoreElements()
}

fun FcConnectorImpl.sendNoResponse(send: FcProtocolPacket): Completable {
    return operation(FcNoResponseOperation(send)).ignoreElements()
}

fun FcConnectorImpl.runSingleResponse(operation: FcSingleResponseOperation): Single<FcProtocolPacket> {
    // firstOrError fails with NoSuchElementException if the stream completes without emitting a
    // packet.
    return operation(operation).firstOrError()
}

fun FcConnectorImpl.sendSingleResponse(send: FcProtocolPacket, receive: FcProtocolPacket): Single<FcProtocolPacket> {
    return operation(FcSingleResponseOperation(send, receive)).firstOrError()
}
