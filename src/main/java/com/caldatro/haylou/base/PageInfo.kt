/*
 * Paging counters; each is a read-only property whose value here is 0.
 */
package com.caldatro.haylou.base

open class PageInfo {
    val pageNo = 0
    val pageSize = 0
    val total = 0
    val totalPage = 0
}
