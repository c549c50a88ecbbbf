/*
 * Data class grouping a sport UI type, a pushable flag and a bin flag byte.
 */
package com.pritezo.fitcloud.sdk.v2.model.settings.sport

data class FcSportSpace(
    val sportUiType: Int,
    val isPushable: Boolean,
    val binFlag: Byte
)
