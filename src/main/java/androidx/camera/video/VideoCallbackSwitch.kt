/*
 * Implements nine callback interfaces in one class around a single captured object i. Each
 * override casts i to the type its callback needs and mostly forwards to a static helper. Only
 * onActivityResult reads h, to choose between two result handlers. An instance is valid only as
 * the callback whose i type it was built with.
 */
package androidx.camera.video

import android.content.Intent
import android.os.RemoteException
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.SurfaceRequest
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.health.platform.client.impl.ServiceBackedHealthDataClient
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.service.IHealthDataService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.common.util.concurrent.SettableFuture
import com.kizitonwose.calendar.core.CalendarDay
import com.brivenor.module_mine.ui.activity.MyTargetActivity
import com.caldatro.hayloufun.sport.v2.SportRecordActivity
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.activity.DeviceWorldClockActivity
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.HeartDetailsYearFragment
import com.brarivia.hayloufun.R
import io.reactivex.functions.BiFunction
import java.io.Serializable
import picker.OptionsSelectListener
import app.wheel.WheelItemListener

class l(@JvmField val i: Any?, @JvmField val h: Int) :
    SurfaceRequest.TransformationInfoListener,
    CallbackToFutureAdapter.Resolver<Any?>,
    RemoteFutureOperation<Any?, Any?>,
    OptionsSelectListener,
    OnItemClickListener,
    ActivityResultCallback<Any?>,
    OnItemChildClickListener,
    WheelItemListener,
    BiFunction<Any, Any, Any> {

    override fun onOptionsSelected(first: Int, second: Int, third: Int) {
        // Forwards the three selected option indexes unchanged.
        MyTargetActivity.onTargetSelected(i as MyTargetActivity, first, second, third)
    }

    override fun apply(t1: Any, t2: Any): Any =
        (i as kotlinx.coroutines.debug.internal.b_2).invoke(t1, t2) as ByteArray

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        AudioSource.a(i as AudioSource, completer)

    override fun onItemSelected(index: Int) {
        SelectTimeDialog.onTimeSelected(i as SelectTimeDialog, index)
    }

    @Throws(RemoteException::class)
    override fun execute(service: Any?, resultFuture: SettableFuture<Any?>) {
        // The service arrives untyped and is cast to IHealthDataService. A RemoteException from
        // the call propagates to the operation's caller.
        ServiceBackedHealthDataClient.g(i as ServiceBackedHealthDataClient, service as IHealthDataService, resultFuture)
    }

    override fun onActivityResult(result: Any?) {
        // h equal to 5 handles the world clock time zone result. Any other value treats i as a
        // HeartDetailsYearFragment.
        when (h) {
            5 -> DeviceWorldClockActivity.onTimeZoneResult(i as DeviceWorldClockActivity, result as ActivityResult)
            else -> {
                val fragment = i as HeartDetailsYearFragment
                val activityResult = result as ActivityResult
                // -1 is Activity.RESULT_OK. Cancelled or other results leave the fragment
                // unchanged.
                if (activityResult.resultCode == -1) {
                    val data: Intent? = activityResult.data
                    // The serializable extra is read only when the result carries an intent.
                    val serializable: Serializable? = if (data != null) {
                        androidx.compose.foundation.b_2.c(SelectMonthCalendarActivity.Companion, data)
                    } else {
                        null
                    }
                    val date = (serializable as CalendarDay).h
                    // The date is stored on the fragment first, then the same value is passed to
                    // refreshData.
                    fragment.currentDate = date
                    fragment.refreshData(date)
                }
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val fragment = i as ContactListFragment
        // Only clicks on the checkbox child update the check state. Other child views are ignored.
        if (view.id == R.id.cbox) {
            fragment.updateCheckState()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        SportRecordActivity.onRecordItemClick(i as SportRecordActivity, adapter, view, position)
    }

    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        Recorder.m(i as Recorder, info)
    }
}
