/*
 * Holds one page of weight users along with the paging counts returned for it.
 */
package com.caldatro.haylou.ui.fatweight.data

data class WeightUserListEntity(
    val total: Int,
    val totalPage: Int,
    val pageNo: Int,
    val pageSize: Int,
    val list: List<WeightUserInfoEntity>
)
