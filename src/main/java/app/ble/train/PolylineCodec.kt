/*
 * Converts track points to and from compact printable strings using the polyline scheme of
 * zigzag-mapped signed values, split into 5-bit chunks and offset by 63, and also holds static
 * helpers for files, device feature flags and durations. encodePolyline writes coordinates at a
 * fixed 1e6 scale as deltas, times as second deltas and altitudes as plain values, each through
 * appendEncodedValue. decodePoints reverses the coordinate and time strings but does not read
 * altitudes. checkServiceFlag maps a service ID to a bit position through the getServiceIds table
 * and tests that bit in stored bitmasks. The duration helpers pack a count into a Long whose low
 * bit tags milliseconds (1) or nanoseconds (0).
 */
package app.ble.train

import android.text.TextUtils
import com.caldatro.lib_room.table.LatlngPoint
import com.yc.nadalsdk.log.LogUtils
import com.yc.nadalsdk.utils.open.SPUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.file.FileVisitResult
import java.nio.file.Path
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.DurationUnit

class PolylineCodec {

    companion object {
        /**
         * Public and writable; getInstance creates a new object only when this is null, so a value
         * assigned here is returned as is.
         */
        @JvmField
        var instance: PolylineCodec? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): PolylineCodec {
            if (instance == null) {
                instance = PolylineCodec()
            }
            return instance!!
        }

