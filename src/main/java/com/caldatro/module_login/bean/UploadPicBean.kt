/*
 * The result of a file upload: its name, size and URL, defaulting to empty or zero.
 */
package com.caldatro.module_login.bean

data class UploadPicBean(
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileUrl: String = "",
)
