/*
 * Keeps elements carrying timestampSeconds in insertion order and records whether they may be out
 * of order as they are added or replaced. Sorting is deferred: only lastOrNull() and result()
 * sort, and only when the unsorted flag is set. Each mutation raises the flag through two checks,
 * the running timestamp and the neighbour comparison, and the reads clear it after sorting.
 */
package com.pritezo.wearkit.base.utils

import com.pritezo.wearkit.base.model.data.ITimestampSeconds
import logging.LogHolder
import java.util.ArrayList

/**
 * TimeSequenceList is suitable for ordered arrays,
 * and can quickly find the latest data, etc,
 * it will check and correct the order if not ordered
 */
class TimeSequenceList<E : ITimestampSeconds> {
    private val elements: ArrayList<E>
    /**
     * Timestamp of the most recently added or set element, not the maximum; starts at 0.
     */
    private var lastTimestampSeconds: Long = 0L
    /**
     * Raised by add or set, cleared only after a read has sorted.
     */
    private var unsorted: Boolean = false

    constructor() {
        elements = ArrayList()
    }

    constructor(initialCapacity: Int) {
        elements = ArrayList(initialCapacity)
    }

    /**
     * Flags disorder when a write's timestamp is below the previous write's, e.g. adding 10 then
     * 5.
     */
    private fun trackTimestamp(e: E) {
        if (e.timestampSeconds < lastTimestampSeconds) {
            unsorted = true
        }
        lastTimestampSeconds = e.timestampSeconds
    }

    /**
     * Compares the element at index with its neighbours in the list.
     */
    private fun checkOrderAt(index: Int) {
        // Catches cases the running timestamp misses, such as a set() in the middle whose value
        // exceeds its right neighbour.
        val ts = elements[index].timestampSeconds
        if ((index > 0 && elements[index - 1].timestampSeconds > ts) ||
            (index < elements.size - 1 && elements[index + 1].timestampSeconds < ts)) {
            unsorted = true
        }
    }

    fun add(element: E) {
        elements.add(element)
        trackTimestamp(element)
        checkOrderAt(elements.size - 1)
    }

    fun set(index: Int, element: E) {
        elements[index] = element
        trackTimestamp(element)
        checkOrderAt(index)
    }

    fun lastOrNull(): E? {
        if (unsorted) {
            LogHolder.logger.tag("TimeSequenceList")
            LogHolder.logger.d("Unexpected sorting")
            if (elements.size > 1) {
                // Sorts in place by timestamp; a single element needs no sorting.
                elements.sortBy { it.timestampSeconds }
            }
            unsorted = false
        }
        return elements.lastOrNull()
    }

    fun size(): Int {
        return elements.size
    }

    fun result(): List<E> {
        if (unsorted) {
            LogHolder.logger.tag("TimeSequenceList")
            LogHolder.logger.d("Unexpected sorting")
            if (elements.size > 1) {
                elements.sortBy { it.timestampSeconds }
            }
            unsorted = false
        }
        // Returns the backing list itself, so later add or set calls are visible through it.
        return elements
    }
}
