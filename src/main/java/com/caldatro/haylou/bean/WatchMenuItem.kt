package com.caldatro.haylou.bean

data class WatchMenuItem(val index: Int, val iconResId: Int, val nameResId: Int) {

    var isOpen = false

    /**
     * Equality looks only at index, ignoring isOpen and the resource ids. A null or
     * non-WatchMenuItem argument fails the cast.
     */
    override fun equals(other: Any?): Boolean {
        return index == (other as WatchMenuItem).index
    }
}
