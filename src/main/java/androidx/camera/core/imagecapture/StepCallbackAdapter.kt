/*
 * Adapts one stored target to several callback interfaces without a selector field. Each override
 * casts target to the one type it needs and forwards to a static helper or to the target itself,
 * so an instance built for one target should only receive that target's callback. A mismatched
 * call throws ClassCastException at the cast.
 */
package androidx.camera.core.imagecapture

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.b_2
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.caltenex.s0.a_2
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.StepDetailsWeekFragment
import picker.PickerDecorator
import java.util.Date

class StepCallbackAdapter(
    @JvmField val target: Any,
) : CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    PickerDecorator,
    ActivityResultCallback<Any?>,
    CRPJieliDfuPackageLengthCallback {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Double): Double = Rgb.Companion.g(target as TransferParameters, value)

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return RequestWithCallback.b(target as RequestWithCallback, completer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDateChanged(date: Date) {
        return WomanHealthEditActivity.onEndDateSelected(target as WomanHealthEditActivity, date)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPackageLength(length: Int) {
        // Unlike the other overrides, this calls a method on the cast target instead of a static
        // helper.
        return (target as a_2).b(length)
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as StepDetailsWeekFragment
        val result = result as ActivityResult
        // A cancelled or failed pick leaves the week unchanged; on RESULT_OK the chosen day is
        // stored in currentDate before updateWeek redraws from that field.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val date = result.data?.let { b_2.c(SelectMonthCalendarActivity.Companion, it) } as CalendarDay
            fragment.currentDate = date.h
            fragment.updateWeek(fragment.currentDate)
        }
    }
}
