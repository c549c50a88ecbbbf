/*
 * Acts as an RCSP dispatch callback, a DFU package-length callback and a list item click listener
 * at once. Each override casts the untyped owner and data to the types its role needs, so an
 * instance must be built with the pair that matches the interface it is registered under.
 */
package com.caltenex.callback

import android.bluetooth.BluetoothDevice
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caltenex.ble.conn.callback.CRPJieliDfuPackageLengthCallback
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager
import com.caldatro.lib_service.bean.DeviceModel
import com.caldatro.module_device.search.adapter.DeviceGroupAdapter
import java.io.File

class DeviceCallback(val owner: Any?, val data: Any?) : CRPJieliDfuPackageLengthCallback,
  BaseCallbackManager.CallbackImpl, OnItemClickListener {
  override fun onPost(callback: Any?) {
    // These are nullable casts, so null values pass through, but a value of the wrong type throws
    // ClassCastException.
    RcspCallbackManager.dispatchRcspData(
      owner as BluetoothDevice?,
      data as ByteArray?,
      callback as OnRcspCallback?
    )
  }

  override fun onPackageLength(length: Int) {
    // This is a non-null cast, so a null owner throws here, while data may be null.
    val command: BaseCommand = owner as BaseCommand
    val bean: File? = data as File?
    command.dispatch(bean, length)
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val deviceModel = owner as DeviceModel
    val groupAdapter= data as DeviceGroupAdapter
    // A position outside deviceModel.list throws, and the call is skipped when the listener is
    // unset.
    val deviceModelDetail = deviceModel.list[position]
    groupAdapter.listener?.invoke(deviceModelDetail)
  }

}
