/*
 * Adapts four callback interfaces to static handlers, and each method reads h and i as a different
 * pair of targets. execute gets a health client and a delete request, onPost a Bluetooth device
 * and a list, call a watch control and a device, and onItemClick a contact fragment and an
 * alphabet adapter. None of the casts are checked, so calling a method other than the one an
 * instance was built for throws ClassCastException.
 */
package androidx.health.platform.client.impl

import android.bluetooth.BluetoothDevice
import android.os.RemoteException
import android.view.View
import androidx.health.platform.client.impl.ipc.RemoteFutureOperation
import androidx.health.platform.client.request.DeleteDataRangeRequest
import androidx.health.platform.client.service.IHealthDataService
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.common.util.concurrent.o
import com.jieli.jl_rcsp.interfaces.nfc.OnNfcEventCallback
import com.jieli.jl_rcsp.tool.NfcEventCbHelper
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.caldatro.haylou.service.control.BaseWatchBleControl
import com.caldatro.module_device.entity.ContactMultiEntity
import com.caldatro.module_device.setting.adapter.AlphabetAdapter
import com.caldatro.module_device.setting.fragment.ContactListFragment
import rx.functions.Action1

// Shared two-value callback; each method reads h and i as its own pair of targets.
class f(
    @JvmField val h: Any?,
    @JvmField val i: Any?,
) : RemoteFutureOperation<Any?, Any?>, BaseCallbackManager.CallbackImpl<Any?>, Action1<Long>, OnItemClickListener {
    @Throws(RemoteException::class)
    override fun execute(
        service: Any?,
        response: o<Any?>,
    ) {
        // The service and response future supplied by the remote operation are forwarded with h
        // and i; a RemoteException from the handler propagates, as declared.
        ServiceBackedHealthDataClient.k(
            h as ServiceBackedHealthDataClient, i as DeleteDataRangeRequest, service as IHealthDataService, response
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun onPost(data: Any?) {
        // The callback to notify arrives as data, while the device and list come from the
        // constructor.
        NfcEventCbHelper.a(
            h as BluetoothDevice, i as List<Nothing>, data as OnNfcEventCallback
        )
    }

    override fun call(delay: Long) {
        BaseWatchBleControl.reconnectDelayed(
            h as BaseWatchBleControl, i as BluetoothDevice, delay
        )
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val fragment = h as ContactListFragment
        val alphabetAdapter: BaseQuickAdapter<*, *> = i as AlphabetAdapter
        // The tapped letter comes from the alphabet adapter at the clicked position; the adapter
        // parameter is not used.
        val letter = alphabetAdapter.getItem(position) as String
        val contactAdapter = fragment.contactAdapter
        val size = contactAdapter.data.size
        // Scroll the contact list to the first entry whose section title matches the tapped letter
        for (index in 0 until size) {
            // The search runs in list order, so with duplicate titles the earliest index wins. For
            // example, if rows 0–4 are A entries and row 5 is titled "C", tapping "C" scrolls to
            // 5.
            if ((contactAdapter.data[index] as ContactMultiEntity).title == letter) {
                // Offset 0 puts the matched row at the top edge; the cast assumes rvContact uses a
                // LinearLayoutManager.
                val layoutManager = fragment.mBinding.rvContact.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                return
            }
        }
    }
}
