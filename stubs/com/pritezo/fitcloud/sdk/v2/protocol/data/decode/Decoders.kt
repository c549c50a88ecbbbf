// Stand-ins for the FitCloud SDK's record decoders (vendor SDK, not served), in the stand-in layout of
// DataListDecoder. Value widths follow AuthPacketFactory's health data (one unsigned byte each,
// temperature x10 in two bytes); where a device feature flag changes the layout, the flag adds a field.
package com.pritezo.fitcloud.sdk.v2.protocol.data.decode

import com.pritezo.fitcloud.sdk.v2.model.data.*
import com.pritezo.fitcloud.sdk.v2.model.production.FcSleepRawItem
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataListDecoder
import com.pritezo.wearkit.base.utils.BytesUtil
import java.util.GregorianCalendar

private fun ByteArray.u8(at: Int) = this[at].toInt() and 0xFF
private fun ByteArray.u16(at: Int) = BytesUtil.bytes2Int(this, at, 2, true)

/** Steps (2); distance in metres (2) with [distance]; calories (2) with [calories]. */
class StepDecoder(private val distance: Boolean, private val calories: Boolean) :
    DataDecoder<FcStepData>(2 + (if (distance) 2 else 0) + (if (calories) 2 else 0)) {
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long) = FcStepData(
        time, bytes.u16(offset),
        if (distance) bytes.u16(offset + 2) else 0,
        if (calories) bytes.u16(offset + if (distance) 4 else 2) else 0
    )
}

/** One value byte a record; 0 means nothing was measured and is dropped. */
abstract class ByteValueDecoder<T> : DataDecoder<T>(1) {
    abstract fun create(time: Long, value: Int): T
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long): T? =
        bytes.u8(offset).takeIf { it != 0 }?.let { create(time, it) }
}

class HeartRateDecoder : ByteValueDecoder<FcHeartRateData>() {
    override fun create(time: Long, value: Int) = FcHeartRateData(time, value)
}

class HeartRateMeasureDecoder : ByteValueDecoder<FcHeartRateData>() {
    override fun create(time: Long, value: Int) = FcHeartRateData(time, value)
}

class OxygenDecoder : ByteValueDecoder<FcOxygenData>() {
    override fun create(time: Long, value: Int) = FcOxygenData(time, value)
}

class OxygenMeasureDecoder : ByteValueDecoder<FcOxygenData>() {
    override fun create(time: Long, value: Int) = FcOxygenData(time, value)
}

class PressureDecoder : ByteValueDecoder<FcPressureData>() {
    override fun create(time: Long, value: Int) = FcPressureData(time, value)
}

class PressureMeasureDecoder : ByteValueDecoder<FcPressureData>() {
    override fun create(time: Long, value: Int) = FcPressureData(time, value)
}

class RespiratoryRateDecoder : ByteValueDecoder<FcRespiratoryRateData>() {
    override fun create(time: Long, value: Int) = FcRespiratoryRateData(time, value)
}

class RespiratoryRateMeasureDecoder : ByteValueDecoder<FcRespiratoryRateData>() {
    override fun create(time: Long, value: Int) = FcRespiratoryRateData(time, value)
}

/** Systolic, diastolic (one byte each). */
class BloodPressureDecoder : DataDecoder<FcBloodPressureData>(2) {
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long) =
        if (bytes.u8(offset) == 0) null else FcBloodPressureData(time, bytes.u8(offset), bytes.u8(offset + 1))
}

/** Systolic, diastolic, and the heart rate measured with them with [heartRate]. */
class BloodPressureMeasureDecoder(private val heartRate: Boolean) :
    DataDecoder<FcBloodPressureMeasureData>(if (heartRate) 3 else 2) {
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long) = if (bytes.u8(offset) == 0) null else
        FcBloodPressureMeasureData(time, bytes.u8(offset), bytes.u8(offset + 1), if (heartRate) bytes.u8(offset + 2) else 0)
}

/** Body temperature x10 (2). */
open class TemperatureDecoder : DataDecoder<FcTemperatureData>(2) {
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long) =
        bytes.u16(offset).takeIf { it != 0 }?.let { FcTemperatureData(time, it / 10f) }
}

class TemperatureMeasureDecoder : TemperatureDecoder()

/**
 * A frame is one sleep: a state byte an item, then a stress byte with [pressureData]. [nap] lets a
 * frame's record be a nap too (the frame is kept whatever its length); without it a frame of under
 * an hour is no sleep. [skipDuration] drops the items with no state (0).
 */
class SleepDecoder(private val nap: Boolean, private val pressureData: Boolean, private val skipDuration: Boolean) :
    DataDecoder<FcSleepData>(if (pressureData) 2 else 1) {
    override fun decodeFrame(frame: DataListDecoder.SyncFrame, bytes: ByteArray, offset: Int): List<FcSleepData> {
        if (!nap && frame.count.toLong() * frame.interval < 3600) return emptyList()
        val items = ArrayList<FcSleepItem>(frame.count)
        for (i in 0 until frame.count) {
            val at = offset + i * itemSize
            val status = bytes.u8(at)
            if (skipDuration && status == 0) continue
            items.add(FcSleepItem(frame.timestamp + i * frame.interval * 1000L, status, if (pressureData) bytes.u8(at + 1) else 0))
        }
        return if (items.isEmpty()) emptyList() else listOf(FcSleepData(frame.timestamp, items))
    }
}

/** The game record of AuthPacketFactory.parseGameData (type, timestamp, score, duration, level). */
class GameDecoder : DataDecoder<FcGameData>(12) {
    private val calendar = GregorianCalendar()
    override fun decodeItem(bytes: ByteArray, offset: Int, time: Long) = AuthPacketFactory.parseGameData(bytes, offset, calendar)
}

/** A frame is one ECG: its items are the samples (2 bytes, signed). */
class EcgDecoder : DataDecoder<FcEcgData>(2) {
    override fun decodeFrame(frame: DataListDecoder.SyncFrame, bytes: ByteArray, offset: Int): List<FcEcgData> =
        listOf(FcEcgData(frame.timestamp, IntArray(frame.count) { bytes.u16(offset + it * 2).toShort().toInt() }))
}

/** One packet of raw sleep: its timestamp (4), then one value byte a sample. */
class SleepRawDecoder : DataDecoder<FcSleepRawItem>(1) {
    private val calendar = GregorianCalendar()
    fun decodeRaw(bytes: ByteArray?): FcSleepRawItem? {
        if (bytes == null || bytes.size < 4) return null
        return FcSleepRawItem(AuthPacketFactory.decodeTimestamp(bytes, 0, calendar), IntArray(bytes.size - 4) { bytes.u8(4 + it) })
    }
}
