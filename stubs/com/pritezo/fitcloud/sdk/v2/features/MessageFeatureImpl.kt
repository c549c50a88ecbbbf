// Stand-in for the FitCloud SDK's message feature (vendor SDK, not served): the phone-to-watch messages
// (camera, music, notifications, find device/phone) as packets in the layout of AuthPacketFactory
// (UTF-8 strings after a length byte), and the watch's messages as the connector publishes them.
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.io.ByteArrayOutputStream

internal class MessageFeatureImpl(private val connector: FcConnectorImpl, private val configFeature: ConfigFeatureImpl) : FcMessageFeature {

    private fun send(keyId: Int, data: ByteArray? = null): Completable =
        connector.sendNoResponse(FcProtocolPacket(CMD_MESSAGE, keyId.toByte(), data))

    override fun setCameraStatus(enterCameraApp: Boolean): Completable = send(0x30, byteArrayOf(if (enterCameraApp) 1 else 0))

    override fun setMusicInfo(title: String, artist: String, duration: Long): Completable {
        val out = ByteArrayOutputStream()
        putString(out, title, 64)
        putString(out, artist, 64)
        out.write(BytesUtil.int2Bytes((duration / 1000).toInt(), true))
        return send(0x31, out.toByteArray())
    }

    override fun setMusicState(state: Int, position: Long, speed: Float): Completable =
        send(0x32, byteArrayOf(state.toByte()) + BytesUtil.int2Bytes((position / 1000).toInt(), true) + byteArrayOf((speed * 10).toInt().toByte()))

    override fun sendNotification(type: Int, name: String?, content: String): Completable = Single.fromCallable {
        packetFactory.buildPacket(type, name, content, configFeature.deviceInfo.isSupportFeature(267))
    }.flatMapCompletable { connector.sendNoResponse(it) }

    override fun findDevice(): Completable = send(0x33, byteArrayOf(1))

    override fun stopFindDevice(): Completable = send(0x33, byteArrayOf(0))

    override fun observerMessage(): Observable<FcMessageInfo> = connector.getMessageSubjectObservable()

    override fun replayFindPhone(): Completable = send(0x34, byteArrayOf(1))

    override fun stopFindPhone(): Completable = send(0x34, byteArrayOf(0))

    override fun replayHangUpSms(success: Boolean): Completable = send(0x35, byteArrayOf(if (success) 0 else 1))

    /** Notification packet: type, title, content (without [fixedTransponder] the content is cut to 128 bytes). */
    class NotificationPacketFactory {
        fun buildPacket(type: Int, title: String?, content: String?, fixedTransponder: Boolean): FcProtocolPacket {
            val out = ByteArrayOutputStream()
            out.write(type)
            putString(out, title ?: "", 64)
            putString(out, content ?: "", if (fixedTransponder) 255 else 128)
            return FcProtocolPacket(CMD_MESSAGE, 0x12, out.toByteArray())
        }
    }

    companion object {
        private const val CMD_MESSAGE: Byte = 4

        @JvmField
        val packetFactory = NotificationPacketFactory()

        private fun putString(out: ByteArrayOutputStream, s: String, max: Int) {
            val b = s.toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, max)) }
            out.write(b.size)
            out.write(b)
        }
    }
}
