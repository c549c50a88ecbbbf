package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.app.DatePickerDialog
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The details screens' date picker: the platform picker opened on [current], limited to the days
 * from [minMillis] to [max], answering with the picked day's start. Mode 2 picks a year: the
 * answer is that year's first day.
 */
object DatePickerHelper {
    fun showDatePicker(
        activity: Activity,
        current: LocalDate,
        onSelected: (LocalDateTime) -> Unit,
        max: LocalDateTime,
        minMillis: Long,
        mode: Int = 0
    ) {
        val dialog = DatePickerDialog(activity, { _, year, month, day ->
            val date = if (mode == 2) LocalDate.of(year, 1, 1) else LocalDate.of(year, month + 1, day)
            onSelected(date.atStartOfDay())
        }, current.year, current.monthValue - 1, current.dayOfMonth)
        dialog.datePicker.minDate = minMillis
        dialog.datePicker.maxDate = max.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        dialog.show()
    }
}
