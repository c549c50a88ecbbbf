/*
 * A BaseResult response whose data list may be null. The no-argument constructor creates it with
 * null data.
 */
package com.caldatro.haylou.ui.bg.entity

import com.caldatro.haylou.base.BaseResult

data class BgRunPermissionListEntity(val data: List<BgRunPermissionListData>?) : BaseResult() {
    constructor() : this(null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgRunPermissionListEntity) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        // Null data hashes to 0, matching the equals rule that two null-data instances are equal.
        val result = this.data?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        val result = "BgRunPermissionListEntity(data=" + this.data + ")"
        return result
    }
}
