/*
 * Handles a click in one of two ways, chosen by mode. The four constructor values are cast to
 * types that depend on the mode. With mode 0 they are an activity, a permission list, a
 * SendMsgPermissionInterceptor and an optional callback, and the click hands them to
 * PermissionFragment.launch. With any other mode they are a TimeQuestionProvider, a list view
 * holder, a time answer and its item binding, and the click shows a year-and-month picker that is
 * built once and kept on the provider.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTimeBinding
import com.caldatro.module_device.v2.FeedbackAnswer
import com.caldatro.module_device.v2.MonthYearPickerListener
import com.caldatro.module_device.v2.ProjectFeedbackActivity
import com.brarivia.hayloufun.R
import pickerbuilder.PickerBuilder
import pickerview.PickerView
import java.util.Calendar

/**
 * 两种点击逻辑共用的监听：mode 为 0 时发起权限申请，否则弹出反馈时间选择器
 */
class DelegatingClickListener(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any?,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // The permission list is copied into a new ArrayList, and a null list becomes an
                // empty one, so the launch never receives a null list.
                PermissionFragment.launch(
                    first as Activity,
                    ArrayList<String>(second as List<String>? ?: emptyList()),
                    third as SendMsgPermissionInterceptor,
                    fourth as OnPermissionCallback?
                )
            }
            else -> {
                val board = first as ProjectFeedbackActivity.TimeQuestionProvider
                val helper = second as BaseViewHolder
                val data = third as FeedbackAnswer.TimeAnswer
                val binding = fourth as ItemFeedbackQuestionTimeBinding
                val context: Context = helper.itemView.context
                val tvTime = binding.tvTime
                val activity = board.owner
                // A picker already stored on the provider is shown again as it is. The answer's
                // selectDate is only read when the picker is first built, so later clicks keep
                // what the picker last held.
                var date: PickerView? = board.clickListener
                if (date != null) {
                    date.show()
                } else {
                    val startDate = Calendar.getInstance()
                    val endDate = Calendar.getInstance()
                    val selectedDate = Calendar.getInstance()
                    val date1 = data.selectDate
                    if (date1 != null) {
                        // Calendar months count from 0, so a monthValue of 7 becomes month 6, and
                        // the time of day is set to zero. Without a saved date, the picker opens
                        // on the current time.
                        selectedDate[date1.year, date1.monthValue - 1, date1.dayOfMonth, 0, 0] = 0
                    } else {
                        selectedDate.timeInMillis = System.currentTimeMillis()
                    }
                    // The range passed below runs from this start to endDate, which is taken at
                    // click time. With zero-based months, index 1 here means February.
                    startDate.set(2015, 1, 1)
                    val pvTime = PickerBuilder(
                        context,
                        MonthYearPickerListener(data, board, tvTime)
                    ).apply {
                        pickerConfig.mDate = selectedDate
                        setRangeDate(startDate, endDate)

                        // 自定义布局
                        setLayoutRes(
                            R.layout.device_time_pickview
                        ) { view ->
                            view.findViewById<View>(R.id.iv_cancel).setOnClickListener { board.clickListener?.dismiss() }
                            // Both buttons read board.clickListener when tapped rather than
                            // capturing a picker, since none exists while the layout is set up.
                            // They reach the picker stored right after build.
                            view.findViewById<View>(R.id.iv_confirm).setOnClickListener { board.clickListener?.returnData() }
                        }

                        // 年月日时分秒 的显示与否
                        pickerConfig.mVisibleFields = booleanArrayOf(
                            true, true, false, false, false, false
                        )

                        // 分别设置选中时，年月日时分秒的单位
                        setLabels(
                            activity.getString(R.string.year_abb),
                            activity.getString(R.string.month_abb),
                            activity.getString(R.string.day_abb),
                            "",
                            "",
                            ""
                        )

                        applyStyle()
                        pickerConfig.isDialog = true
                        pickerConfig.mDividerColor = context.getColor(R.color.transparent)
                        pickerConfig.mBackgroundColor = context.getColor(R.color.transparent)
                    }.build()
                    date = pvTime
                    // The picker is stored before it is shown, so the custom buttons and later
                    // clicks find it.
                    board.clickListener = date
                    date.show()
                }
            }
        }
    }
}
