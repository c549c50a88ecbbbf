/*
 * Pairs a LocalDate with an Int total and an optional VitalityIndexTable.
 */
package com.caldatro.lib_room.table

import java.time.LocalDate

data class Pai7DayTotal(val localDate :LocalDate, val total:Int, val vitalityIndexTable: VitalityIndexTable?)
