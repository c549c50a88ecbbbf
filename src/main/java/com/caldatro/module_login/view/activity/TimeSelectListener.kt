package com.caldatro.module_login.view.activity

import java.text.DateFormat
import java.text.ParseException
import n0.k

class TimeSelectListener(private val activity: PersonalInfoGenderActivity) {

    // Parses the time currently shown by the wheel picker
    fun parseSelectedTime() {
        val dateFormat: DateFormat = k.q
        // A ParseException is printed and swallowed, so the caller never sees it.
        try {
            dateFormat.parse(activity.wheelTime.b())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

}
