package com.brarivia.lib_base.ext

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Locale.ENGLISH keeps the digits and separators the same whatever the device locale is.
 */
var dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
var timeFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH)

/** A time in ms as dateTimeFormat text, e.g. 2024-05-01 08:30:00. */
fun Long.toDateStr(): String = dateTimeFormat.format(java.util.Date(this))
