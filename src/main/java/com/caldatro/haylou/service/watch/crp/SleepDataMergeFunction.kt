/*
 * Merges two values by returning the second one as SleepData; the first one is ignored.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.data.bean.SleepData

/** 合并睡眠数据时保留新数据。 */
class SleepDataMergeFunction : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return p2 as SleepData
    }
}
