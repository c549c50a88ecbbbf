package com.caldatro.module_device.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldatro.module_device.entity.ToDoRepeatTimeEnum
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.PopupInfo
import com.brarivia.hayloufun.R

class ToDoRepeatTimeContinueDialog(
    context: Context,
    @StringRes var titleId: Int,
    var sortWeekId: IntArray,
    var repeatTime: ToDoRepeatTimeEnum,
    private var dialogSelectListener: ((type: ToDoRepeatTimeEnum, popup: BasePopupView) -> Unit)?
) : BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.device_repeat_time_continue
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
        val adapter =
            ToDoRecycleContinueAdapter(context, sortWeekId,repeatTime)

        alarmMode.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        alarmMode.adapter = adapter
        adapter.notifyDataSetChanged()

        findViewById<View>(R.id.ivFinish).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.ivConfirm).setOnClickListener {
            dialogSelectListener?.let { listener ->
                var timeEnum = 0
                // Each selected day sets bit number day, so days 1 and 3 give 2 or 8 = 10, and no
                // selection gives 0.
                adapter.selectedWeekDays.forEach { day ->
                    timeEnum = timeEnum or (1 shl day)
                }


                // A mask equal to a preset's time yields that preset, checked in the order shown;
                // any other mask is wrapped as Normal.
                listener.invoke(
                    when (timeEnum) {
                        ToDoRepeatTimeEnum.OnlyOne().time -> ToDoRepeatTimeEnum.OnlyOne()
                        ToDoRepeatTimeEnum.Everyday().time -> ToDoRepeatTimeEnum.Everyday()
                        ToDoRepeatTimeEnum.EveryWeek().time -> ToDoRepeatTimeEnum.EveryWeek()
                        ToDoRepeatTimeEnum.EveryMonth().time -> ToDoRepeatTimeEnum.EveryMonth()
                        ToDoRepeatTimeEnum.EveryYear().time -> ToDoRepeatTimeEnum.EveryYear()
                        else -> ToDoRepeatTimeEnum.Normal(timeEnum)
                    }, this
                )
            }
            // This runs whether or not a listener is set, so confirm always closes the popup.
            dismiss()
        }

        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.setText(titleId)

    }
}
