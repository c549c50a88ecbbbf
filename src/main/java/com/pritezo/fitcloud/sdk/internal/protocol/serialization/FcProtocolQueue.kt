/*
 * Declares the contract for exchanging protocol packets with the device at deviceMacAddress:
 * sending packets and acknowledgements, observing packets or raw bytes, and ending with a BLE
 * disconnect exception.
 */
package com.pritezo.fitcloud.sdk.internal.protocol.serialization

import androidx.annotation.RestrictTo
import com.polidea.rxandroidble3.exceptions.BleException
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.semaphore.FcReleaseSemaphore
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
interface FcProtocolQueue {

    val deviceMacAddress: String

    fun terminate(disconnectedException: BleException)

    /**
     * Declared to throw any Exception, so Kotlin callers must handle failures explicitly.
     */
    @Throws(Exception::class)
    fun sendProtocolPacket(packet: FcProtocolPacket, releaseSemaphore: FcReleaseSemaphore)

    /**
     * Deferred: the acknowledgement is sent only when the returned Completable is subscribed.
     */
    fun sendAckPacketAsync(error: Boolean, sequenceId: Int): Completable

    fun receiveProtocolPacket(): Observable<FcProtocolPacket>

    fun mockReceive(receive: FcProtocolPacket, delay: Long)

    fun receiveProtocolRaw(): Observable<ByteArray>

    var receiveRawData: Boolean
}
