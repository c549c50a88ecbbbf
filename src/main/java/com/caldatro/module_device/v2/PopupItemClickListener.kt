/*
 * Handles a pick in the device-switch popup: marks only the tapped entry selected, closes the
 * popup and asks the fragment's device view model to switch to that entry's key.
 */
package com.caldatro.module_device.v2

import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.caldatro.lib_common.bean.KeyValueParam

class PopupItemClickListener(
    private val keyValueList: ArrayList<KeyValueParam>,
    private val popupWindow: PopupWindow,
    private val fragment: DeviceFragment
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        var keyValue: KeyValueParam = keyValueList[position]
        //设置是否选中状态
        for (keyvalue in keyValueList) {
            keyvalue.isSelect = false
        }
        keyValue.isSelect = true
        popupWindow.dismiss()
        //刷新全局切换
        fragment.deviceViewModel.switchDevice(keyValue.key,true)
    }

}
