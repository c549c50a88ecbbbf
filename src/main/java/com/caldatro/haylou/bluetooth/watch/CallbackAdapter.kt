package com.caldatro.haylou.bluetooth.watch

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.foundation.b_2
import app.ble.BondResultListener
import app.wheel.WheelItemListener
import com.jieli.jl_audio_decode.callback.OnThreadFinishListener
import com.jieli.jl_audio_decode.opus.OpusManager
import com.jieli.jl_filebrowse.interfaces.FileObserver
import com.jieli.jl_filebrowse.tool.FileObserverHelper
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.haylou.ui.device.card.vm.CardVm
import com.caldatro.module_device.setting.fragment.Select24HFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.Spo2DetailsYearFragment
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import rx.functions.Action1

/** Shared callback; [target] is cast to whatever each callback works on. */
class CallbackAdapter(@JvmField val target: Any) : BondResultListener, Action1<Any?>, WheelItemListener, ActivityResultCallback<Any?>, OnThreadFinishListener, BaseCallbackManager.CallbackImpl<Any?>, EventListener.Factory {
    /**
     * Each callback casts target to a different type. Only the interface matching the object this
     * adapter was built with may be called; any other throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onPost(value: Any?) {
        // The generic cast can't be checked at runtime; only the List type itself is verified.
        FileObserverHelper.a(target as List<FileObserver>, value as FileObserver?)
    }

    override fun onRequestCompleted(result: BluetoothDevice?) {
        val manager = target as WatchLeManager
        // A successful ping clears both the pending count and the in-progress flag before logging.
        manager.pendingCount = 0
        manager.pingInProgress = false
        manager.log(Log.INFO, "ping succeed")
    }

    override fun call(value: Any?) {
        CardVm.dismissLoadingAfterDelay(target as CardVm, value as Long?)
    }

    override fun onItemSelected(position: Int) {
        (target as Select24HFragment).hourIndex = position
    }

    override fun onActivityResult(result: Any?) {
        val fragment = target as Spo2DetailsYearFragment
        val activityResult = result as ActivityResult

        // Any result other than RESULT_OK leaves the selected date untouched.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // 获取返回的日期
            val returnedDate = (activityResult.data?.let {
                b_2.c(SelectMonthCalendarActivity.Companion, it)
            } as CalendarDay).h
            // The field is set before refreshDate runs, so both see the same date.
            fragment.selectedDate = returnedDate
            fragment.refreshDate(returnedDate)
        }
    }

    override fun create(call: Call): EventListener {
        return Util.a(target as EventListener, call)
    }

    override fun onThreadFinish(pid: Long) {
        OpusManager.a(target as OpusManager, pid)
    }
}
