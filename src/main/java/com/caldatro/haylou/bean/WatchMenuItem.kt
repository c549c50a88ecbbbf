package com.caldatro.haylou.bean

data class WatchMenuItem(val index: Int, val iconResId: Int, val nameResId: Int) {

    var isOpen = false

    /**
     * Equality looks only at index, ignoring isOpen and the resource ids. A null or
     * non-WatchMenuItem argument is never equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is WatchMenuItem && index == other.index
    }

    override fun hashCode(): Int = index
}
