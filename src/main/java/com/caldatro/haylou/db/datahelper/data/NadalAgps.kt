package com.caldatro.haylou.db.datahelper.data

import com.blankj.utilcode.util.Utils
import com.yc.nadalsdk.bean.AgpsFileRequest

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class NadalAgps(
    val constellation: String = "",
    val type: String = "",
    val filename: String = "",
    val timestamp: String = "",
    val id: String = "",
    val url: String = "",
    val urlBg: String = "",
    val filePath: String = ""
) {
    /** The SDK request that fetches this service's file into the app's Nadal/agps folder under its file name. */
    fun toAgpsFileRequest() = AgpsFileRequest(url, Utils.getApp().filesDir.absolutePath + "/Nadal/agps/", filename)

    companion object {
        /**
         * The AGPS download services. No server call or store in the app lists them, so the list is
         * empty and downloadAgpsForService takes its "no file" path.
         */
        fun getOnlineUrlServices(): List<NadalAgps> = emptyList()
    }
}
