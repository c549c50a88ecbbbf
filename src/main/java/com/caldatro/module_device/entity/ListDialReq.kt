/*
 * Paged dial query; unset fields default to empty strings, six items per page and page zero.
 */
package com.caldatro.module_device.entity

import androidx.annotation.Keep

@Keep
data class ListDialReq(val projectNo: String = "",
                         val plateType: String = "",
                         val pageSize: Int = 6,
                         val pageNo: Int = 0)
