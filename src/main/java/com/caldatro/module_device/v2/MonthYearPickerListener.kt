/*
 * Takes a picked date, stores it as a LocalDate in the time answer, closes the picker and shows
 * the result as year and month.
 */
package com.caldatro.module_device.v2

import android.widget.TextView
import picker.PickerDecorator
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

class MonthYearPickerListener(
    private val dateHolder: FeedbackAnswer.TimeAnswer,
    private val pickerHolder: ProjectFeedbackActivity.TimeQuestionProvider,
    private val textView: TextView
) : PickerDecorator {

    override fun onDateSelected(date: Date) {
        // The conversion uses the system default zone, so the stored day follows the device's
        // current time zone.
        val localDate = date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        dateHolder.selectDate = localDate

        pickerHolder.clickListener?.dismiss()
        // Only year and month are shown, with the month padded to two digits. The day is still
        // stored but not displayed.
        textView.text = dateHolder.selectDate!!.format(
            DateTimeFormatter
                .ofPattern("yyyy/MM")
                .withLocale(Locale.getDefault())
        )
    }
}
