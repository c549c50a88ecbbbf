package com.caldatro.module_device.util

import android.content.Context
import com.brarivia.hayloufun.R

/** The seven weekday names; index n matches bit n of a repeat mask, with Sunday at bit 0. */
fun Context.getWeekNameList(): ArrayList<WeekItem> = arrayListOf(
    WeekItem(0, getString(R.string.device_every_sunday)),
    WeekItem(1, getString(R.string.device_every_monday)),
    WeekItem(2, getString(R.string.device_every_tuesday)),
    WeekItem(3, getString(R.string.device_every_wednesday)),
    WeekItem(4, getString(R.string.device_every_thursday)),
    WeekItem(5, getString(R.string.device_every_friday)),
    WeekItem(6, getString(R.string.device_every_saturday))
)
