/*
 * Turns one batch of synced device records into typed result objects. The batch holds a numeric
 * type code, the raw byte chunks and the device info that was current when it arrived. Each `toX`
 * method first uses `require` to check the type code, so calling the wrong one throws
 * `IllegalArgumentException`. Most methods then hand this object to `DataListDecoder` with a
 * matching decoder, and some of those decoders are set up from the device's feature support. Sport
 * and GPS go through `SyncDataParser` instead, while resting heart rate and today's totals are
 * read from the bytes right here.
 */
package com.pritezo.fitcloud.sdk.v2.model.data

import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.protocol.AuthPacketFactory
import com.pritezo.fitcloud.sdk.v2.protocol.data.DataListDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.SyncDataParser
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.BloodPressureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.BloodPressureMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.EcgDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.GameDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.HeartRateDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.HeartRateMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.OxygenDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.OxygenMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.PressureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.PressureMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.RespiratoryRateDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.RespiratoryRateMeasureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.SleepDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.StepDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TemperatureDecoder
import com.pritezo.fitcloud.sdk.v2.protocol.data.decode.TemperatureMeasureDecoder
import com.pritezo.wearkit.base.utils.BytesUtil
import java.util.GregorianCalendar

/**
 * Sync data received from device.
 *
 * @property type sync data type @[FcSyncDataType]
 * @property data sync data
 * @property deviceInfo device info when this data sync
 */
