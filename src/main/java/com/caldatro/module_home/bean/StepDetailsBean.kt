/*
 * Holds step-tracking data as a list of per-day entries plus one aggregate total, and turns the
 * entries into (steps, date) pairs for charting. weekValues reads each entry's year, month, day
 * and totalSteps. activeDetails picks which per-entry array to show. The year, month and day
 * strings must parse as integers, or weekValues and isSameDay throw NumberFormatException.
 */
package com.caldatro.module_home.bean

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

data class StepDetailsBean(
    var list: List<StepDetailsList> = ArrayList(),
    var total: StepDetailsTotal = StepDetailsTotal()
) {
    companion object {
        /**
         * Returns activeDetails when it holds at least one value. When it is null or empty, this
         * falls back to standDetails, which may itself be null. Example: activeDetails empty and
         * standDetails [3,0,5] gives [3,0,5].
         */
        fun activeDetails(details: StepDetailsList): IntArray? {
            return if (details.activeDetails?.isNotEmpty() == true)
                details.activeDetails
            else
                details.standDetails

        }
    }

    /** One (total steps, day) pair an entry, on its own day (the 1st when it has none). */
    fun weekValues() = ArrayList(list.map {
        // Only day tolerates non-numeric text; year and month use toInt and throw on blank
        // strings. LocalDate.of throws DateTimeException for values such as month 13. Midnight in
        // the device's default zone becomes the Date.
        Pair(it.totalSteps.toFloat(), Date.from(LocalDate.of(it.year.toInt(), it.month.toInt(), it.day.toIntOrNull() ?: 1)
            .atStartOfDay(ZoneId.systemDefault()).toInstant()))
    })

    /**
     * Generated equals and hashCode compare the array fields by reference, so entries with equal
     * array contents are not equal. Use isSameDay to match entries by day.
     */
    data class StepDetailsList(
        var year: String = "",
        var month: String = "",
        var day: String = "",
        var avgSteps: Int = 0,
        var avgKcal: Float = 0F,
        var recordDate: String = "",
        var totalDistance: Float = 0F,
        var totalKcal: Float = 0F,
        var totalSteps: Int = 0,
        var duration: Int = 0,
        var maxWithInHour: Int = 0,
        var validDays: Int = 0,
        var stepDetails: IntArray = intArrayOf(),
        var activeDetails: IntArray? = intArrayOf(),
        var standDetails: IntArray? = intArrayOf(),
        var totalStand: Int = 0,
        var kcalDetails: FloatArray = floatArrayOf(),
        var sportTimeDetails: FloatArray = floatArrayOf(),
        var distanceDetails: IntArray = intArrayOf(),
        var deviceId: String = ""
    ) {
        // Sets only recordDate and leaves year, month and day blank. isSameDay or weekValues on
        // such an entry throws until those fields are filled.
        constructor(dateStr: String) : this("", "", "", recordDate = dateStr)

        // Compares year, month and day as numbers
        fun isSameDay(other: StepDetailsList): Boolean {
            // Because the comparison is numeric, "03" and "3" match.
            return other.year.toInt() == year.toInt() && other.month.toInt() == month.toInt() && other.day.toInt() == day.toInt()
        }

        // Written out so arrays print their elements instead of identity hashes; a null nullable
        // array prints "null".
        override fun toString(): String {
            return "StepDetailsList(year=$year, month=$month, day=$day, avgSteps=$avgSteps, avgKcal=$avgKcal, recordDate=$recordDate, totalDistance=$totalDistance, totalKcal=$totalKcal, totalSteps=$totalSteps, duration=$duration, maxWithInHour=$maxWithInHour, validDays=$validDays, stepDetails=${stepDetails.contentToString()}, activeDetails=${activeDetails.contentToString()}, standDetails=${standDetails.contentToString()}, totalStand=$totalStand, kcalDetails=${kcalDetails.contentToString()}, sportTimeDetails=${sportTimeDetails.contentToString()}, distanceDetails=${distanceDetails.contentToString()}, deviceId=$deviceId)"
        }
    }


    /**
     * The aggregate sits beside list, but nothing here derives it from the entries, so its values
     * come from whoever fills the bean.
     */
    data class StepDetailsTotal(
        var recordDate: String = "",
        var totalDistance: Float = 0F,
        var totalKcal: Float = 0F,
        var totalSteps: Int = 0,
        var totalTime: Int = 0,
        var duration: Int = 0,
        var maxWithInHour: Int = 0,
        var maxKcal: Float = 0F,
        var avgSteps: Int = 0,
        var avgKcal: Float = 0F,
        var avgDistance: Float = 0F,
        var stepsReachDay: Int = 0,
        var kcalReachDay: Int = 0,
        var validDays: Int = 0
    ) {
        override fun toString(): String {
            return "StepDetailsTotal(recordDate=$recordDate, totalDistance=$totalDistance, totalKcal=$totalKcal, totalSteps=$totalSteps, totalTime=$totalTime, duration=$duration, maxWithInHour=$maxWithInHour, maxKcal=$maxKcal, avgSteps=$avgSteps, avgKcal=$avgKcal, avgDistance=$avgDistance, stepsReachDay=$stepsReachDay, kcalReachDay=$kcalReachDay, validDays=$validDays)"
        }
    }
}
