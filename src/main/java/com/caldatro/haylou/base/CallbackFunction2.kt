package com.caldatro.haylou.base

import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.CollectionUtils
import com.caldatro.haylou.databinding.BasePopLayoutBinding
import com.caldatro.lib_common.base.KeyValueAdapter
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.module_device.entity.ToDoChildBean
import com.caldatro.module_device.setting.activity.ToDoListActivity
import com.chat.lib.MtuSizeCommand
import com.brarivia.hayloufun.R

// Holds several two-argument callbacks; type selects which one runs
class CallbackFunction2(val target: Any?, val type: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Type 0 fills the popup list, and type 1 forwards a to-do child delete. Any other type goes
     * to controlHelper. Each branch casts target and both arguments, so a mismatch throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = target as BaseTabFragment
                val binding = p1 as BasePopLayoutBinding
                val pop = p2 as PopupWindow
                binding.apply {
                    binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
                    // Keys "1" and "2" are what KeyValueItemClickListener matches to choose
                    // scanning or adding a device.
                    val stringList = CollectionUtils.asArrayList(
                        KeyValueParam("1", fragment.getString(R.string.common_scan_and_scan)),
                        KeyValueParam("2", fragment.getString(R.string.common_add_device)))
                    val adapter = KeyValueAdapter(stringList)
                    adapter.setOnItemClickListener(KeyValueItemClickListener(stringList, fragment, pop))
                    binding.recyclerView.adapter = adapter
                }
                // Returns Unit because this branch only configures the list.
                return Unit
            }


            1 -> return (target as ToDoListActivity).onChildDeleteRequest(p1 as ToDoChildBean, p2 as Int)

            else -> return MtuSizeCommand.controlHelper(target as Function1<Any?, Any?>, p1 as Int, p2 as String)

        }

    }


}
