package com.caldatro.module_home.view.fragment

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.time.LocalDate

/**
 * The day/year details screens' date picker: the platform picker opened on [currentDate], up to
 * today; [listener] gets the picked year, zero-based month and day. Mode 3 picks a year: the
 * answer is that year's first day.
 */
class MyDatePickerDialog(
    private val context: Context,
    private val mode: Int = 0,
    private val currentDate: LocalDate,
    private val listener: (DatePicker?, Int, Int, Int) -> Unit
) {
    constructor(context: Context, currentDate: LocalDate, listener: (DatePicker?, Int, Int, Int) -> Unit) :
        this(context, 0, currentDate, listener)

    fun showDatePickerDialog() {
        val dialog = DatePickerDialog(context, { view, year, month, day ->
            if (mode == 3) listener(view, year, 0, 1) else listener(view, year, month, day)
        }, currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth)
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }
}

/** A "yyyy-MM-dd" date as the pickers' listeners format it. */
fun parseDate(text: String): LocalDate = LocalDate.parse(text)
