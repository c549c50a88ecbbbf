package com.caldatro.haylou.utils

import java.util.Date

// The date and number helpers the chart screens call as extensions; DateUtils2 and LanguageHandler do the work.

fun Date.formatDateWithPattern(pattern: String?): String = DateUtils2.formatDateWithPattern(this, pattern)

fun Date.subtractDays(days: Int): Date = DateUtils2.subtractDays(this, days)

fun Date.stripTime(): Date = DateUtils2.stripTime(this)

/** 0 shows as "--". */
fun Int.formatInt(): String = LanguageHandler.intOrDash(this)
