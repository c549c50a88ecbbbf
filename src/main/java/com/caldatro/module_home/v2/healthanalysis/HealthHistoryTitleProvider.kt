/*
 * Binds a month header row, showing the month string as 14sp text in the subtitle colour and an
 * arrow icon chosen from the node's expansion state. A click on the row asks the owning adapter to
 * expand or collapse that header.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.annotation.SuppressLint
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import android.view.View

class HealthHistoryTitleProvider : BaseNodeProvider() {

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // When no adapter is attached, the click does nothing.
        getAdapter()?.expandOrCollapse(position)
    }

    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.item_health_analysis_title


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val root = item as HealthHistoryMonthRoot?
        helper.setText(R.id.tv_weight_title, root!!.yearMonth)
        helper.setTextColorRes(R.id.tv_weight_title, R.color.common_subtitle_color)
        helper.getViewOrNull<TextView>(R.id.tv_weight_title)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        //设置图片
        if (root.isExpanded) {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_bottom)
        } else {
            helper.setImageResource(R.id.ivArrow, R.drawable.icon_v4_arrow_16_top)
        }
    }
}
