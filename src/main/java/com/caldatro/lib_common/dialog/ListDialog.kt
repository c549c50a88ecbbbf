/*
 * Shows a bottom popup with a non-cyclic wheel of itemArray strings, five visible at a time.
 * Because onCreate reads selectIndex, it should be set before the popup is built so that it picks
 * the initially highlighted row. Scrolling the wheel writes the new position back into
 * selectIndex. The confirm button passes that index and its string to selectListener and then
 * dismisses. The finish button dismisses without any callback.
 */
package com.caldatro.lib_common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.brarivia.hayloufun.R

class ListDialog(context: Context,@StringRes var titleId: Int,var itemArray:List<String>,var selectListener: ((Int,String)->Any)?):BottomPopupView(context) {

    var linearLayoutManager:LinearLayoutManager?=null
    var selectIndex = 0

    init {
        popupInfo = PopupInfo().apply {
            this.a = true //内部三个参数默认为true，如果不需要setCancelOutside=false
            this.b = true
            this.c = true
            this.d = false
        }
    }

    override fun getImplLayoutId() = R.layout.common_list_dialog

    override fun getMaxHeight(): Int {
        // Caps the height at 41% of XPopupUtils.getAppHeight(context); for example, 2000 gives 820.
        return (XPopupUtils.getAppHeight(context) * .41f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val mClassifyView = findViewById<WheelView>(R.id.wheel_view)
        mClassifyView.run {
            setDividerType(WheelView.DividerType.FILL)
            setItemsVisibleCount(5)
            setCyclic(false)
            setAdapter(DownloadListenerAdapter(itemArray))
            // selectIndex must be a valid index into itemArray, and itemArray must be non-empty,
            // because confirm reads itemArray[selectIndex] directly.
            setCurrentItem(selectIndex)
            setOnItemSelectedListener(object :OnItemSelectedListener{
                override fun onItemSelected(index: Int) {
                    selectIndex = index
                }
            })
        }
        findViewById<View>(R.id.ivFinish).setOnClickListener { dismiss() }
        findViewById<View>(R.id.ivConfirm).setOnClickListener {
            // A null selectListener is allowed; confirm then only dismisses.
            if (selectListener != null) selectListener?.invoke(selectIndex,itemArray[selectIndex])
            dismiss()
        }
        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }

    fun scrollToPosition(index: Int) {
        // The offset is 50dp converted to pixels, so the target row lands below the top edge
        // instead of flush with it.
        linearLayoutManager?.scrollToPositionWithOffset(index, ConvertUtils.dp2px(50F))
    }
}
