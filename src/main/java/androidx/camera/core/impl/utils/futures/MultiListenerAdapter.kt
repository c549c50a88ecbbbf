/*
 * Bridges one stored target to several callback interfaces; every override casts target to the
 * type that callback needs, so each instance should only receive the callback matching its target.
 * Most methods forward to a static helper on the target's class, while the permission, scan and
 * long-click handlers act on the target directly. The kind field matters only in onGranted.
 */
package androidx.camera.core.impl.utils.futures

import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.google.common.util.concurrent.ListenableFuture
import com.hjq.permissions.OnPermissionCallback
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.ml.scan.HmsScan
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.search.fragment.DeviceCaptureFragment
import com.caldatro.module_device.setting.fragment.ContactDeleteAction
import com.caldatro.module_device.setting.fragment.ContactListFragment
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity
import com.caldatro.module_login.view.activity.PersonInfoTargetActivity
import com.brivenor.module_mine.ui.activity.DispatchingCallback
import com.brivenor.module_mine.ui.activity.SyncToGoogleHealthActivity
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.utils.DialogUtils
import com.brarivia.hayloufun.R
import picker.DateSetListener
import picker.PickerAdapter

/**
 * Shared callback for several targets; [kind] selects the permission-granted branch.
 */
class MultiListenerAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    DoubleFunction,
    ActivityResultCallback<Any?>,
    OnPermissionCallback,
    OnResultCallback,
    OnItemLongClickListener,
    PickerAdapter,
    DateSetListener {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Double): Double = Rgb.Companion.a(target as TransferParameters, value)

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return Futures.f(target as ListenableFuture<Any?>, completer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        // The result arrives untyped and is cast to a set of strings before being forwarded.
        return SyncToGoogleHealthActivity.onHealthPermissionResult(
            target as SyncToGoogleHealthActivity,
            result as Set<String>
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Both branches pass the all-granted flag on as is, true or false, so the receiver decides
        // what a partial grant means.
        when (kind) {
            3 -> {
                val callback = target as DispatchingCallback
                callback.invoke(all)
            }

            else -> {
                // Any kind other than 3 expects the target to be a plain Boolean-to-Unit function.
                val function = target as Function1<Boolean, Unit>
                function(all)
            }
        }
    }

    override fun onResult(result: Array<out HmsScan>?) {
        val fragment = target as DeviceCaptureFragment
        // Only the first scan result is used; a null or empty array, a null first entry, an empty
        // original value and a missing resultFilter all cause nothing to happen.
        if (result != null && result.isNotEmpty() && result[0] != null
            && !TextUtils.isEmpty(result[0].originalValue)
        ) {
            fragment.resultFilter?.invoke(result[0].originalValue)
        }
    }

    override fun onSelectionChanged(year: Int, month: Int, day: Int) {
        return PersonInfoTargetActivity.onStepSelected(target as PersonInfoTargetActivity, year, month, day)
    }

    override fun onBindView(view: View) {
        return WomanHealthEditActivity.bindEndTimePickerView(target as WomanHealthEditActivity, view)
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ): Boolean {
        val fragment = target as ContactListFragment
        // Only entries of type 2 offer deletion; for any other type the long click does nothing.
        if ((fragment.contactAdapter.data[position] as ContactMultiEntity).type == 2) {
            // The confirmation dialog gets a delete action bound to this fragment and the
            // long-clicked position.
            DialogUtils.showFragmentDialog(
                fragment.requireActivity(),
                fragment.getString(R.string.device_sure_delete),
                null,
                ContactDeleteAction(fragment, position),
                20,
            )
        }
        // Returns false for every item, so the long click is never reported as consumed.
        return false
    }
}
