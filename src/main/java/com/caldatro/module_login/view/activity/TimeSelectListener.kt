/*
 * Handles each change of the birth wheel by parsing the activity's current wheel text with
 * WheelTime's shared format, discarding the result.
 */
package com.caldatro.module_login.view.activity

import java.text.DateFormat
import java.text.ParseException
import com.bigkoo.pickerview.listener.ISelectTimeCallback
import com.bigkoo.pickerview.view.WheelTime

class TimeSelectListener(private val activity: PersonalInfoGenderActivity) : ISelectTimeCallback {

    // Parses the time currently shown by the wheel picker
    override fun onTimeSelectChanged() {
        val dateFormat: DateFormat = WheelTime.dateFormat
        try {
            dateFormat.parse(activity.wheelTime.time)
        } catch (e: ParseException) {
            // A parse failure only prints its stack trace.
            e.printStackTrace()
        }
    }

}
