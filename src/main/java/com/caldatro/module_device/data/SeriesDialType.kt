/*
 * Holds one dial series entry: a key plus string and image resource ids.
 */
package com.caldatro.module_device.data

data class SeriesDialType(
    val key: String,
    val nameStrRes: Int,
    val imgRes: Int,
)
