/*
 * Orders BMI chart entries by recordTime, earliest first; WeightChartCollector uses it to sort
 * bmiHistory before publishing.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.BmiChartDataEntity

class BmiRecordComparator : Comparator<BmiChartDataEntity> {
    override fun compare(left: BmiChartDataEntity, right: BmiChartDataEntity): Int {
        return compareValues(left.recordTime, right.recordTime)
    }
}
