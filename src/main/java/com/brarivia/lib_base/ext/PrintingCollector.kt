/*
 * Collector for Int flows that prints each value as "collect <value>".
 */
package com.brarivia.lib_base.ext

import kotlinx.coroutines.flow.FlowCollector

object PrintingCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        println("collect $value")
    }
}
