/*
 * A bottom sheet for picking several weekdays, built on RecycleContinueAdapter. The adapter is
 * created in onCreate from sortWeekId and the starting repeatTime. The close icon dismisses the
 * sheet. The confirm icon goes through confirmClick, which turns the adapter's selected days into
 * one RepeatTime.
 */
package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.RepeatTime
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

class RepeatTimeContinueDialog(
    context: Context,
    @StringRes
    var titleId: Int,
    var sortWeekId: IntArray,
    var repeatTime: RepeatTime,
    private var dialogSelectListener: ((RepeatTime, BasePopupView) -> Unit)?
) : BottomPopupView(context) {

    init {
        popupInfo = PopupInfo().apply { a = true; b = true; c = true; d = false }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time_continue
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView: RecyclerView = findViewById(R.id.recycler_View)
        // repeatTime is read only here, so assigning a new value after onCreate does not change
        // the list.
        val adapter = RecycleContinueAdapter(context, sortWeekId, repeatTime)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        // 取消
        findViewById<View>(R.id.ivFinish).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.ivConfirm).setOnClickListener { confirmClick(this, adapter, it) }
        findViewById<TextView>(R.id.tvTitle).setText(titleId)
    }

    companion object {
        /** Confirm: the checked days go to the listener as one RepeatTime, then the sheet closes. */
        fun confirmClick(dialog: RepeatTimeContinueDialog, adapter: RecycleContinueAdapter, v: View?) {
            dialog.dialogSelectListener?.let { listener ->
                // 将选中的天合并为位掩码
                var time = 0
                for (day in adapter.selectedDays) {
                    time = time or (1 shl day)
                }
                // The mask becomes one of the named RepeatTime kinds when its value matches that
                // kind's time, and Normal with the raw mask otherwise.
                val selected = when (time) {
                    RepeatTime.OnlyOne().time -> RepeatTime.OnlyOne()
                    RepeatTime.MondaysToFridays().time -> RepeatTime.MondaysToFridays()
                    RepeatTime.Everyday().time -> RepeatTime.Everyday()
                    else -> RepeatTime.Normal(time)
                }
                listener.invoke(selected, dialog)
            }
            // Runs even when no listener is set, so confirm always closes the sheet.
            dialog.dismiss()
        }
    }
}
