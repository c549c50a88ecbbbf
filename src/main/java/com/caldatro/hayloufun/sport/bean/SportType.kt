/*
 * Holds a sport type id, its display string and a selected flag.
 */
package com.caldatro.hayloufun.sport.bean

data class SportType(var type: Int, var value: String, var isSelect: Boolean)
