/*
 * Orders weight chart entries by recordTime, earliest first; WeightChartCollector applies it to
 * weightHistory before publishing.
 */
package com.caldatro.haylou.ui.main.home.vm

import com.caldatro.haylou.ui.fatweight.data.WeightChartDataEntity

class WeightChartRecordComparator : Comparator<WeightChartDataEntity> {
    override fun compare(left: WeightChartDataEntity, right: WeightChartDataEntity): Int {
        return compareValues(left.recordTime, right.recordTime)
    }
}
