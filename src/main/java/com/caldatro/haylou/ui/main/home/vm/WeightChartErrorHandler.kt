/*
 * Swallows chart loading errors: nothing is logged or emitted, so the chart keeps its previous
 * value.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightChartEntity
import kotlinx.coroutines.flow.FlowCollector

class WeightChartErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<WeightChartEntity>, th: Throwable) {

    }
}
