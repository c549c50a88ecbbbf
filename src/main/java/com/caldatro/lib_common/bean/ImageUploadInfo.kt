package com.caldatro.lib_common.bean

/** The page's image upload request: how many images at most, and the JS callbacks for the result. */
data class ImageUploadInfo(
    val maxUploadNum: String = "",
    val uploadSuccess: String = "",
    val uploadFail: String = "",
)
