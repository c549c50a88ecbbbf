/*
 * Upload result with file name, size and URL, defaulting to empty strings and zero.
 */
package com.brivenor.module_mine.bean

data class ResponseUploadPic(
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileUrl: String = ""
)
