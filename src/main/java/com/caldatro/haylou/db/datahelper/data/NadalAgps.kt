package com.caldatro.haylou.db.datahelper.data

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
)
