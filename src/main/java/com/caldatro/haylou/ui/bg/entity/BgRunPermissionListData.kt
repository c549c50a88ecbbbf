/*
 * A value holding three non-null strings, content, key and type. Equality compares all three
 * fields, and hashCode combines all three in that same order.
 */
package com.caldatro.haylou.ui.bg.entity

data class BgRunPermissionListData(val itemContent: String, val itemKey: String, val itemType: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BgRunPermissionListData) return false
        if (this.itemContent != other.itemContent) return false
        if (this.itemKey != other.itemKey) return false
        if (this.itemType != other.itemType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.itemContent.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so swapping
        // key and type usually changes the result.
        result = 31 * result + this.itemKey.hashCode()
        result = 31 * result + this.itemType.hashCode()
        return result
    }

    override fun toString(): String {
        val result = "BgRunPermissionListData(itemContent=" + this.itemContent + ", itemKey=" + this.itemKey + ", itemType=" + this.itemType + ")"
        return result
    }
}
