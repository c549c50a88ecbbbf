/*
 * A collector decorator that forwards every value except -1 to next: 5 passes through, while -1 is
 * dropped without error.
 */
package com.caldatro.haylou.db.datahelper

import kotlinx.coroutines.flow.FlowCollector

internal class SpecialFilterCollector(private val next: FlowCollector<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value != -1) {
            next.emit(value)
        }
    }
}
