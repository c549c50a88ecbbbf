// Stand-in for the FitCloud SDK's sync data decoding (vendor SDK, not served), in the stand-in protocol's
// layout (AuthPacketFactory: big-endian, 4-byte Unix-second timestamps). The synced bytes are frames: an
// 8-byte header (timestamp 4, item count 2, seconds between items 2) and then count items of the record's
// fixed size; item i was taken at timestamp + i * interval. Bytes that don't make a whole frame are dropped.
package com.pritezo.fitcloud.sdk.v2.protocol.data

import com.pritezo.fitcloud.sdk.v2.model.data.FcSyncData
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.SleepRawDecoder
import com.pritezo.wearkit.base.utils.BytesUtil
import java.util.Calendar
import java.util.GregorianCalendar

/** Decodes one record type: each item into a record, or a whole frame into its records. */
abstract class DataDecoder<T>(@JvmField val itemSize: Int) {
    open fun decodeItem(bytes: ByteArray, offset: Int, time: Long): T? = null

    open fun decodeFrame(frame: DataListDecoder.SyncFrame, bytes: ByteArray, offset: Int): List<T> {
        val list = ArrayList<T>(frame.count)
        for (i in 0 until frame.count) {
            decodeItem(bytes, offset + i * itemSize, frame.timestamp + i * frame.interval * 1000L)?.let { list.add(it) }
        }
        return list
    }
}

object DataListDecoder {
    const val FRAME_HEADER_SIZE = 8

    /** A frame's header; [index] counts the items read so far. */
    class SyncFrame(
        @JvmField val type: Int,
        @JvmField val timestamp: Long,
        @JvmField val count: Int,
        @JvmField val interval: Int,
    ) {
        @JvmField
        var index = 0
    }

    @JvmStatic
    fun parseFrame(bytes: ByteArray, type: Int, calendar: Calendar?): SyncFrame = SyncFrame(
        type,
        AuthPacketFactory.decodeTimestamp(bytes, 0, calendar ?: GregorianCalendar()),
        BytesUtil.bytes2Int(bytes, 4, 2, true),
        BytesUtil.bytes2Int(bytes, 6, 2, true)
    )

    @JvmStatic
    fun <T> parse(syncData: FcSyncData, decoder: DataDecoder<T>): List<T> {
        val bytes = concat(syncData.data)
        val calendar = GregorianCalendar()
        val list = ArrayList<T>()
        var offset = 0
        while (offset + FRAME_HEADER_SIZE <= bytes.size) {
            val frame = parseFrame(bytes.copyOfRange(offset, offset + FRAME_HEADER_SIZE), syncData.type, calendar)
            offset += FRAME_HEADER_SIZE
            val bodySize = frame.count * decoder.itemSize
            if (offset + bodySize > bytes.size) break
            list.addAll(decoder.decodeFrame(frame, bytes, offset))
            offset += bodySize
        }
        return list
    }

    /** The raw sleep of the collected packets, one item a packet; null when none holds a record. */
    @JvmStatic
    fun decodeSleepRawCollection(syncData: FcSyncData, decoder: SleepRawDecoder): List<FcSleepRawItem>? =
        syncData.data.mapNotNull { decoder.decodeRaw(it) }.ifEmpty { null }

    private fun concat(data: List<ByteArray?>): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        data.forEach { if (it != null) out.write(it) }
        return out.toByteArray()
    }
}