class FcSyncData(
    @FcSyncDataType val type: Int,
    val data: List<ByteArray>,
    val deviceInfo: FcDeviceInfo
) {

    /**
     * Parse sync data to [FcStepData] list.
     */
    fun toStep(): List<FcStepData> {
        // The two feature flags are read from `deviceInfo` each time this method is called and are
        // passed to `StepDecoder` when it is built.
        require(type == 1)
        return DataListDecoder.parse(
            this, StepDecoder(
                deviceInfo.isSupportFeature(259),
                deviceInfo.isSupportFeature(539)
            )
        )
    }

    /**
     * Parse sync data to [FcHeartRateData] list.
     */
    fun toHeartRate(): List<FcHeartRateData> {
        require(type == 3)
        return DataListDecoder.parse(this, HeartRateDecoder())
    }

    /**
     * Parse sync data to [FcHeartRateData] list.
     */
    fun toHeartRateMeasure(): List<FcHeartRateData> {
        require(type == 131)
        return DataListDecoder.parse(this, HeartRateMeasureDecoder())
    }

    /**
     * Parse sync data to [FcHeartRateData] newest resting data.
     */
    fun toHeartRateResting(): List<FcHeartRateData>? {
        require(type == 254)
        // Only the first byte chunk is read and any later chunks are ignored. If `data` is empty
        // the result is null, but a first chunk shorter than one record gives an empty list.
        val first = data.getOrNull(0) ?: return null
        // Each item: 4 bytes datetime followed by 1 byte value
        val rawPacketSize = 5
        // The capacity is the number of whole 5-byte records. For a 12-byte chunk, 12 / 5 = 2, and
        // the 2 spare bytes are never read.
        val list = ArrayList<FcHeartRateData>((first.size / rawPacketSize))
        // One calendar instance is passed to `parseDateTime` for every record in the loop.
        val tempCalendar = GregorianCalendar()
        var offset = 0
        // A record is read only if all 5 of its bytes lie within the chunk. With 12 bytes, offsets
        // 0 and 5 are read, and offset 10 stops the loop because 15 > 12.
        while (offset + rawPacketSize <= first.size) {
            val datetime = AuthPacketFactory.parseDateTime(
                first, offset, tempCalendar
            )
            // Masking reads the byte as unsigned, from 0 to 255, so a raw 0xFF gives 255 instead
            // of -1.
            val value = first[offset + 4].toInt() and 0xff
            list.add(FcHeartRateData(datetime, value))
            offset += rawPacketSize
        }
        return list
    }

    /**
     * Parse sync data to [FcOxygenData] list.
     */
    fun toOxygen(): List<FcOxygenData> {
        require(type == 4)
        return DataListDecoder.parse(this, OxygenDecoder())
    }

    /**
     * Parse sync data to [FcOxygenData] list.
     */
    fun toOxygenMeasure(): List<FcOxygenData> {
        require(type == 132)
        return DataListDecoder.parse(this, OxygenMeasureDecoder())
    }

    /**
     * Parse sync data to [FcPressureData] list.
     */
    fun toPressure(): List<FcPressureData> {
        require(type == 18)
        return DataListDecoder.parse(this, PressureDecoder())
    }

    /**
     * Parse sync data to [FcPressureData] list.
     */
    fun toPressureMeasure(): List<FcPressureData> {
        require(type == 146)
        return DataListDecoder.parse(this, PressureMeasureDecoder())
    }

    /**
     * Parse sync data to [FcBloodPressureData] list.
     */
    fun toBloodPressure(): List<FcBloodPressureData> {
        require(type == 5)
        return DataListDecoder.parse(this, BloodPressureDecoder())
    }

    /**
     * Parse sync data to [FcBloodPressureMeasureData] list.
     */
    fun toBloodPressureMeasure(): List<FcBloodPressureMeasureData> {
        require(type == 133)
        // The decoder's only setting comes from one feature flag of the device that sent this
        // data.
        return DataListDecoder.parse(
            this,
            BloodPressureMeasureDecoder(deviceInfo.isSupportFeature(21))
        )
    }

    /**
     * Parse sync data to [FcRespiratoryRateData] list.
     */
    fun toRespiratoryRate(): List<FcRespiratoryRateData> {
        require(type == 6)
        return DataListDecoder.parse(this, RespiratoryRateDecoder())
    }

    /**
     * Parse sync data to [FcRespiratoryRateData] list.
     */
    fun toRespiratoryRateMeasure(): List<FcRespiratoryRateData> {
        require(type == 134)
        return DataListDecoder.parse(this, RespiratoryRateMeasureDecoder())
    }

    /**
     * Parse sync data to [FcTemperatureData] list.
     */
    fun toTemperature(): List<FcTemperatureData> {
        require(type == 17)
        return DataListDecoder.parse(this, TemperatureDecoder())
    }

    /**
     * Parse sync data to [FcTemperatureData] list.
     */
    fun toTemperatureMeasure(): List<FcTemperatureData> {
        require(type == 145)
        return DataListDecoder.parse(this, TemperatureMeasureDecoder())
    }

    /**
     * Parse sync data to [FcSleepData] list.
     */
    fun toSleep(): List<FcSleepData> {
        require(type == 2)
        // `nap` and `pressureData` follow the device's feature support, while `skipDuration` is
        // always false on this path.
        return DataListDecoder.parse(
            this, SleepDecoder(
                nap = deviceInfo.isSupportFeature(268),
                pressureData = deviceInfo.isSupportFeature(522),
                skipDuration = false
            )
        )
    }

    /**
     * Parse sync data to [FcSportData] list.
     */
    fun toSport(): List<FcSportData> {
        require(type == 16)
        // A null from the parser becomes an empty list, so callers cannot tell a parse that
        // returned null from a batch with no records.
        return SyncDataParser.parseSportData(this) ?: emptyList()
    }

    /**
     * Parse sync data to [FcGameData] list.
     */
    fun toGame(): List<FcGameData> {
        require(type == 19)
        return DataListDecoder.parse(this, GameDecoder())
    }

    /**
     * Parse sync data to [FcEcgData] list.
     */
    fun toEcg(): List<FcEcgData> {
        require(type == 7)
        return DataListDecoder.parse(this, EcgDecoder())
    }

    /**
     * Parse sync data to [FcGpsData] list.
     */
    fun toGps(): List<FcGpsData> {
        require(type == 10)
        // As in `toSport`, a null parse result is returned as an empty list.
        return SyncDataParser.parseGpsData(this) ?: emptyList()
    }

    /**
     * Parse sync data to [FcTodayTotalData].
     */
    fun toTodayTotal(): FcTodayTotalData? {
        require(type == 255)
        // Two chunks are needed: the first is the fixed-layout summary and the second is read
        // whole as the pressure time value.
        if (data.size < 2) return null
        val rawSummary = data[0]
        // Thirty bytes are the least that covers every required field, the last being `hrMin` in
        // bytes 28–29. A shorter summary returns null rather than a partial result.
        if (rawSummary == null || rawSummary.size < 30) return null
        val rawPressureWrapper = data[1]
        // The whole second chunk goes to `bytes2Long` with the same boolean flag used for the
        // summary fields below.
        val pressureValidTime = BytesUtil.bytes2Long(rawPressureWrapper, true)
        // The summary fields sit at fixed offsets: six 4-byte values at 0, 4, 8, 12, 16 and 20,
        // then three 2-byte values at 24, 26 and 28.
        val steps = BytesUtil.bytes2Int(rawSummary, 0, 4, true)
        val calories = BytesUtil.bytes2Int(rawSummary, 4, 4, true)
        val sportTimeSec = BytesUtil.bytes2Int(rawSummary, 8, 4, true)
        val sportDisM = BytesUtil.bytes2Int(rawSummary, 12, 4, true)
        val sleepTimeMin = BytesUtil.bytes2Int(rawSummary, 16, 4, true)
        val sleepTimeSec = BytesUtil.bytes2Int(rawSummary, 20, 4, true)
        val hrAvg = BytesUtil.bytes2Int(rawSummary, 24, 2, true)
        val hrMax = BytesUtil.bytes2Int(rawSummary, 26, 2, true)
        val hrMin = BytesUtil.bytes2Int(rawSummary, 28, 2, true)
        // Bytes 30–31 are optional and are combined high byte first. For example, 0x01 and 0x2C
        // give 256 + 44 = 300.
        val maxPressure = if (rawSummary.size >= 32) {
            (rawSummary[30].toInt() and 0xff).shl(8) or
                    (rawSummary[31].toInt() and 0xff)
        } else {
            // A summary of 30 or 31 bytes is still accepted, and its `maxPressure` is reported as
            // 0.
            0
        }
        // Every value comes from the fixed summary offsets above, except the pressure time, which
        // comes from the second chunk.
        return FcTodayTotalData(
            pressureValidTime = pressureValidTime,
            steps = steps,
            calories = calories,
            sportTimeSec = sportTimeSec,
            sportDisM = sportDisM,
            sleepTimeMin = sleepTimeMin,
            sleepTimeSec = sleepTimeSec,
            hrAvg = hrAvg,
            hrMax = hrMax,
            hrMin = hrMin,
            maxPressure = maxPressure
        )
    }

}
