/*
 * Renders a tab strip of SportType items. The selected tab is 17sp and black with a visible
 * indicator, and every other tab is 16sp and gray with its indicator invisible. Both states are
 * set on every bind, so a recycled view never keeps the previous tab's look. INVISIBLE keeps the
 * indicator's space, so the text does not shift when the selection moves.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportType
import com.brarivia.hayloufun.R

class SportTabTypeAdapter @JvmOverloads constructor(
    layoutResId: Int = 0,
    dataList: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as SportType
        helper.setText(R.id.tv_value, item.value)
        if (item.isSelect) {
            helper.getView<TextView>(R.id.tv_value).textSize = 17f
            helper.getView<TextView>(R.id.tv_value).setTextColor(
                helper.getView<TextView>(R.id.tv_value).context.resources.getColor(
                    R.color.black
                )
            )
            helper.getView<View>(R.id.v_indicator).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_value).textSize = 16f
            helper.getView<TextView>(R.id.tv_value).setTextColor(
                helper.getView<TextView>(R.id.tv_value).context.resources.getColor(
                    R.color.gray
                )
            )
            helper.getView<View>(R.id.v_indicator).visibility = View.INVISIBLE
        }
    }
}
