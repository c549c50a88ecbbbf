/*
 * Bundles four unrelated callbacks into one class that keeps two untyped captured objects, h and
 * i. Each override casts h and i to the types its own callback needs, then either does the work
 * inline or forwards everything to a static helper. An instance therefore has to be built with the
 * pair that matches the callback it is registered as, because the casts are not checked.
 */
package androidx.camera.core.processing

import android.bluetooth.BluetoothDevice
import android.view.View
import android.widget.TextView
import androidx.camera.core.SurfaceRequest
import app.callbacks.ActionClickListener2
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener
import com.jieli.jl_rcsp.model.device.AlarmListInfo
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager
import com.brivenor.module_mine.ui.activity.MineIndexedClickListener
import com.caldatro.haylou.service.watch.crp.CrpWatchConnection
import com.caldatro.module_home.v2.weight.WeightDetailsDayFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.LogTagUtils
import kotlin.jvm.internal.Ref
import picker.PickerAdapter
import rx.functions.Action1

class f(@JvmField val h: Any?, @JvmField val i: Any?) :
    SurfaceRequest.TransformationInfoListener,
    BaseCallbackManager.CallbackImpl<Any?>,
    Action1<Any?>,
    PickerAdapter {

    /**
     * Sets the dialog title from the fragment's string resources. The cancel and confirm buttons
     * get listeners that share the same Ref, so both read the same current selection. The ?. calls
     * skip any view the layout lacks.
     */
    override fun bindView(view: View) {
        val fragment = h as WeightDetailsDayFragment
        val selectedRef = i as Ref.ObjectRef<*>
        view.findViewById<TextView>(R.id.tv_title)?.text = fragment.getString(R.string.measure_time)
        view.findViewById<View>(R.id.iv_cancel)?.setOnClickListener(ActionClickListener2(selectedRef, 19))
        view.findViewById<View>(R.id.iv_confirm)?.setOnClickListener(MineIndexedClickListener(selectedRef, 10))
    }

    // Connection timed out: drop the pending timeout subscription and report a disconnect.
    override fun call(value: Any?) {
        val connection = h as CrpWatchConnection
        val device = i as BluetoothDevice
        val tag = LogTagUtils.getTag(connection)
        androidx.compose.foundation.c.f("connectDevice timeout ", device.address, tag)
        // The subscription is cleared before the disconnect is reported, so code run from
        // onDeviceDisconnected finds no pending timeout.
        connection.timeoutSubscription?.unsubscribe()
        connection.timeoutSubscription = null
        connection.onDeviceDisconnected(device, 0)
    }

    /**
     * The callback manager hands each registered listener in as o, and this forwards that listener
     * together with the captured device and alarm list.
     */
    override fun onPost(o: Any?) {
        RcspEventListenerManager.a(h as BluetoothDevice, i as AlarmListInfo, o as OnRcspEventListener)
    }

    /**
     * Passes the captured processor and request along with each new transformation info.
     */
    override fun onTransformationInfoUpdate(info: SurfaceRequest.TransformationInfo) {
        DefaultSurfaceProcessor.f(h as DefaultSurfaceProcessor, i as SurfaceRequest, info)
    }
}
