/*
 * Turns raw measurements into display strings, and for distance, altitude, height and temperature
 * it picks metric or imperial output from the "key_unit_distance" entry in the CommonUtils.mmkv
 * store. Most distance helpers treat a store read that throws as the kilometre setting, and many
 * build their text on the shared decimal formatters near the top. Weight follows the
 * "key_unit_weight" entry instead. The same object also resolves Hilt entry points, scores runs in
 * a QR ByteMatrix, serves as an RxJava Func1 that reports errors, and lazily loads a font.
 */
package app.context

import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.blankj.utilcode.util.Utils.getApp
import com.caldatro.lib_common.utils.UnitUtils
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import dagger.hilt.internal.GeneratedComponent as ComponentHolder
import dagger.hilt.internal.GeneratedComponentManager as ComponentManagerProvider
import java.util.Locale
import com.google.zxing.qrcode.encoder.ByteMatrix
import rx.functions.Func1
import rx.plugins.RxJavaPlugins

/**
 * A stateless singleton, so every call reads the unit setting afresh and a change in the store
 * shows on the next call.
 */
object UnitFormatter : Func1<Any?, Any?> {

    /**
     * Locale.ENGLISH keeps the decimal separator a dot. Zero, negative and NaN input all give
     * "0.00", since none is greater than 0.
     */
    fun formatTwoDecimals(value: Float): String =
        if (value > 0) String.format(Locale.ENGLISH, "%.02f", value) else "0.00"

    /**
     * toFloat throws NumberFormatException on text that is not a number.
     */
    fun formatStringTwoDecimals(value: String): String = formatTwoDecimals(value.toFloat())

    fun truncateOneDecimal(value: Float): Float {
        // toInt truncates toward zero, so 2.37 gives 23 and returns 2.3, and -2.37 gives -2.3.
        val i: Int = (10 * value).toInt()
        return i.toFloat() / 10f
    }

    /**
     * Like formatTwoDecimals but with one decimal: 2.46 gives "2.5", and anything not above 0
     * gives "0.0".
     */
    fun formatOneDecimal(value: Float): String =
        if (value > 0) String.format(Locale.ENGLISH, "%.1f", value) else "0.0"

    fun formatStringOneDecimal(value: String): String = formatOneDecimal(value.toFloat())

    /**
     * Rounds by formatting and parsing back, so 1.236 becomes "1.24" and then 1.24f.
     */
    fun roundTwoDecimals(value: Float): Float =
        (if (value > 0) String.format(Locale.ENGLISH, "%.02f", value) else "0.00").toFloat()

    /**
     * Subtracting 0.005 before the rounding format makes the result cut off after two decimals:
     * 1.239 becomes 1.23401 and shows "1.23". The 1e-05 keeps an exact value such as 1.23
     * (1.22501) from slipping to "1.22". Values up to 0.005 give "0.00".
     */
    fun formatRoundedTwoDecimals(value: Float): String =
        if (value > 0.005f) String.format(
            Locale.ENGLISH, "%.02f", value - 0.005f + 1e-05
        )
        else "0.00"

    /**
     * Casts [holder] to [entryPoint] if it is a generated component, otherwise resolves
     * the component from the holder's component manager.
     */
    fun <T> getEntryPoint(entryPoint: Class<T>, holder: Any): T {
        // cast throws ClassCastException if the component does not implement entryPoint.
        if (holder is ComponentHolder) {
            return entryPoint.cast(holder)
        }
        if (holder !is ComponentManagerProvider<*>) {
            throw IllegalStateException(
                "Given component holder ${holder.javaClass} does not implement ${ComponentHolder::class.java} or ${ComponentManagerProvider::class.java}"
            )
        }
        // Recurses, so a manager whose generated component is itself a manager is unwrapped again
        // until a component is reached.
        return getEntryPoint(entryPoint, holder.generatedComponent())
    }

    /**
     * The kilometre branch returns the raw float text unless rounding is on. The mile branch
     * always rounds through formatTwoDecimals and ignores isRound.
     */
    fun formatDistance(value: Float, factor: Int, isRound: Boolean): String {
        // Bit 0 of factor forces rounding
        val isRounded = if (factor and 1 != 0) true else isRound
        // A missing key reads as "", which is not "unit_km" and so selects miles. Only a thrown
        // read falls back to kilometres.
        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        return if (isKiloUnit) {
            // With rounding, 3.456 shows "3.45". Without it, the full float text such as "3.456"
            // comes back.
            if (isRounded) formatRoundedTwoDecimals(value) else value.toString()
        } else {
            // 10 km times 0.62137 gives 6.2137, which shows "6.21".
            val unitConversionRatio = 0.62137f
            val distanceInMile = value * unitConversionRatio
            formatTwoDecimals(distanceInMile)
        }
    }

