/*
 * Immutable holder of seven Int fields, with generated equals, hashCode and copy.
 */
package com.caldatro.haylou.bean

data class MaxMetBean(
    val ageMin: Int,
    val ageMax: Int,
    val sex: Int,
    val epocMax: Int,
    val epocMin: Int,
    val state: Int,
    val stateRes: Int
)
