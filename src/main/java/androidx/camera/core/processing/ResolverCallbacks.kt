/*
 * Groups three callbacks, a future resolver, a list item click and a bond request failure, into
 * one class holding two untyped captured objects. Each override casts h and i for its own case, so
 * an instance works only as the callback its pair was built for.
 */
package androidx.camera.core.processing

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.view.View
import androidx.camera.core.ImageProcessor
import androidx.concurrent.futures.CallbackToFutureAdapter
import blerequest.BondRequestCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.lib_service.bean.GroupListModel
import com.caldatro.lib_service.bean.GroupModelDetail
import com.caldatro.module_device.search.adapter.AddGroupAdapter
import logging.LogUtil

class n(@JvmField val h: Any?, @JvmField val i: Any?) :
    CallbackToFutureAdapter.Resolver<Any?>,
    BondRequestCallback,
    OnItemClickListener {

    /**
     * Whatever the helper returns becomes the value CallbackToFutureAdapter uses to label the
     * future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        InternalImageProcessor.a(h as InternalImageProcessor, i as ImageProcessor.Request, completer)

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model = h as GroupListModel
        val groupAdapter = i as AddGroupAdapter
        // The position indexes the captured model's itemList rather than the adapter's data. If
        // onGroupClick is null, the click does nothing.
        val detail = model.itemList[position] as GroupModelDetail
        groupAdapter.onGroupClick?.invoke(detail)
    }

    override fun onRequestFailed(device: BluetoothDevice, status: Int) {
        val manager = h as WatchLeManager
        LogUtil.logWithTag(
            "ys_ble_WatchLeManager",
            "enableIndicators fail, uuid:" + (i as BluetoothGattCharacteristic).uuid + " errCode:" + status
        )
        // The error goes out with the fixed code -111 before manager.a() runs. The log line
        // carries the characteristic UUID and the GATT status.
        manager.c_3.onError(device, "enableIndicators fail", -111)
        manager.a()
    }
}
