package com.caldatro.module_device.dialog

import android.content.Context
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.brarivia.hayloufun.R

class ToDoRepeatTimeDialog(
    context: Context,
    @StringRes var titleId: Int,
    var itemArray: List<Pair<ToDoRepeatTimeEnum, String>>,
    var repeatTime: ToDoRepeatTimeEnum?,
    var dialogSelectListener: ((type: ToDoRepeatTimeEnum, position: Int, popup: BasePopupView) -> Unit)?
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time
    }

    init {
        popupInfo = PopupInfo().apply {
            a = true
            b = true
            c = true
            d = false
        }
    }

    override fun onCreate() {
        super.onCreate()
        val alarmMode = findViewById<RecyclerView>(R.id.recycler_View)
        val adapter = ToDoRecycleAdapter(context, itemArray,repeatTime)
        // The listener may be null; the popup is dismissed after a tap either way, so each opening
        // yields at most one pick.
        adapter.itemClickListener = { tdrte: ToDoRepeatTimeEnum, i: Int ->
            dialogSelectListener?.invoke(tdrte, i, this)
            dismiss()
        }
        alarmMode.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        alarmMode.adapter = adapter
        adapter.notifyDataSetChanged()

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText(titleId)
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 0.61 times XPopupUtils.getAppHeight(context), truncated; for example, 1000 gives
        // 610.
        return (XPopupUtils.getAppHeight(context) * 0.61f).toInt()
    }
}
