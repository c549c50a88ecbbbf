package com.caldatro.module_home.bean

import java.util.Date

/**
 * Defaults are zero and the epoch Date(0), so an empty instance never holds nulls.
 */
data class StepHomeInfo(
    var stepValue: Int = 0,
    var stepDate: Date = Date(0),
    var stepTarget: Int = 0,
    var activeCount: Int = 0,
    var isSupportActiveByHour: Boolean = false
) {
    // Only the step fields are printed; activeCount and isSupportActiveByHour are left out.
    override fun toString(): String =
        "StepHomeInfo(stepValue=$stepValue, stepDate=$stepDate, stepTarget=$stepTarget)"
}
