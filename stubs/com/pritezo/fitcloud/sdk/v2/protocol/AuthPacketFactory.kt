// Stand-in for the FitCloud SDK's packet factory (vendor SDK, not served): builds the command packets
// the SDK sends and decodes the replies it reads. Own layout, one rule throughout: numbers are big-endian,
// a timestamp is 4 bytes of Unix seconds, a date-time is 6 bytes (year - 2000, month 1-12, day, hour,
// minute, second), strings are UTF-8 with a length byte before them.
package com.pritezo.fitcloud.sdk.v2.protocol

import com.pritezo.fitcloud.sdk.internal.protocol.FcProtocolPacket
import com.pritezo.fitcloud.sdk.v2.model.config.FcDeviceInfo
import com.pritezo.fitcloud.sdk.v2.model.data.FcGameData
import com.pritezo.fitcloud.sdk.v2.model.data.FcHealthDataResult
import com.pritezo.fitcloud.sdk.v2.model.production.FcAssistInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.FcAlarm
import com.pritezo.fitcloud.sdk.v2.model.settings.FcContacts
import com.pritezo.fitcloud.sdk.v2.model.settings.FcHabit
import com.pritezo.fitcloud.sdk.v2.model.settings.FcSchedule
import com.pritezo.fitcloud.sdk.v2.model.settings.FcTimedItem
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherForecast
import com.pritezo.fitcloud.sdk.v2.model.settings.FcWeatherToday
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialPushInfo
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcDialSpace
import com.pritezo.fitcloud.sdk.v2.model.settings.dial.FcShape
import com.pritezo.fitcloud.sdk.v2.model.special.FcExerciseGoal
import com.pritezo.wearkit.base.utils.BytesUtil
import java.io.ByteArrayOutputStream
import java.util.Calendar

object AuthPacketFactory {
    private const val CMD_SETTING: Byte = 2
    private const val CMD_BIND: Byte = 3
    private const val CMD_DATA: Byte = 5
    private const val CONTACTS_PER_PACKET = 10

    // region auth
    @JvmStatic
    fun requestAuth(bind: Boolean, pairingCode: String?, userId: String): FcProtocolPacket {
        val out = ByteArrayOutputStream()
        putString(out, userId, 32)
        putString(out, pairingCode ?: "", 16)
        return FcProtocolPacket(CMD_BIND, if (bind) 0x01 else 0x03, out.toByteArray())
    }

    /** The reply that answers [requestAuth]: its key is one above the request's. */
    @JvmStatic
    fun responseAuth(bind: Boolean): FcProtocolPacket = FcProtocolPacket(CMD_BIND, if (bind) 0x02 else 0x04)

    @JvmStatic
    fun mockRequestAuth(): FcProtocolPacket = FcProtocolPacket(CMD_BIND, 0x05, byteArrayOf(0))

    /** The result byte of an auth reply (0 = ok); a reply without data reads as -1. */
    @JvmStatic
    fun resultCode(packet: FcProtocolPacket): Byte = packet.keyData?.firstOrNull() ?: -1

    @JvmStatic
    fun setSdkFunction(): FcProtocolPacket = FcProtocolPacket(CMD_SETTING, 0x0A, byteArrayOf(1))

    @JvmStatic
    fun setUserInfo(sex: Boolean, age: Int, height: Float, weight: Float): FcProtocolPacket =
        FcProtocolPacket(CMD_SETTING, 0x08, byteArrayOf(
            if (sex) 1 else 0, age.toByte(), height.toInt().toByte(), (weight * 10).toInt().shr(8).toByte(),
            (weight * 10).toInt().toByte()
        ))
    // endregion

