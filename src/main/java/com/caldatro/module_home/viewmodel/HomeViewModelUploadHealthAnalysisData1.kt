/*
 * Continuation for HomeViewModel.uploadHealthAnalysisData that keeps the loop position over
 * HealthAnalysisTable rows across suspensions and, on resume, re-enters that method with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.caldatro.module_home.viewmodel

import com.caldatro.lib_room.table.HealthAnalysisTable
import kotlin.coroutines.jvm.internal.ContinuationImpl

private final class HomeViewModelUploadHealthAnalysisData1(
    val `$receiver`: HomeViewModel,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    /**
     * Remaining rows and the current row are held here so the loop can continue after a suspend
     * point.
     */
    var iterator: Iterator<HealthAnalysisTable>? = null

    var iterator2: HealthAnalysisTable? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return `$receiver`.uploadHealthAnalysisData(this)
    }
}
