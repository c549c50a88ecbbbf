/*
 * Turns daily vitality records into a rolling seven-day sum for each day from startDate to
 * endDate, inclusive. Records are keyed by local date, each day's window from six days earlier up
 * to that day is summed, and the day's own record is attached to its result.
 */
package com.caldatro.module_home.homeV2.dataloader

import com.caldatro.lib_common.ktx.toLocalDate3
import com.caldatro.lib_room.table.Pai7DayTotal
import com.caldatro.lib_room.table.VitalityIndexTable
import java.time.LocalDate

object Pai7DayTotalCalculator {

    @JvmStatic
    fun buildSevenDayTotals(
        startDate: LocalDate,
        endDate: LocalDate,
        vitalityIndexList: ArrayList<VitalityIndexTable>,
    ): ArrayList<Pai7DayTotal> {
        // Later records for the same date replace earlier ones.
        val recordMap = LinkedHashMap<LocalDate, VitalityIndexTable>(vitalityIndexList.size.coerceAtLeast(16))
        vitalityIndexList.forEach { record ->
            recordMap[record.recordTime.toLocalDate3()] = record
        }

        val results = ArrayList<Pai7DayTotal>()
        // If startDate is after endDate the seed is null, so the sequence and the result are
        // empty.
        generateSequence(startDate.takeUnless { it.isAfter(endDate) }) { current ->
            val next = current.plusDays(1)
            if (next.isAfter(endDate)) null else next
        }.forEach { date ->
            val from = date.minusDays(6)
            var total = 0

            var cursor = from
            while (!cursor.isAfter(date)) {
                // A day with no record adds 0.
                total += recordMap[cursor]?.toSum() ?: 0
                cursor = cursor.plusDays(1)
            }

            results += Pai7DayTotal(
                date,
                total,
                recordMap[date],
            )
        }
        return results
    }
}
