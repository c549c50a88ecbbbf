/*
 * Holds an uploaded file's name, size and URL, defaulting to empty and zero.
 */
package com.caldatro.haylou.ui.fatweight.data

data class UploadPicResult(
        val fileName: String = "",
        val fileSize: Int = 0,
        val fileUrl: String = ""
)