        /**
         * Returns the written file, or null if creating or copying fails. The directory and
         * filename are joined with no separator, so the directory must end with one, and mkdir
         * creates only the last directory level. The stream is read to its end but not closed, so
         * the caller still owns it.
         */
        @JvmStatic
        fun saveStreamToFile(directory: String, inputStream: InputStream, filename: String): File? {
            var file: File? = null
            try {
                val f = File("" + directory)
                f.mkdir()
                val path = directory + filename
                val f1 = File("" + path)
                // If the file already exists createNewFile leaves it alone, and FileOutputStream
                // below truncates it, so old contents are replaced.
                f1.createNewFile()
                file = f1
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (file == null) {
                return null
            }

            var fos: OutputStream? = null
            try {
                fos = FileOutputStream(file)
                val buffer = ByteArray(1024 * 4)
                var size: Int
                size = inputStream.read(buffer)
                while (size != -1) {
                    fos.write(buffer, 0, size)
                    fos.flush()
                    size = inputStream.read(buffer)
                }
            } catch (ex: IOException) {
                ex.printStackTrace()
                // A failed copy deletes the partial file, so callers get null rather than a
                // truncated file.
                file?.delete()
                file = null
            } finally {
                try {
                    fos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            return file
        }


        /**
         * 将编码后的经纬度与时间解码为坐标点列表
         * @param precision 精度，1 表示 1e-6，否则为 1e-5
         * @param encodedPoints 编码后的经纬度
         * @param encodedTimes 编码后的时间（秒），可为空
         */
        @JvmStatic
        fun decodePoints(
            precision: Int,
            encodedPoints: String,
            encodedTimes: String?
        ): ArrayList<LatlngPoint> {

            var index = 0
            val k = encodedPoints.length
            var lat = 0
            var lng = 0
            val points = ArrayList<LatlngPoint>()
            var compression: Double

            //decode times
            var times: java.util.ArrayList<Long> = java.util.ArrayList<Long>()
            // Times are decoded first into absolute milliseconds: each value is a delta in seconds
            // added to a running total, then multiplied by 1000.
            if (!TextUtils.isEmpty(encodedTimes)) {
                index = 0
                var time = 0L

                val k = encodedTimes!!.length
                var result: Long
                var shift: Long

                while (index < k) {
                    result = 1
                    shift = 0
                    do {
                        // Subtracting 64 and starting result at 1 folds the continuation bit into
                        // the sum. For "_@", b is 31 and then 0, so result is 1+31+(0 shl 5)=32,
                        // the same value a plain 5-bit OR decode gives. A lone "?" gives b=-1 and
                        // result 0.
                        val b = encodedTimes[index++].code - 63L - 1L
                        result += b shl shift.toInt()
                        shift += 5L
                    } while (b >= 0x1F)
                    // Undoes the zigzag: an odd result is a negative value, so 32 becomes 16 and 1
                    // becomes -1.
                    time += (if (result and 1L != 0L) (result shr 1).inv() else result shr 1)
                    times.add(time * 1000L)
                }
            }
            val timesLength = times.size

            // Precision 1 matches encodePolyline, which always scales by 1e6; any other value
            // assumes 1e5 scaling.
            compression = if (precision == 1) 1e-6 else 1e-5

            index = 0
            var timeIndex = 0
            // Each pass reads one latitude delta and then one longitude delta, so the string must
            // hold complete pairs. A string that ends in the middle of a value pushes the index
            // past the end and throws.
            while (index < k) {
                var result = 1
                var shift = 0

                do {
                    var tmp = encodedPoints[index++].code - 63 - 1
                    result += tmp shl shift
                    shift += 5
                } while (tmp >= 0x1F)
                lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1

                result = 1
                shift = 0

                do {
                    val b = encodedPoints[index++].code - 63 - 1
                    result += b shl shift
                    shift += 5
                } while (b >= 0x1F)
                lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1

                var time: Long = 0
                // Points beyond the end of the time list get time 0, and extra times are ignored,
                // so the two strings need not hold the same count.
                if (timeIndex < timesLength) {
                    time = times[timeIndex]
                }
                timeIndex++
                points.add(
                    LatlngPoint(
                        lat * compression,
                        lng * compression,
                        time,
                        0L
                    )
                )
            }

            return points
        }

        /**
         * Returns coordinates, times and altitudes, in that order. Coordinates are rounded at 1e6
         * scale, so decode them with precision 1. Times or altitudes become an empty string when
         * every point has zero in that field.
         */
        @JvmStatic
        fun encodePolyline(points: List<LatlngPoint>): Array<String> {
            var values: StringBuffer = StringBuffer()
            var prevLatL: Long = 0
            var prevLngL: Long = 0
            var prevTime: Long = 0
            for (point in points) {
                // Each coordinate is written as a delta from the previous one: latitude 1.5 after
                // 1.0 writes 1500000 - 1000000 = 500000. The first delta is taken from 0.
                val latL = Math.round(point.latitude * 1e6)
                val lngL = Math.round(point.longitude * 1e6)
                appendEncodedValue(latL - prevLatL, values)
                appendEncodedValue(lngL - prevLngL, values)
                prevLatL = latL
                prevLngL = lngL
            }
            val times = ArrayList<Long>()
            val alts = ArrayList<Int>()
            var allIgnoreTime = true
            var allIgnoreAlt = true
            for (point in points) {
                if (point.time != 0L) allIgnoreTime = false
                if (point.alt != 0.0) allIgnoreAlt = false
                // Times are cut to whole seconds, so the millisecond remainder is lost when
                // decodePoints multiplies them back by 1000.
                times.add(point.time / 1000)
                alts.add(point.alt.toInt())
            }
            val encodedTimes: String = if (!allIgnoreTime) {
                val buffer = StringBuffer()
                for (rTime in times) {
                    // prevTime starts at 0, so the first entry is the absolute second count and
                    // later entries are deltas.
                    appendEncodedValue(rTime - prevTime, buffer)
                    prevTime = rTime
                }
                buffer.toString()
            } else {
                ""
            }

            val encodedAltitudes: String = if (!allIgnoreAlt) {
                val buffer = StringBuffer()
                // Altitudes are truncated to Int and written as absolute values, not deltas.
                for (rAlt in alts) appendEncodedValue(rAlt.toLong(), buffer)
                buffer.toString()
            } else {
                ""
            }

            //points, times, heights
            return arrayOf(values.toString(), encodedTimes, encodedAltitudes)
        }


        /** 按折线算法把一个有符号数值编码后追加到 to */
        @JvmStatic
        fun appendEncodedValue(v: Long, to: StringBuffer) {
            var value = v
            // Zigzag step: the value is shifted left and negatives are inverted, so -1 becomes 1,
            // 0 stays 0 and 16 becomes 32. The low bit then carries the sign.
            value = if (value < 0) (value shl 1).inv() else value shl 1
            // Emits 5 bits at a time, lowest first, with 0x20 marking that more follow. For 32
            // this writes '_' (0x20+63) and then '@' (1+63).
            while (value >= 0x20) {
                to.append(Character.toChars(((0x20L or (value and 0x1f)) + 63).toInt()))
                value = value shr 5
            }
            to.append(Character.toChars((value + 63).toInt()))
        }


        /**
         * 检查设备是否支持某功能
         * @return 支持返回 1，否则返回 0
         */
        @JvmStatic
        fun checkServiceFlag(serviceId: Int, isServiceId: Boolean): Int {
            // With isServiceId the ID is replaced by its 1-based position in getServiceIds, and
            // the first match wins. An ID missing from the table becomes 0, falls outside both
            // ranges and yields 0.
            var serviceId = serviceId
            if (isServiceId) {
                val src = getServiceIds()
                var position = 0
                for (i in 0 until src.size) {
                    if (serviceId == src[i]) {
                        position = i + 1
                        break
                    }
                }
                serviceId = position
            }
            val BASE = 24
            val max = BASE * 1
            val min = BASE * 0
            val flags: Int
            // Positions 1–24 read the first stored bitmask and 25–48 the second. Zero, negative
            // and larger values log and return 0.
            if (serviceId in (min + 1)..max) {
                flags = SPUtil.getInstance().characterisicFunctionList1
            } else if (serviceId in (min + max + 1)..max + max) {
                flags = SPUtil.getInstance().characterisicFunctionList2
            } else {
                LogUtils.d("serviceId 超过范围了")
                return 0
            }
            // The bit index is (position-1) mod 24. ID 42 is at position 3 and tests mask 4 in the
            // first bitmask; ID 52 is at position 26 and tests mask 2 in the second.
            val mask = (2.0.pow(((serviceId - 1) % BASE).toDouble())).toInt()

            return if ((flags and mask) == mask) 1 else 0
        }

        /** 服务 ID 列表，下标加 1 即为功能位序号 */
        @JvmStatic
        fun getServiceIds(): ArrayList<Int> {
            // Builds a new 38-entry list on every call. The order sets which bit each ID maps to,
            // so reordering changes every later lookup.
            val arrayList: ArrayList<Int> = ArrayList()
            arrayList.add(26)
            arrayList.add(8)
            arrayList.add(42)
            arrayList.add(4)
            arrayList.add(44)
            arrayList.add(3)
            arrayList.add(1)
            arrayList.add(35)
            arrayList.add(31)
            arrayList.add(29)
            arrayList.add(28)
            arrayList.add(40)
            arrayList.add(7)
            arrayList.add(12)
            arrayList.add(25)
            arrayList.add(60)
            arrayList.add(56)
            arrayList.add(24)
            arrayList.add(11)
            arrayList.add(10)
            arrayList.add(50)
            arrayList.add(33)
            arrayList.add(37)
            arrayList.add(2)
            arrayList.add(9)
            arrayList.add(52)
            arrayList.add(48)
            arrayList.add(45)
            arrayList.add(55)
            arrayList.add(32)
            arrayList.add(209)
            arrayList.add(210)
            arrayList.add(49)
            arrayList.add(39)
            arrayList.add(53)
            arrayList.add(15)
            arrayList.add(57)
            arrayList.add(23)
            return arrayList
        }

        // members no code calls and that name renamed library internals (kotlinx.serialization, kotlin.time) are dropped

        /** 基准路径为空，计算相对路径时总会抛出异常 */
        @JvmStatic
        fun relativeToNullBase(path: Path, exception: Exception): FileVisitResult {
            val base: Path? = null
            base!!
            try {
                base!!
                throw NullPointerException()
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException(e.message + "\nthis path: " + path + "\nbase path: null", e)
            }
        }

        /** 以毫秒为单位的编码，最低位为 1 */
        @JvmStatic
        fun millisToRaw(millis: Long): Long {
            // 5 ms becomes 11. The input must stay within ±(2^62−1) for the shift not to overflow,
            // which is why the callers clamp to that range.
            return (millis shl 1) + 1L
        }

        @JvmStatic
        fun millisToRawNormalized(millis: Long): Long {
            // Within this range millis × 1,000,000 stays below 2^62 in magnitude, so the
            // nanosecond form is exact and still fits after the shift. Larger values fall back to
            // the clamped millisecond form.
            if (-4611686018426L <= millis && millis < 4611686018427L) {
                return nanosToRaw(millis * 1000000)
            }
            return millisToRaw(millis.coerceIn(-4611686018427387903L, 4611686018427387903L))
        }

        /** 以纳秒为单位的编码，最低位为 0 */
        @JvmStatic
        fun nanosToRaw(nanos: Long): Long {
            // 5 ns becomes 10; the clear low bit sets this form apart from millisToRaw's.
            return nanos shl 1
        }

        /** 解析整数，超过 16 位有效数字时按符号返回 Long 的最大或最小值 */
        @JvmStatic
        fun parseLongClamped(value: String): Long {
            val length = value.length
            // A leading sign is skipped only for the length check.
            var index = if (length > 0 && "+-".contains(value[0])) 1 else 0
            if (length - index > 16) {
                var firstNonZero = index
                var allDigits = true
                // Leading zeros are skipped so they don't count as significant digits. Any
                // non-digit ends the scan and leaves the string to toLong, which throws
                // NumberFormatException.
                while (index < length) {
                    val c = value[index]
                    if (c == '0') {
                        if (firstNonZero == index) {
                            firstNonZero++
                        }
                    } else if (c < '1' || c > '9') {
                        allDigits = false
                        break
                    }
                    index++
                }
                // "-00000000000000000012" has 20 characters after the sign but 2 significant
                // digits, so it parses to -12. A 17-digit value such as 12345678901234567 returns
                // Long.MAX_VALUE.
                if (allDigits && length - firstNonZero > 16) {
                    if (value[0] == '-') {
                        return Long.MIN_VALUE
                    }
                    return Long.MAX_VALUE
                }
            }
            // A '+' followed by a digit is dropped before parsing; an empty string or a lone sign
            // reaches toLong and throws.
            if (value.startsWith("+") && length > 1) {
                val c = value[1]
                if (c in '0'..'9') {
                    return value.drop(1).toLong()
                }
            }
            return value.toLong()
        }

        @JvmStatic
        fun isEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        @JvmStatic
        fun intToRawDuration(value: Int, unit: DurationUnit): Long {
            // By enum order, units from NANOSECONDS through SECONDS go to h.w with NANOSECONDS as
            // the target and are tagged by nanosToRaw. Larger units go through longToRawDuration's
            // range check.
            if (unit <= DurationUnit.SECONDS) {
                return nanosToRaw(com.google.common.base.h.w(value.toLong(), unit, DurationUnit.NANOSECONDS))
            }
            return longToRawDuration(value.toLong(), unit)
        }

        @JvmStatic
        fun longToRawDuration(value: Long, unit: DurationUnit): Long {
            val nanosUnit = DurationUnit.NANOSECONDS
            // maxInUnit is what h.w returns for the constant and this unit. Values within
            // ±maxInUnit take the nanosecond form; others go through h.v with MILLISECONDS, are
            // clamped to ±(2^62−1) and get the millisecond tag.
            val maxInUnit = com.google.common.base.h.w(4611686018426999999L, nanosUnit, unit)
            if (-maxInUnit <= value && value <= maxInUnit) {
                return nanosToRaw(com.google.common.base.h.w(value, unit, nanosUnit))
            }
            return millisToRaw(
                com.google.common.base.h.v(value, unit, DurationUnit.MILLISECONDS)
                    .coerceIn(-4611686018427387903L, 4611686018427387903L)
            )
        }

    }

}
