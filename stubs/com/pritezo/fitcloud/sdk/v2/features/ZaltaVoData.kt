// Stand-in for the FitCloud SDK's ZaltaVo data receiving (vendor SDK, not served; the watch is a device):
// the watch answers setZaltaVoData's key 0x9D on key 0x9E, in chunks with the same 6-byte header
// (chunk count, chunk index, total size and chunk length, 16-bit big-endian); the chunks are joined
// into one data block per message.
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Predicate
import java.io.ByteArrayOutputStream

/** Passes only cmdId 2, keyId 0x9E packets. */
internal object ZaltaVoDataFilter : Predicate<FcProtocolPacket> {
    override fun test(it: FcProtocolPacket): Boolean = it.cmdId == 2.toByte() && it.keyId == 0x9E.toByte()
}

/** Emits one joined block once the last chunk of a message arrives; chunk 0 starts a new block. */
internal class ZaltaVoDataObservable(private val source: Observable<FcProtocolPacket>) : Observable<ByteArray?>() {
    override fun subscribeActual(observer: Observer<in ByteArray?>) {
        val block = ByteArrayOutputStream()
        source.concatMap { packet ->
            val d = packet.keyData
            if (d == null || d.size < 6) return@concatMap Observable.empty<ByteArray>()
            val count = d[0].toInt() and 0xFF
            val index = d[1].toInt() and 0xFF
            val len = ((d[4].toInt() and 0xFF) shl 8) or (d[5].toInt() and 0xFF)
            if (index == 0) block.reset()
            block.write(d, 6, minOf(len, d.size - 6))
            if (index == count - 1) Observable.just(block.toByteArray()) else Observable.empty()
        }.subscribe(observer)
    }
}
