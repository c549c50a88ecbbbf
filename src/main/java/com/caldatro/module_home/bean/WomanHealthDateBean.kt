/*
 * Pairs a calendar date with an integer state value for that date.
 */
package com.caldatro.module_home.bean

import java.time.LocalDate

data class WomanHealthDateBean(val localDate: LocalDate, val state: Int)
