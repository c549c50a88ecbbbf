package com.caldatro.module_device.impl

/**
 * With accessOrder true, the eldest entry is the least recently accessed one, otherwise the first
 * inserted.
 */
class FixedSizeStackMap(
    initialCapacity: Int,
    loadFactor: Float,
    accessOrder: Boolean,
) : LinkedHashMap<Int, Any>(initialCapacity, loadFactor, accessOrder) {
    // Drops the eldest entry once more than 100 are stored.
    override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Int, Any>): Boolean {
        return size > 100
    }
}