    /**
     * Unlike formatDistance, the kilometre branch here always uses the cut-off formatter, and the
     * unit label is appended after a space.
     */
    fun formatDistanceWithUnit(value: Float): String {
        val shortMeasurementUnit: String

        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        val distance: String

        // 5.678 gives "5.67" followed by the kilometre label. In the other branch, 10 gives "6.21"
        // followed by the mile label.
        if (isKiloUnit) {
            distance = formatRoundedTwoDecimals(value)
            shortMeasurementUnit = getApp().getString(
                try {
                    if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", ""))
                        R.string.common_unit_km
                    else R.string.common_unit_mile
                } catch (e: Exception) {
                    R.string.common_unit_km
                }
            )
        } else {
            // The label in each branch comes from a second read of the store, with kilometres as
            // the fallback when that read throws.
            distance = formatTwoDecimals(value * 0.62137f)
            shortMeasurementUnit = getApp().getString(
                try {
                    if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", ""))
                        R.string.common_unit_km
                    else R.string.common_unit_mile
                } catch (e: Exception) {
                    R.string.common_unit_km
                }
            )
        }
        return "$distance $shortMeasurementUnit"
    }

    /**
     * Integer variant: the product is truncated, so 100 in the non-kilometre case gives 39.73 and
     * shows "39".
     */
    fun formatDistanceInt(value: Int): String {
        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        return if (isKiloUnit) {
            value.toString()
        } else {
            val unitConversionRatio = 0.3973f
            val distanceInMile = (value * unitConversionRatio).toInt()
            distanceInMile.toString()
        }
    }

    /**
     * In the imperial branch the value is multiplied by 100 and by the feet-per-centimetre factor.
     * For example, 10 becomes 32.8084 and shows "32". The metric branch drops the fraction.
     */
    fun formatAltitudeInt(value: Float): String {
        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        return if (isKiloUnit) {
            value.toInt().toString()
        } else {
            val unitConversionRatio = 0.0328084f
            val distanceInMile = (value * 100 * unitConversionRatio).toInt()
            distanceInMile.toString()
        }
    }

    /**
     * 10 becomes 32.8084 with the Double factor and is truncated to "32". The metric branch
     * returns the number unchanged.
     */
    fun formatFeetInt(value: Int): String {
        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        return if (isKiloUnit) {
            value.toString()
        } else {
            val unitConversionRatio = 3.28084
            val distanceInMile = (value.toFloat() * unitConversionRatio).toInt()
            distanceInMile.toString()
        }
    }

