/*
 * Sets the end-time label from the IntRef's current value plus the month and day arguments, then
 * calls saveSettings so the stored settings follow the label.
 */
package com.caldatro.module_device.setting.fragment

import app.function.SuspendErrorHandler
import kotlin.jvm.internal.Ref

class DndEndTimeListener(
    val f: DoNotDisturbFragment,
    val e: Ref.IntRef,
) : SuspendErrorHandler {
    override fun invoke(year: Int, month: Int, day: Int) {
        f.mBinder.endTimeText.text = DoNotDisturbFragment.formatTime(e.element, month, day)
        f.saveSettings()
    }
}
