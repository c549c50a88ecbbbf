/*
 * Pairs the amount downloaded so far with the expected total size.
 */
package com.caldatro.module_device.v2.bean

data class DownloadProgress(
    val currentSize: Long,
    val totalSize: Long
)