    // region time
    @JvmStatic
    fun setTime(timeMillis: Long): FcProtocolPacket {
        val c = Calendar.getInstance().apply { timeInMillis = timeMillis }
        return FcProtocolPacket(CMD_SETTING, 0x01, encodeTime(
            c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)
        ))
    }

    /** [month] is the Calendar month (0-11). */
    @JvmStatic
    fun encodeTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int): ByteArray =
        byteArrayOf((year - 2000).toByte(), (month + 1).toByte(), day.toByte(), hour.toByte(), minute.toByte(), second.toByte())

    /** A 6-byte date-time at [offset] in epoch ms, read in [calendar]'s time zone. */
    @JvmStatic
    fun decodeTime(bytes: ByteArray, offset: Int, calendar: Calendar): Long {
        calendar.clear()
        calendar.set(
            2000 + (bytes[offset].toInt() and 0xFF), (bytes[offset + 1].toInt() and 0xFF) - 1,
            bytes[offset + 2].toInt() and 0xFF, bytes[offset + 3].toInt() and 0xFF,
            bytes[offset + 4].toInt() and 0xFF, bytes[offset + 5].toInt() and 0xFF
        )
        return calendar.timeInMillis
    }

    @JvmStatic
    fun encodeTimestamp(timeMillis: Long): ByteArray = BytesUtil.int2Bytes((timeMillis / 1000).toInt(), true)

    @JvmStatic
    fun encodeTimestampSecondLevel(timeMillis: Long): ByteArray = encodeTimestamp(timeMillis)

    /** A 4-byte timestamp at [offset] in epoch ms. */
    @JvmStatic
    fun decodeTimestamp(bytes: ByteArray, offset: Int, calendar: Calendar): Long =
        (BytesUtil.bytes2Long(bytes, offset, 4, true)) * 1000

    @JvmStatic
    fun parseTimestamp(bytes: ByteArray, offset: Int, calendar: Calendar): Long = decodeTimestamp(bytes, offset, calendar)

    @JvmStatic
    fun parseDateTime(bytes: ByteArray, offset: Int, calendar: Calendar): Long = decodeTimestamp(bytes, offset, calendar)
    // endregion

    // region alarms, schedules, habits: id, enabled, repeat, date-time (6), label
    @JvmStatic
    fun encodeAlarms(list: List<FcAlarm>?): FcProtocolPacket = FcProtocolPacket(CMD_SETTING, 0x10, encodeTimed(list))

    @JvmStatic
    fun parseAlarms(packet: FcProtocolPacket): List<FcAlarm> = parseTimed(packet) { FcAlarm(it) }

    @JvmStatic
    fun encodeSchedules(list: List<FcSchedule>?): FcProtocolPacket = FcProtocolPacket(CMD_SETTING, 0x12, encodeTimed(list))

    @JvmStatic
    fun parseSchedules(packet: FcProtocolPacket): List<FcSchedule> = parseTimed(packet) { FcSchedule(it) }

    @JvmStatic
    fun encodeHabits(list: List<FcHabit>?, withFinished: Boolean): List<FcProtocolPacket> =
        (list ?: emptyList()).chunked(CONTACTS_PER_PACKET).ifEmpty { listOf(emptyList()) }.mapIndexed { index, part ->
            val out = ByteArrayOutputStream()
            out.write(index)
            out.write(part.size)
            for (h in part) {
                out.write(h.id); out.write(if (h.enabled) 1 else 0); out.write(h.repeat)
                out.write(h.hour); out.write(h.minute); out.write(h.remindAdvance)
                if (withFinished) out.write(if (h.finished) 1 else 0)
                putString(out, h.label, 32)
            }
            FcProtocolPacket(CMD_SETTING, 0xC5.toByte(), out.toByteArray())
        }

    /** Null when the packet holds no habit list. */
    @JvmStatic
    fun parseHabitList(packet: FcProtocolPacket, withFinished: Boolean): List<FcHabit>? {
        val data = packet.keyData ?: return null
        if (data.size < 2) return null
        var p = 2
        val list = ArrayList<FcHabit>()
        repeat(data[1].toInt() and 0xFF) {
            if (p + 6 > data.size) return list
            val h = FcHabit(data[p].toInt() and 0xFF)
            h.enabled = data[p + 1].toInt() != 0
            h.repeat = data[p + 2].toInt() and 0xFF
            h.hour = data[p + 3].toInt()
            h.minute = data[p + 4].toInt()
            h.remindAdvance = data[p + 5].toInt() and 0xFF
            p += 6
            if (withFinished) h.finished = data[p++].toInt() != 0
            val len = data[p++].toInt() and 0xFF
            h.label = String(data, p, len, Charsets.UTF_8)
            p += len
            list.add(h)
        }
        return list
    }
    // endregion

    @JvmStatic
    fun contactsPackets(list: List<FcContacts>?): List<FcProtocolPacket> =
        (list ?: emptyList()).chunked(CONTACTS_PER_PACKET).ifEmpty { listOf(emptyList()) }.mapIndexed { index, part ->
            val out = ByteArrayOutputStream()
            out.write(index)
            out.write(part.size)
            for (c in part) {
                putString(out, c.name, 32)
                putString(out, c.number, 20)
            }
            FcProtocolPacket(CMD_SETTING, 0x55, out.toByteArray())
        }

    @JvmStatic
    fun encodeExerciseGoal(goal: FcExerciseGoal): FcProtocolPacket {
        val out = ByteArrayOutputStream()
        out.write(BytesUtil.int2Bytes(goal.step, true))
        out.write(BytesUtil.int2Bytes(goal.distance, true))
        out.write(BytesUtil.int2Bytes(goal.calorie, true))
        out.write(encodeTimestamp(goal.timestamp))
        out.write(BytesUtil.int2Bytes(goal.sportDuration, true))
        return FcProtocolPacket(CMD_SETTING, 0x28, out.toByteArray())
    }

    @JvmStatic
    fun parseExerciseGoal(packet: FcProtocolPacket): FcExerciseGoal {
        val d = packet.keyData ?: ByteArray(0)
        fun int(at: Int) = if (d.size >= at + 4) BytesUtil.bytes2Int(d, at, 4, true) else 0
        return FcExerciseGoal(int(0), int(4), int(8), int(12).toLong() * 1000, int(16))
    }

    @JvmStatic
    fun encodeWeather(
        city: String, timestampSeconds: Long, today: FcWeatherToday, list: List<FcWeatherForecast>?,
        extended: Boolean, maxWeatherCode: Int
    ): FcProtocolPacket {
        val out = ByteArrayOutputStream()
        putString(out, city, 32)
        out.write(BytesUtil.int2Bytes(timestampSeconds.toInt(), true))
        out.write(minOf(today.weatherCode, maxWeatherCode)); out.write(today.lowTemperature); out.write(today.highTemperature)
        out.write(today.currentTemperature)
        if (extended) {
            out.write(BytesUtil.int2Bytes(today.pressure, true))
            out.write(today.windForce); out.write(today.visibility); out.write(today.uvIndex)
        }
        val forecast = list ?: emptyList()
        out.write(forecast.size)
        for (f in forecast) {
            out.write(minOf(f.weatherCode, maxWeatherCode)); out.write(f.lowTemperature); out.write(f.highTemperature)
        }
        return FcProtocolPacket(CMD_SETTING, 0x20, out.toByteArray())
    }

    @JvmStatic
    fun getSportRealTimeStatusPacket(sportTimeId: Int, sportType: Int, status: Int, extra: Int): FcProtocolPacket {
        val data = encodeTimestamp(sportTimeId.toLong() * 1000) + byteArrayOf(sportType.toByte(), status.toByte(), extra.toByte())
        return FcProtocolPacket(CMD_DATA, 0x60, data)
    }

    /** A 12-byte game record: type, timestamp (4), score (4), duration (2), level. */
    @JvmStatic
    fun parseGameData(bytes: ByteArray, offset: Int, calendar: Calendar): FcGameData = FcGameData(
        bytes[offset].toInt() and 0xFF,
        decodeTimestamp(bytes, offset + 1, calendar),
        BytesUtil.bytes2Int(bytes, offset + 5, 4, true),
        BytesUtil.bytes2Int(bytes, offset + 9, 2, true),
        bytes[offset + 11].toInt() and 0xFF
    )

    /** Heart rate, oxygen, systolic, diastolic, respiratory rate, temperature x10 (2), pressure after a timestamp. */
    @JvmStatic
    fun decodeHealthData(packet: FcProtocolPacket, info: FcDeviceInfo): FcHealthDataResult {
        val d = packet.keyData ?: ByteArray(0)
        fun u(at: Int) = if (at < d.size) d[at].toInt() and 0xFF else 0
        val time = if (d.size >= 4) decodeTimestamp(d, 0, Calendar.getInstance()) else 0L
        val temp = if (d.size >= 11) BytesUtil.bytes2Int(d, 9, 2, true) / 10f else 0f
        return FcHealthDataResult(time, u(4), u(5), u(6), u(7), u(8), temp, u(11))
    }

    /** Dial push info: lcd, tool version (length-prefixed), dial count, then each space's dial type and bin flag. */
    @JvmStatic
    fun parseDialPushInfo(packet: FcProtocolPacket, shape: FcShape, info: FcDeviceInfo): FcDialPushInfo =
        decodeDialPushInfo(packet, shape, info)

    @JvmStatic
    fun decodeDialPushInfo(packet: FcProtocolPacket, shape: FcShape?, info: FcDeviceInfo): FcDialPushInfo {
        val d = packet.keyData ?: ByteArray(0)
        val lcd = if (d.isNotEmpty()) d[0].toInt() and 0xFF else 0
        var p = 1
        val vLen = if (p < d.size) d[p++].toInt() and 0xFF else 0
        val version = if (p + vLen <= d.size) String(d, p, vLen, Charsets.UTF_8) else ""
        p += vLen
        val count = if (p < d.size) d[p++].toInt() and 0xFF else 0
        val spaces = ArrayList<FcDialSpace>()
        while (p + 1 < d.size) { spaces.add(FcDialSpace(d[p].toInt() and 0xFF, d[p + 1])); p += 2 }
        return FcDialPushInfo(lcd, shape ?: FcShape.createRectangle(0, 0, 0), version, count, spaces)
    }

    @JvmStatic
    fun parseAssistInfo(packet: FcProtocolPacket): FcAssistInfo {
        val d = packet.keyData ?: ByteArray(0)
        return FcAssistInfo(if (d.isNotEmpty()) d[0].toInt() and 0xFF else 0, if (d.size > 1) d.copyOfRange(1, d.size) else ByteArray(0))
    }

    private fun encodeTimed(list: List<FcTimedItem>?): ByteArray {
        val out = ByteArrayOutputStream()
        val items = list ?: emptyList()
        out.write(items.size)
        for (a in items) {
            out.write(a.id); out.write(if (a.enabled) 1 else 0); out.write(a.repeat)
            out.write(encodeTime(a.year, a.month - 1, a.day, a.hour, a.minute, 0))
            if (a is FcSchedule) out.write(a.type)
            putString(out, a.label, 32)
        }
        return out.toByteArray()
    }

    private fun <T : FcTimedItem> parseTimed(packet: FcProtocolPacket, create: (Int) -> T): List<T> {
        val d = packet.keyData ?: return emptyList()
        if (d.isEmpty()) return emptyList()
        val list = ArrayList<T>()
        var p = 1
        repeat(d[0].toInt() and 0xFF) {
            if (p + 9 > d.size) return list
            val a = create(d[p].toInt() and 0xFF)
            a.enabled = d[p + 1].toInt() != 0
            a.repeat = d[p + 2].toInt() and 0xFF
            a.year = 2000 + (d[p + 3].toInt() and 0xFF); a.month = d[p + 4].toInt(); a.day = d[p + 5].toInt()
            a.hour = d[p + 6].toInt(); a.minute = d[p + 7].toInt()
            p += 9
            if (a is FcSchedule && p < d.size) a.type = d[p++].toInt() and 0xFF
            val len = if (p < d.size) d[p++].toInt() and 0xFF else 0
            a.label = if (p + len <= d.size) String(d, p, len, Charsets.UTF_8) else ""
            p += len
            list.add(a)
        }
        return list
    }

    private fun putString(out: ByteArrayOutputStream, s: String, max: Int) {
        val b = s.toByteArray(Charsets.UTF_8).let { it.copyOf(minOf(it.size, max)) }
        out.write(b.size)
        out.write(b)
    }
}
