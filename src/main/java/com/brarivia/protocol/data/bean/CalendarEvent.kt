/*
 * Calendar event whose Parcelable code @Parcelize generates; only endDate is mutable.
 */
package com.brarivia.protocol.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalendarEvent(val title: String, val startDate: Long, var endDate: Long, val timestamp: Long = 0, val cycle: Int = 0, val content: String = "") : Parcelable {
}
