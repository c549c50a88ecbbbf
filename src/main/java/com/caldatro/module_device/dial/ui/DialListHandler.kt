package com.caldatro.module_device.dial.ui

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldatro.haylou.base.KeyValueSelectAdapter
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_device.v2.PopupItemClickListener
import com.chat.lib.QwErrorUtils
import com.brarivia.hayloufun.R

// kind selects which wrapped callback runs.
class DialListHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // kind 0 opens the clicked dial's details, then logs the dial with its position.
        // kind 1 fills the device picker popup. p1 is the popup binding, and p2 is the PopupWindow
        // handed to the item click listener.
        1 -> {
            val fragment = receiver as DeviceFragment
            val app = p1 as BasePopLayoutBinding
            val anchor = p2 as PopupWindow
            val recyclerView = app.recyclerView
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            val viewModel = fragment.deviceViewModel
            // Device currently bound for the selected device type, if any
            val currentDevice = when (viewModel._deviceType.value) {
                DeviceType.WATCH -> viewModel._watchTable.value
                DeviceType.WEIGHT -> viewModel._weightTable.value
                else -> null
            }
            val items = fragment.deviceViewModel.getCurrentDevices().map {
                KeyValueParam(it.address, it.name ?: "")
            }
            // Entries are matched by address. With no bound device, no entry is marked unless its
            // own address is null.
            items.forEach { if (it.key == currentDevice?.address) it.isSelect = true }
            val listAdapter = KeyValueSelectAdapter(
                R.layout.sport_pop_layout_item,
                items.toMutableList()
            )
            // selectedParam is always the last entry, whichever entry got select = true. It stays
            // null when there are no current devices.
            listAdapter.selectedParam = items.lastOrNull()
            listAdapter.setOnItemClickListener(PopupItemClickListener(ArrayList(items), anchor, fragment))
            recyclerView.adapter = listAdapter
            Unit
        }
        else -> QwErrorUtils.onError(receiver as (Any?) -> Unit, p1 as Int, p2 as String?)
    }
}
