/*
 * Adapts one stored target object to many callback interfaces: each override casts target to the
 * single type that method expects, then either forwards the call to a static helper or reads and
 * updates fields on that target directly. Only the callback matching the target's type may be
 * invoked on an instance; any other one throws ClassCastException at its cast. The kind field is
 * read only in onActivityResult, so every other method behaves the same whatever kind holds.
 */
package androidx.camera.core.imagecapture

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.camera.view.impl.ZoomGestureDetector
import androidx.compose.foundation.b_2
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.hjq.permissions.OnPermissionCallback
import com.jieli.jl_audio_decode.callback.OnThreadFinishListener
import com.jieli.jl_audio_decode.speex.SpeexManager
import com.jieli.jl_fatfs.interfaces.OnFatFsOpResultListener
import com.jieli.jl_rcsp.interfaces.nfc.OnNfcEventCallback
import com.jieli.jl_rcsp.interfaces.watch.OnWatchOpCallback
import com.jieli.jl_rcsp.tool.NfcEventCbHelper
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.watch.fatfs.FatFsWatch
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.haylou.ui.fatweight.data.WeightUserInfoEntity
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.haylou.view.dialog.WeightUserChooseDialog
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.module_device.dial.ui.DialListFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.MaxMetDetailsMonthFragment
import com.caldatro.module_login.view.activity.LoginActivity

/**
 * Shared callback for several targets; [kind] selects the activity-result branch.
 */
class CallbackDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    ZoomGestureDetector.OnZoomGestureListener,
    DoubleFunction,
    BaseCallbackManager.CallbackImpl<Any?>,
    OnFatFsOpResultListener<Any?>,
    OnItemChildClickListener,
    OnPermissionCallback,
    ActivityResultCallback<Any?>,
    OnThreadFinishListener {

    /**
     * Serves as a color-space transfer function: the input value and the target's transfer
     * parameters go to a static Rgb companion helper, and its result is returned unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Double): Double = Rgb.Companion.e(target as TransferParameters, value)

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return RequestWithCallback.a(target as RequestWithCallback, completer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onZoomEvent(event: ZoomGestureDetector.ZoomEvent): Boolean {
        return PreviewView.a(target as PreviewView, event)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(data: Any?) {
        // The result payload must be a byte array; any other payload type fails the cast.
        return FatFsWatch.a(target as OnWatchOpCallback<*>, data as ByteArray)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPost(data: Any?) {
        // Here the target is the Bluetooth device and the posted data is the NFC event callback;
        // both are handed to the helper.
        return NfcEventCbHelper.a(target as BluetoothDevice, data as OnNfcEventCallback)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The item is looked up in the dialog's own adapter by the clicked position, not through
        // the adapter argument.
        val fragment = target as WeightUserChooseDialog
        val item: WeightUserInfoEntity = fragment.mAdapter.getItem(position)
        // The selection is stored on the dialog before the listener check, so it is kept even when
        // no onUserSelected listener is set.
        fragment.mSelectedEntity = item
        val listener = fragment.mListeners.onUserSelected
        if (listener != null) {
            StatisticsWeightActivity.onWeightUserSelected(listener.h as StatisticsWeightActivity, item)
        }
    }

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // A partial grant, with all false, does nothing, so the Bluetooth prompt can only follow a
        // full grant.
        if (all) {
            val fragment = target as BleStateFragment
            // 判断蓝牙是否已打开
            if (!fragment.isBleEnable()) {
                fragment.showBleRequestDialog()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            7 -> {
                // Kind 7 uses a returned dial detail to sync the favorite flag of the matching
                // dial in the list.
                val fragment = target as DialListFragment
                val result = result as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val data = result.data
                    val centerDial = data?.getBundleExtra("centerDial")
                    val dialDetail = centerDial?.getSerializable("DialDetail") as? DialDetail
                    var indexLong: Int? = null
                    if (dialDetail != null) {
                        // Plate ids are compared case-insensitively, and only a match whose
                        // favorite flag differs records its index; if several do, the last one
                        // wins.
                        fragment.dials.forEachIndexed { index, item ->
                            if (item.plateId.lowercase() == dialDetail.plateId.lowercase()) {
                                if (item.isFavorite != dialDetail.isFavorite) {
                                    //不一样
                                    indexLong = index
                                }
                            }
                        }

                        // With no differing match, indexLong stays null, and nothing is changed or
                        // redrawn.
                        val index = indexLong
                        if (index != null) {
                            fragment.dials[index].isFavorite = dialDetail.isFavorite
                            fragment.adapter.notifyDataSetChanged()
                        }
                    }

                }
            }

            8 -> {
                // Kind 8 stores the month picked in the calendar activity as selectedDate, then
                // calls refreshDateRange with it, but only on RESULT_OK.
                val fragment = target as MaxMetDetailsMonthFragment
                val result = result as ActivityResult
                fragment.run {
                    if (result.resultCode == android.app.Activity.RESULT_OK) {
                        val date =
                            result.data?.let { b_2.c(SelectMonthCalendarActivity.Companion, it) } as CalendarDay
                        selectedDate = date.h
                        fragment.refreshDateRange(selectedDate)
                    }
                }
            }

            else -> {
                // Every kind other than 7 and 8 lands here and treats the target as the login
                // activity; the result code is not checked before forwarding.
                val activity = target as LoginActivity
                LoginActivity.onCountrySelected(activity, result as ActivityResult)
            }
        }
    }

    override fun onThreadFinish(code: Long) {
        SpeexManager.b(target as SpeexManager, code)
    }
}
