/*
 * Device-setup and raw-data commands: streaming G-sensor data, reading raw sleep records and
 * assist info, and writing device and audio names, the device address, a sub-project number, a
 * success page and engineering mode. Most requests go through sendSingleResponse with a request
 * packet and a paired reply command (0x60/0x61, 0x88/0x89, 0x5E/0x5F, 0x65/0x66, and 3/4 under
 * header 1). A private Function mapper then turns the reply payload into the result, failing with
 * FcFormatException when that payload is null or empty. Both name commands are gated on feature
 * 278 in the config feature's device info, and the G-sensor stream is refused while the data
 * feature reports a sync.
 */
package com.pritezo.fitcloud.sdk.v2.features

import com.pritezo.fitcloud.sdk.exception.FcFormatException
import com.pritezo.fitcloud.sdk.exception.FcSyncBusyException
import com.pritezo.fitcloud.sdk.exception.FcUnSupportFeatureException
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.internal.ability.base.AbilityCommands
import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.internal.sendNoResponse
import com.pritezo.fitcloud.sdk.internal.sendSingleResponse
import com.pritezo.fitcloud.sdk.v2.model.config.isUnSupportFeature
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.operation.GSensorRawDataOperation
import com.pritezo.fitcloud.sdk.v2.operation.SleepRawOperation
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.wearkit.base.utils.BytesUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ProductionFeatureImpl(
    private val connector: FcConnectorImpl,
    private val configFeature: FcConfigFeature,
    private val dataFeature: FcDataFeature,
) : FcProductionFeature {

    override fun openGSensorRealTimeData(): Observable<ByteArray> {
        // The sync check runs when this method is called, not when the Observable is subscribed,
        // so a sync that starts between the two is not caught here.
        if (dataFeature.isSyncing()) {
            return Observable.error(FcSyncBusyException())
        }
        return connector.operation(GSensorRawDataOperation())
    }

    override fun requestAssistInfo(): Single<FcAssistInfo> {
        // Request 0x60 carries no payload; the reply packet for 0x61 is parsed by
        // AuthPacketFactory.parseAssistInfo.
        return connector.sendSingleResponse(
            FcProtocolPacket(
                2.toByte(),
                0x60.toByte()
            ),
            FcProtocolPacket(
                2.toByte(),
                0x61.toByte()
            )
        ).map(AssistInfoMapper.assistInfoMapper)
    }

    override fun requestSleepRaw(): Single<List<FcSleepRawItem>> {
        // singleOrError requires the operation to emit exactly one list; an empty operation or a
        // second emission turns into an error.
        return connector.operation(SleepRawOperation()).singleOrError()
    }

    override fun setAudioDeviceName(
        mode: Int,
        nameIndex: Int,
        nameFlag: Int,
        extraByte: Byte,
        name: String?
    ): Single<Boolean> {
        // Unsupported devices get an error Single at once, and no packet is sent.
        if (configFeature.deviceInfo.isUnSupportFeature(278)) {
            return Single.error(FcUnSupportFeatureException())
        }
        val keyData: ByteArray
        when (mode) {
            90 -> {
                // A null name and an empty name both give a zero-length field, leaving only the
                // 5-byte header; unlike setDeviceName, no name-length limit is checked here.
                val contentByte = name?.toByteArray()
                val contentBytesLength = contentByte?.size ?: 0
                keyData = ByteArray(5 + contentBytesLength)
                // Layout is mode 90, index, flag, extra byte, name length, name bytes; for
                // example, the name "AB" gives [90, index, flag, extra, 2, 0x41, 0x42].
                keyData[0] = 90
                keyData[1] = nameIndex.toByte()
                keyData[2] = nameFlag.toByte()
                keyData[3] = extraByte
                keyData[4] = contentBytesLength.toByte() //Name real length valid
                if (!contentByte.isNullOrEmpty()) {
                    System.arraycopy(contentByte, 0, keyData, 5, contentBytesLength)
                }
            }
            0 -> {
                // Mode 0 sends a zero-filled 5-byte payload with only the index set, so byte 0
                // carries the mode value 0 and the length is 0.
                keyData = ByteArray(5)
                keyData[1] = nameIndex.toByte()
            }
            else -> {
                // Bad modes are reported through the returned Single rather than thrown.
                return Single.error(IllegalArgumentException("mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        return connector.sendSingleResponse(
            FcProtocolPacket(
                2.toByte(),
                0x88.toByte(),
                keyData
            ),
            FcProtocolPacket(
                2.toByte(),
                0x89.toByte(),
            )
        ).map(AudioNameResultMapper.audioNameResultMapper)
    }

    override fun setDeviceAddress(address: Long, suffix: Int): Single<Boolean> {
        // Only the bytes at indices 2 to 7 of the encoded address are sent, with index 7 first;
        // whatever the encoding puts in indices 0 and 1 is dropped.
        val addrBytes = BytesUtil.long2Bytes(address, true)
        // Seven bytes: six address bytes followed by the suffix.
        val keyData = ByteArray(5 + 1 + 1)
        // Last six bytes of the encoded address, in reverse order
        for (i in 0 until 6) {
            keyData[i] = addrBytes[7 - i]
        }
        // Only the low 8 bits of suffix are sent.
        keyData[6] = suffix.toByte()
        return connector.sendSingleResponse(
            FcProtocolPacket(
                2.toByte(),
                0x5E.toByte(),
                keyData
            ),
            FcProtocolPacket(
                2.toByte(),
                0x5F.toByte(),
            )
        ).map(DeviceAddressResultMapper.deviceAddressResultMapper)
    }

    override fun setDeviceName(
        mode: Int,
        nameIndex: Int,
        broadcastAddSuffix: Boolean,
        showName: Boolean,
        extraByte: Byte,
        name: String?
    ): Single<Boolean> {
        // Same feature-278 gate as setAudioDeviceName.
        if (configFeature.deviceInfo.isUnSupportFeature(278)) {
            return Single.error(FcUnSupportFeatureException())
        }
        val keyData: ByteArray
        when (mode) {
            90 -> {
                val nameBytes = name?.toByteArray()
                val nameBytesLength = nameBytes?.size ?: 0
                // The limit is counted in UTF-8 bytes, not characters: 13 with the suffix, 17
                // without. For example, five three-byte characters (15 bytes) are rejected when
                // broadcastAddSuffix is true but accepted when it is false.
                if (broadcastAddSuffix && nameBytesLength > 13) {
                    return Single.error(
                        IllegalArgumentException(
                            "broadcastAddSuffix is True, " +
                                    "content.getBytes() length limit 13"
                        )
                    )
                }
                if (broadcastAddSuffix.not() && nameBytesLength > 17) {
                    return Single.error(
                        IllegalArgumentException(
                            "broadcastAddSuffix is False, " +
                                    "content.getBytes() length limit 17"
                        )
                    )
                }
                // Layout is mode 90, index, suffix flag, show flag, extra byte, length, name; the
                // header is one byte longer than the audio-name command's.
                keyData = ByteArray(6 + nameBytesLength)
                keyData[0] = 90
                keyData[1] = nameIndex.toByte()
                // Both flags are inverted on the wire: true is sent as 0 and false as 1.
                keyData[2] = (if (broadcastAddSuffix) 0 else 1).toByte()
                keyData[3] = (if (showName) 0 else 1).toByte()
                keyData[4] = extraByte
                keyData[5] = nameBytesLength.toByte() //Name real length valid
                if (!nameBytes.isNullOrEmpty()) {
                    System.arraycopy(nameBytes, 0, keyData, 6, nameBytesLength)
                }
            }
            0 -> {
                // As in the audio-name command, mode 0 sends a zero-filled header with only the
                // index set, here 6 bytes long.
                keyData = ByteArray(6)
                keyData[1] = nameIndex.toByte()
            }
            else -> {
                return Single.error(IllegalArgumentException("mode should be define in [FcProductionFeature.SetNameMode]"))
            }
        }
        return connector.sendSingleResponse(
            FcProtocolPacket(
                2.toByte(),
                0x65.toByte(),
                keyData
            ),
            FcProtocolPacket(
                2.toByte(),
                0x66.toByte(),
            )
        ).map(DeviceNameResultMapper.deviceNameResultMapper)
    }

    override fun setEngineeringMode(): Completable {
        // Unlike the other requests in this class, no reply command is paired with this packet and
        // no result is mapped.
        return connector.sendNoResponse(
            FcProtocolPacket(
                2.toByte(),
                0x7F.toByte()
            )
        )
    }

    override fun setSubProjectNum(subProjectNum: String): Single<Int> {
        // A null or empty parse result throws synchronously from this call, rather than through
        // the returned Single as the other validation here does.
        val numberBytes = BytesUtil.hexStr2Bytes(subProjectNum)
        if (numberBytes.isNullOrEmpty()) {
            throw IllegalArgumentException()
        }
        // Only the first parsed byte is sent, after a leading 0 byte; any further parsed bytes are
        // ignored.
        val data = byteArrayOf(0, numberBytes[0])
        return connector.sendSingleResponse(
            FcProtocolPacket(
                1.toByte(),
                3.toByte(),
                data
            ),
            FcProtocolPacket(
                1.toByte(),
                4.toByte()
            )
        ).map(SubProjectNumMapper.subProjectNumMapper)
    }

    override fun setSuccessPage(pageId: Int, pageParam: Int, pageFlag: Int): Completable {
        val keyData = ByteArray(6)
        // pageId and pageParam go out as two bytes each, high byte first. For example, pageId
        // 0x1234 becomes 0x12, 0x34, and bits above 0xFFFF are dropped. keyData[5] is never set
        // and stays 0.
        keyData[0] = (pageId shr 8 and 0xFF).toByte()
        keyData[1] = (pageId and 0xFF).toByte()
        keyData[2] = (pageParam shr 8 and 0xFF).toByte()
        keyData[3] = (pageParam and 0xFF).toByte()
        // Only the low 8 bits of pageFlag are sent.
        keyData[4] = pageFlag.toByte()
        return AbilityCommands.sendPacket(
            2.toByte(),
            0x6F.toByte(),
            keyData,
            connector
        )
    }

    /**
     * Each mapper below holds no state and is reused through its companion instance; this one
     * leaves reply parsing to AuthPacketFactory.
     */
    private class AssistInfoMapper : Function<FcProtocolPacket, FcAssistInfo> {
        private fun toAssistInfo(packet: FcProtocolPacket): FcAssistInfo {
            return AuthPacketFactory.parseAssistInfo(packet)
        }

        override fun apply(packet: FcProtocolPacket): FcAssistInfo {
            return toAssistInfo(packet)
        }

        companion object {
            val assistInfoMapper = AssistInfoMapper()
        }
    }

    /**
     * A reply whose byte 0 is 0 maps to true and any other value maps to false; a null or empty
     * payload fails the Single with FcFormatException.
     */
    private class AudioNameResultMapper : Function<FcProtocolPacket, Boolean> {
        private fun toAudioNameResult(packet: FcProtocolPacket): Boolean {
            val keyData = packet.keyData
            if (keyData.isNullOrEmpty()) {
                throw FcFormatException(packet)
            }
            return keyData[0] == 0.toByte()
        }

        override fun apply(packet: FcProtocolPacket): Boolean {
            return toAudioNameResult(packet)
        }

        companion object {
            val audioNameResultMapper = AudioNameResultMapper()
        }
    }

    /**
     * Same success rule as AudioNameResultMapper, applied to the 0x5F reply.
     */
    private class DeviceAddressResultMapper : Function<FcProtocolPacket, Boolean> {
        private fun toDeviceAddressResult(packet: FcProtocolPacket): Boolean {
            val keyData = packet.keyData
            if (keyData.isNullOrEmpty()) {
                throw FcFormatException(packet)
            }
            return keyData[0] == 0.toByte()
        }

        override fun apply(packet: FcProtocolPacket): Boolean {
            return toDeviceAddressResult(packet)
        }

        companion object {
            val deviceAddressResultMapper = DeviceAddressResultMapper()
        }
    }

    /**
     * Same success rule as AudioNameResultMapper, applied to the 0x66 reply.
     */
    private class DeviceNameResultMapper : Function<FcProtocolPacket, Boolean> {
        private fun toDeviceNameResult(packet: FcProtocolPacket): Boolean {
            val keyData = packet.keyData
            if (keyData.isNullOrEmpty()) {
                throw FcFormatException(packet)
            }
            return keyData[0] == 0.toByte()
        }

        override fun apply(packet: FcProtocolPacket): Boolean {
            return toDeviceNameResult(packet)
        }

        companion object {
            val deviceNameResultMapper = DeviceNameResultMapper()
        }
    }

    private class SubProjectNumMapper : io.reactivex.rxjava3.functions.Function<FcProtocolPacket, Int> {
        private fun toSubProjectNum(packet: FcProtocolPacket): Int {
            val keyData = packet.keyData
            if (keyData.isNullOrEmpty()) {
                throw FcFormatException(packet)
            }
            // Byte 0 is read as unsigned, so 0xFF yields 255 rather than -1.
            return keyData[0].toInt() and 0xFF
        }

        override fun apply(packet: FcProtocolPacket): Int {
            return toSubProjectNum(packet)
        }

        companion object {
            val subProjectNumMapper = SubProjectNumMapper()
        }
    }

}
