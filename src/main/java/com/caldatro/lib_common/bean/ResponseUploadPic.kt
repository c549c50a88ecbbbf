/*
 * Every field has a default, so the class gets a no-argument constructor.
 */
package com.caldatro.lib_common.bean

data class ResponseUploadPic(
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileUrl: String = ""
)
