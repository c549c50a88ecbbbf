/*
 * Lets one stored target serve as an interpolator, future resolver, list click listener, wheel
 * listener or activity-result callback. Each override casts target to the type it needs, so an
 * instance must only receive the callback matching its target. The kind field affects only
 * onItemClick.
 */
package androidx.camera.core.impl.utils.futures

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.common.util.concurrent.ListenableFuture
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.module_device.data.SeriesDialType
import com.caldatro.module_device.dial.ui.item.TitleDelegate
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.activity.MedicineReminderListActivity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsDayFragment
import app.wheel.WheelItemListener

/**
 * Shared callback for several targets; [kind] selects the item-click branch.
 */
class SelectCallbackAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    OnItemClickListener,
    ActivityResultCallback<Any?>,
    WheelItemListener {

    @Suppress("UNCHECKED_CAST")
    override fun getInterpolation(value: Float): Float {
        // As an interpolator the target is a string, passed together with the progress value to a
        // Transition helper.
        return Transition.d(value, target as String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Futures.c(target as ListenableFuture<Any?>, completer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemSelected(position: Int) {
        return SelectTimeDialog.selectHourChanged(target as SelectTimeDialog, position)
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            2 -> {
                // Kind 2 forwards the full click, adapter and view included, to the activity's
                // static handler.
                val activity = target as MedicineReminderListActivity
                MedicineReminderListActivity.handleItemClick(activity, adapter, view, position)
            }

            else -> {
                val delegate = target as TitleDelegate
                (adapter.getItem(position) as? SeriesDialType)?.let {
                    delegate.seriesClickListener?.invoke(it, position)
                }
            }
        }
    }

    override fun onActivityResult(result: Any?) {
        val result = result as ActivityResult
        val fragment = target as Spo2DetailsDayFragment
        // Only RESULT_OK updates the view; the picked day is stored in selectedDate first because
        // updateDateView is given that field.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            val date = result.data?.let {
                androidx.compose.foundation.b_2.c(SelectMonthCalendarActivity.Companion, it)
            } as CalendarDay
            fragment.selectedDate = date.h
            fragment.updateDateView(fragment.selectedDate)
        }
    }
}
