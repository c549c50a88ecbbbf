/*
 * Immutable dial record; only dialId is required, while type and name have defaults.
 */
package com.brarivia.protocol.data.bean

data class DialInfo(
    val dialId: String,
    val type: Int = 0,
    val name: String = ""
)