    /**
     * In the imperial branch the input is scaled by 0.0328084 into feet. Whole feet and rounded
     * inches are then shown with the localized labels.
     */
    fun formatHeightFeetInches(value: Float): String {
        val isKiloUnit = try {
            "unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
        if (isKiloUnit) {
            // No space separates the number from the unit string from UnitUtils, and the fraction
            // is dropped.
            return "${value.toInt()}${UnitUtils.getSmallLengthUnit()}"
        } else {
            val unitConversionRatio = 0.0328084f
            val distanceInFoot = value * unitConversionRatio
            val ft1 = Math.floor(distanceInFoot.toDouble()).toFloat().toInt()
            // The leftover fraction of a foot times 12, plus 0.5, rounds to the nearest inch. For
            // example, 180 gives 5.9055 feet, so 5 ft and 11.37 truncates to 11 in.
            val in1 = ((distanceInFoot - Math.floor(distanceInFoot.toDouble()).toFloat()) * 12 + 0.5f).toInt()

            val baseFt1: Int
            val baseIn1: Int

            // Rounding can reach 12 inches: 152 gives 4.9869 feet, and 0.9869*12+0.5 truncates to
            // 12. This carries to 5 ft 0 in.
            if (in1 == 12) {
                baseFt1 = ft1 + 1
                baseIn1 = 0
            } else {
                baseFt1 = ft1
                baseIn1 = in1
            }
            val foot = getApp().getString(R.string.common_height_unit_foot)
            val inch = getApp().getString(R.string.common_height_unit_inch)

            return "${baseFt1} ${foot} ${baseIn1} ${inch}"
        }
    }

    /** Penalty for runs of five or more equal cells along rows or columns of [matrix]. */
    fun countRunPenalty(matrix: ByteMatrix, isHorizontal: Boolean): Int {
        var penalty = 0
        val numCheckingDimension: Int = matrix.width
        val numCheckedDimension: Int = matrix.height
        // Horizontal mode walks each row across its columns through bits[row][col], and vertical
        // mode walks each column down its rows.
        val outerSize = if (isHorizontal) numCheckedDimension else numCheckingDimension
        val innerSize = if (isHorizontal) numCheckingDimension else numCheckedDimension
        val bits: Array<ByteArray> = matrix.array
        for (i in 0 until outerSize) {
            // mark is reset for each line, so runs never continue from one row or column into the
            // next. If the first cell equals -1, runCount still starts at 1.
            var mark: Byte = -1
            var runCount = 0
            var firstFixedVariable = 0
            while (firstFixedVariable < innerSize) {
                val value = (if (isHorizontal) bits[i][firstFixedVariable] else bits[firstFixedVariable][i]).toByte()
                if (value == mark) {
                    runCount++
                } else {
                    // A run is scored when it ends: 5 equal cells cost 3, and each extra cell adds
                    // 1, so a run of 7 costs 5.
                    if (runCount >= 5) {
                        penalty += 3 + (runCount - 5)
                    }
                    mark = value
                    runCount = 1
                }
                firstFixedVariable++
            }
            // This scores a run that lasts to the end of the line, which the in-loop check never
            // sees.
            if (runCount >= 5) {
                penalty += 3 + (runCount - 5)
            }
        }
        return penalty
    }

    /**
     * Celsius is shown when the distance setting equals "unit_km" exactly (case-sensitive). There
     * is no try here, so a failing store read propagates to the caller.
     */
    fun formatTemperature(value: Int): String {
        return if (CommonUtils.mmkv.decodeString("key_unit_distance", "")
                .equals("unit_km", false)
        ) {
            "$value${getApp().getString(if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")) R.string.common_unit_temp_centigrade else R.string.common_unit_temp_fahrenheit)}"
        } else {
            // Integer math truncates: 25 gives 77, but 21 gives 189/5 = 37 and then 69 rather than
            // 69.8.
            val conversionValue = ((value * 9) / 5) + 32
            "$conversionValue${getApp().getString(if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")) R.string.common_unit_temp_centigrade else R.string.common_unit_temp_fahrenheit)}"
        }
    }

    fun formatWeight(value: Float): String {
        return if (CommonUtils.mmkv.decodeString("key_unit_weight", "")
                .equals("unit_kg", false)
        ) {
            formatRoundedTwoDecimals(value)
        } else {
            val mediumDistance = value
            val unitConversionRatio = 2.2046f
            val distanceInMile = mediumDistance * unitConversionRatio
            formatRoundedTwoDecimals(distanceInMile)
        }
    }

    /**
     * The when matches Float values exactly, so it only hits listed half steps from 0 to 31. A
     * value such as 0.5, 0.75 or 31.5 falls to the default.
     */
    fun lookupStepsShort(distance: Float): Float {
        return when (distance) {
            0.0f -> 0.0f
            1.0f -> 1.5f
            1.5f -> 2.5f
            2.0f -> 3.0f
            2.5f -> 4.0f
            3.0f -> 5.0f
            3.5f -> 5.5f
            4.0f -> 6.5f
            4.5f -> 7.0f
            5.0f -> 8.0f
            5.5f -> 9.0f
            6.0f -> 9.5f
            6.5f -> 10.5f
            7.0f -> 11.5f
            7.5f -> 12.0f
            8.0f -> 13.0f
            8.5f -> 13.5f
            9.0f -> 14.5f
            9.5f -> 15.5f
            10.0f -> 16.0f
            10.5f -> 17.0f
            11.0f -> 17.5f
            11.5f -> 18.5f
            12.0f -> 19.5f
            12.5f -> 20.0f
            13.0f -> 21.0f
            13.5f -> 21.5f
            14.0f -> 22.5f
            14.5f -> 23.5f
            15.0f -> 24.0f
            15.5f -> 25.0f
            16.0f -> 25.5f
            16.5f -> 26.5f
            17.0f -> 27.5f
            17.5f -> 28.0f
            18.0f -> 29.0f
            18.5f -> 30.0f
            19.0f -> 30.5f
            19.5f -> 31.5f
            20.0f -> 32.0f
            20.5f -> 33.0f
            21.0f -> 34.0f
            21.5f -> 34.5f
            22.0f -> 35.5f
            22.5f -> 36.0f
            23.0f -> 37.0f
            23.5f -> 38.0f
            24.0f -> 38.5f
            24.5f -> 39.5f
            25.0f -> 40.0f
            25.5f -> 41.0f
            26.0f -> 42.0f
            26.5f -> 42.5f
            27.0f -> 43.5f
            27.5f -> 44.0f
            28.0f -> 45.0f
            28.5f -> 46.0f
            29.0f -> 46.5f
            29.5f -> 47.5f
            30.0f -> 48.5f
            30.5f -> 49.0f
            31.0f -> 50.0f
            else -> {
                // Any distance not in the table, including negative values, gives 5.
                return 5f
            }
        }
    }

    /**
     * Same exact-match lookup as lookupStepsShort, but it covers half steps from 0 to 50 with its
     * own table. 0.5 is not listed.
     */
    fun lookupStepsLong(distance: Float): Float {
        return when (distance) {
            0.0f -> 0.0f
            1.0f -> 1.0f
            1.5f -> 1.0f
            2.0f -> 1.0f
            2.5f -> 1.5f
            3.0f -> 2.0f
            3.5f -> 2.0f
            4.0f -> 2.5f
            4.5f -> 3.0f
            5.0f -> 3.0f
            5.5f -> 3.5f
            6.0f -> 3.5f
            6.5f -> 4.0f
            7.0f -> 4.5f
            7.5f -> 4.5f
            8.0f -> 5.0f
            8.5f -> 5.0f
            9.0f -> 5.5f
            9.5f -> 6.0f
            10.0f -> 6.0f
            10.5f -> 6.5f
            11.0f -> 7.0f
            11.5f -> 7.0f
            12.0f -> 7.5f
            12.5f -> 8.0f
            13.0f -> 8.0f
            13.5f -> 8.5f
            14.0f -> 8.5f
            14.5f -> 9.0f
            15.0f -> 9.5f
            15.5f -> 9.5f
            16.0f -> 10.0f
            16.5f -> 10.0f
            17.0f -> 10.5f
            17.5f -> 11.0f
            18.0f -> 11.0f
            18.5f -> 11.5f
            19.0f -> 12.0f
            19.5f -> 12.0f
            20.0f -> 12.5f
            20.5f -> 12.5f
            21.0f -> 13.0f
            21.5f -> 13.5f
            22.0f -> 13.5f
            22.5f -> 14.0f
            23.0f -> 14.0f
            23.5f -> 14.5f
            24.0f -> 15.0f
            24.5f -> 15.0f
            25.0f -> 15.5f
            25.5f -> 16.0f
            26.0f -> 16.0f
            26.5f -> 16.5f
            27.0f -> 17.0f
            27.5f -> 17.0f
            28.0f -> 17.5f
            28.5f -> 17.5f
            29.0f -> 18.0f
            29.5f -> 18.5f
            30.0f -> 18.5f
            30.5f -> 19.0f
            31.0f -> 19.5f
            31.5f -> 19.5f
            32.0f -> 20.0f
            32.5f -> 20.0f
            33.0f -> 20.5f
            33.5f -> 21.0f
            34.0f -> 21.0f
            34.5f -> 21.5f
            35.0f -> 22.0f
            35.5f -> 22.0f
            36.0f -> 22.5f
            36.5f -> 22.5f
            37.0f -> 23.0f
            37.5f -> 23.5f
            38.0f -> 23.5f
            38.5f -> 24.0f
            39.0f -> 24.0f
            39.5f -> 24.5f
            40.0f -> 25.0f
            40.5f -> 25.0f
            41.0f -> 25.5f
            41.5f -> 26.0f
            42.0f -> 26.0f
            42.5f -> 26.5f
            43.0f -> 26.5f
            43.5f -> 27.0f
            44.0f -> 27.5f
            44.5f -> 27.5f
            45.0f -> 28.0f
            45.5f -> 28.5f
            46.0f -> 28.5f
            46.5f -> 29.0f
            47.0f -> 29.0f
            47.5f -> 29.5f
            48.0f -> 30.0f
            48.5f -> 30.0f
            49.0f -> 30.5f
            49.5f -> 31.0f
            50.0f -> 31.0f
            else -> {
                // Unlisted inputs, such as 50.5 or 0.5, give 5.
                return 5f
            }
        }
    }

    /**
     * Any non-null argument that is not a Throwable makes the cast throw ClassCastException. The
     * throwable is reported to RxJavaPlugins' error handler and then returned unchanged, so this
     * works as a pass-through mapping step.
     */
    override fun call(value: Any?): Any? {
        val error = value as Throwable?
        RxJavaPlugins.getInstance().errorHandler.handleError(error)
        return error
    }

    /**
     * The font loads on first access and is then cached. If getFont returns null, the !! throws
     * NullPointerException at that first access.
     */
    val albertsansExtraboldTypeface: Typeface by lazy { ResourcesCompat.getFont(getApp(), R.font.albertsans_extrabold)!! }
}
