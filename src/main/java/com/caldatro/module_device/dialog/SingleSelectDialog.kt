/*
 * Shows a bottom sheet listing plain strings through SingleAdapter, marking the row whose text
 * equals selectItem. Tapping a row's text sends only that row's index and the dialog to
 * dialogSelectListener, then dismisses. The list height is capped at 0.41 of
 * XPopupUtils.getAppHeight.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

class SingleSelectDialog(
    context: Context,
    @param:StringRes
    var titleId: Int,
    var itemArray: List<String>,
    var dialogSelectListener: ((selectedIndex: Int, dialog: BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        val info = PopupInfo()
        info.a = true
        info.b = true
        info.c = true
        info.d = false
        popupInfo = info
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time
    }

    /**
     * For example, an app height of 2000 px caps the list at 820 px.
     */
    override fun getMaxHeight(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppHeight(context) * 0.41f).toInt()
    }

    /**
     * Read only in onCreate, so it must be set before the dialog is shown; it is matched by text.
     */
    var selectItem: String? = null

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_View)
        val itemAdapter = SingleAdapter(context, itemArray)
        // The tapped string is dropped; only its index reaches the caller.
        itemAdapter.itemClickListener = { selectedItem, selectedIndex ->
            dialogSelectListener?.invoke(selectedIndex, this@SingleSelectDialog)
            dismiss()
        }
        itemAdapter.selectedItem = selectItem
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = itemAdapter
        itemAdapter.notifyDataSetChanged()
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText(titleId)
    }
}
