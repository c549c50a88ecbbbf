/*
 * Declares an empty dialog fragment that reuses the calendar dialog layout, with window parameters
 * from l(3).
 */
package com.caldatro.module_home.v2.calendar

import androidx.room.l
import com.caldatro.lib_common.base.BaseDialogFragment
import com.caldatro.module_home.databinding.DialogSelectCalendarBinding
import com.brarivia.hayloufun.R

class SelectMonthFragment : BaseDialogFragment<DialogSelectCalendarBinding>(
    R.layout.dialog_select_calendar,
    l(3)
) {


}
