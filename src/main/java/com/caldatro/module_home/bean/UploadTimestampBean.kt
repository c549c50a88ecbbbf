/*
 * Pairs a data type string with a record time, kept from shrinking by @Keep.
 */
package com.caldatro.module_home.bean

import androidx.annotation.Keep

@Keep
data class UploadTimestampBean(
    val dataType: String,
    val recordTime: Long
)
