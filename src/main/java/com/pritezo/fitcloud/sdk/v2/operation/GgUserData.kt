/*
 * Holds a title, a message and an optional list of tagged URL entries.
 */
package com.pritezo.fitcloud.sdk.v2.operation

data class GgUserData(
    val title: String?,
    val msg: String?,
    val cusQrds: List<CusQrd>? = null
) {
    data class CusQrd(
        val tagUrl: String?,
        val tagTitle: String?
    )
}
