/*
 * Merges a day's stress data by dropping the old value and returning the new one.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.StressData

class StressMergeFunction : (StressData?, StressData) -> StressData {
    override fun invoke(old: StressData?, new: StressData): StressData {
        // 直接用新数据覆盖旧数据
        return new
    }
}
