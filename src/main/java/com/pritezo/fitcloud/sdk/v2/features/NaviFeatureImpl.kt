/*
 * Sends turn-by-turn navigation updates to the device and watches for the device ending
 * navigation. Every outgoing command is one packet with header bytes 2 and 0xC0. Its payload
 * starts with a sub-command byte from Cmd, followed by that command's arguments, and
 * AbilityCommands.sendPacket returns the Completable. Incoming traffic comes from the connector's
 * message stream, where ExitNaviFilter keeps only messages of type 10006.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviApp
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviDirection
import com.pritezo.fitcloud.sdk.v2.model.navi.FcNaviType
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Predicate
import kotlin.math.min

internal class NaviFeatureImpl(
    val connector: FcConnectorImpl,
) : FcNaviFeature {

    fun createPacket(data: ByteArray): FcProtocolPacket {
        return FcProtocolPacket(2.toByte(), 0xC0.toByte(), data)
    }

    override fun arriveDest(): Completable {
        return AbilityCommands.sendPacket(2.toByte(), 0xC0.toByte(), byteArrayOf(Cmd.NAVI_ARRIVED), connector)
    }

    override fun exitNavi(): Completable {
        return AbilityCommands.sendPacket(2.toByte(), 0xC0.toByte(), byteArrayOf(Cmd.NAVI_EXIT), connector)
    }

    /**
     * Emits each incoming message that ExitNaviFilter accepts (type 10006); nothing is sent to the
     * device.
     */
    override fun observerExitNavi(): Observable<*> {
        return connector.getMessageSubjectObservable().filter(ExitNaviFilter.exitNaviFilter)
    }

    override fun setGuideText(text: String): Completable {
        // The text is UTF-8 encoded and cut to at most 128 bytes so its length fits the single
        // length byte; for example, a 200-byte string sends only its first 128 bytes, with length
        // byte 0x80.
        val bytes = text.toByteArray()
        val length = min(bytes.size, 128)
        // The payload is the sub-command, the length, then the text bytes; an empty string gives
        // the two bytes [0x07, 0].
        val data = ByteArray(length + 2)
        data[0] = Cmd.NAVI_GUIDANCE_TEXT
        data[1] = length.toByte()
        System.arraycopy(bytes, 0, data, 2, length)
        return AbilityCommands.sendPacket(2.toByte(), 0xC0.toByte(), data, connector)
    }

    override fun setNaviDirection(direction: FcNaviDirection): Completable {
        // Only the low 8 bits of direction.value reach the device.
        return AbilityCommands.sendPacket(
            2.toByte(), 0xC0.toByte(),
            byteArrayOf(
                Cmd.NAVI_DIRECTION,
                direction.value.toByte()
            ),
            connector
        )
    }

    override fun setNaviInfo(naviApp: FcNaviApp, naviType: FcNaviType): Completable {
        // Both when expressions are exhaustive over their enums, so adding an enum constant stops
        // compilation until it is given a wire code here.
        val app = when (naviApp) {
            FcNaviApp.BAI_DU -> 1
            FcNaviApp.GAO_DE -> 2
        }
        val type = when (naviType) {
            FcNaviType.BIKE -> 1
            FcNaviType.ELECTRIC -> 2
            FcNaviType.WALK -> 3
        }
        return AbilityCommands.sendPacket(
            2.toByte(), 0xC0.toByte(),
            byteArrayOf(
                Cmd.NAVI_INFO,
                app.toByte(),
                type.toByte()
            ),
            connector
        )
    }

    override fun setRemainDistance(distanceMeters: Int): Completable {
        // The four bytes from int2Bytes follow the sub-command in index order, so the byte order
        // on the wire is whatever that call produces for the true flag.
        val bytes = BytesUtil.int2Bytes(distanceMeters, true)
        return AbilityCommands.sendPacket(
            2.toByte(), 0xC0.toByte(),
            byteArrayOf(
                Cmd.NAVI_REMAIN_DISTANCE,
                bytes[0], bytes[1], bytes[2], bytes[3]
            ),
            connector
        )
    }

    override fun setRemainTime(timeSeconds: Int): Completable {
        // Same five-byte layout as setRemainDistance, carrying seconds instead of meters.
        val bytes = BytesUtil.int2Bytes(timeSeconds, true)
        return AbilityCommands.sendPacket(
            2.toByte(), 0xC0.toByte(),
            byteArrayOf(
                Cmd.NAVI_REMAIN_TIME,
                bytes[0], bytes[1], bytes[2], bytes[3]
            ),
            connector
        )
    }

    /**
     * Sub-command codes, each sent as the first payload byte of a navigation packet.
     */
    object Cmd {
        const val NAVI_INFO = 0x01.toByte()
        const val NAVI_DIRECTION = 0x02.toByte()
        const val NAVI_EXIT = 0x03.toByte()
        const val NAVI_ARRIVED = 0x04.toByte()
        const val NAVI_REMAIN_TIME = 0x05.toByte()
        const val NAVI_REMAIN_DISTANCE = 0x06.toByte()
        const val NAVI_GUIDANCE_TEXT = 0x07.toByte()
    }

    /**
     * Holds no state, so the one shared companion instance serves every subscriber of
     * observerExitNavi.
     */
    private class ExitNaviFilter : Predicate<FcMessageInfo> {
        private fun isExitNavi(message: FcMessageInfo): Boolean {
            return message.type == 10006
        }

        override fun test(t: FcMessageInfo): Boolean {
            return isExitNavi(t)
        }

        companion object {
            val exitNaviFilter = ExitNaviFilter()
        }
    }

}
