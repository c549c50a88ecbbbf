/*
 * An OTA version record whose fields all default to empty, including the string isForce.
 */
package com.caldatro.module_login.bean

data class OTAVersionBean(
    val functionCode: List<Any> = listOf(),
    val isForce: String = "",
    val packageFile: String = "",
    val packageMd5: String = "",
    val projectNo: String = "",
    val versionNo: String = ""
)
