/*
 * With id 0 the merge returns the second argument as HeartData and drops the first; other ids pass
 * p1 and p2 to ResetPsdActivity.onResult and return its result.
 */
package com.caldatro.haylou.service.watch.crp

import com.caldatro.module_login.view.activity.ResetPsdActivity
import com.brarivia.protocol.data.bean.HeartData

/**
 * [id] 为 0 时用新的心率数据替换旧数据，其余交给 [ResetPsdActivity]。
 */
class HeartDataMergeFunction(
    val id: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (id) {
            0 -> p2 as HeartData
            else -> ResetPsdActivity.onResult(p1 as Int?, p2 as String?)
        }
    }
}
