/*
 * A bottom sheet offering a fixed list of RepeatTime options with labels, with the current choice
 * marked. The list is shown through RecycleAdapter, whose selection callback is connected in
 * onCreate. Picking a row reports the option, its position and this popup to dialogSelectListener,
 * then closes the sheet.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.brarivia.hayloufun.R

class RepeatTimeDialog(
    context: Context,
    @StringRes
    var titleId: Int,
    var itemArray: List<Pair<RepeatTime, String>> ,
    var repeatTime: RepeatTime?,
    var dialogSelectListener: ((RepeatTime, Int, BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        popupInfo = PopupInfo().apply { a = true; b = true; c = true; d = false }
    }

    /**
     * Height is capped at 41% of XPopupUtils.getAppHeight(context). E.g. 2000 gives 820.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.41f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.recycler_View)
        // repeatTime is passed in once to set the starting check mark and is not updated when a
        // row is tapped.
        val adapter = RecycleAdapter(context,repeatTime,itemArray)
        // One tap is the whole choice: the listener gets the popup as its third argument, and the
        // sheet is dismissed right after, even when no listener is set.
        adapter.selectListener = { time, position ->
            dialogSelectListener?.invoke(time, position, this)
            dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }
}
