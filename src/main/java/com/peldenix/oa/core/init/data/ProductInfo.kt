/*
 * Immutable product record, compared field by field across all five values.
 */
package com.peldenix.oa.core.init.data

data class ProductInfo(
    val source: Int,
    val type: Int,
    val remNum: Int,
    val expireAt: Long,
    val payMark: String
)
