/*
 * Cycle settings without serialized-name annotations, and every field defaults to zero.
 */
package com.caldatro.module_home.bean

data class WomanConfigBean(
    val menstruationLength: Int = 0,
    val periodLength: Int = 0,
    val latestMenstruationDay: Long = 0,
)
