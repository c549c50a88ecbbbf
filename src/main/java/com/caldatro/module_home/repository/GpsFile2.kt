/*
 * Describes one downloadable GPS data file by its URL, MD5 digest and byte size; toString labels
 * it GpsF.
 */
package com.caldatro.module_home.repository

import com.google.gson.annotations.SerializedName

data class GpsFile2(
    @SerializedName("fileUrl")
    val fileUrl: String,

    @SerializedName("fileMd5")
    val fileMd5: String,

    @SerializedName("fileSize")
    val fileSize: Long
) {
    override fun toString(): String {
        return "GpsF(fileUrl=$fileUrl, fileMd5=$fileMd5, fileSize=$fileSize)"
    }
}
