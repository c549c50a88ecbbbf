package com.caldatro.lib_common.ktx

/** This text as a decimal int, or 0 when it does not parse. */
fun String?.toIntOrZero(): Int = this?.trim()?.toIntOrNull() ?: 0
