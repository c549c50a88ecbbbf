/*
 * Binds SportDetailItemBean entries into cells, with the value on one line and a label chosen by
 * the bean's type on the other.
 */
package com.caldatro.hayloufun.sport.v2.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.v2.bean.SportDetailItemBean
import com.brarivia.hayloufun.R

class SportShareDetailAdapter: BaseQuickAdapter<Any, BaseViewHolder> {

    constructor() : super(0)
    constructor(layoutId: Int, data: MutableList<Any>) : super(layoutId, data)

    override fun convert(helper: BaseViewHolder, item: Any) {
        val bean = item as SportDetailItemBean
        // Heart, pace and speed get fixed localized labels, and any other type shows the bean's
        // unit. The !! throws if that label is null, and trim strips surrounding whitespace.
        helper.setText(R.id.tv_sport_value, bean.value)
            .setText(R.id.tv_sport_text, when (bean.type) {
                "heart" -> {
                    context.getString(R.string.sport_sport_heartrate)
                }
                "pace" -> {
                    context.getString(R.string.sport_avg_pace)
                }
                "speed" -> {
                    context.getString(R.string.sport_average_speed)
                }
                else -> {
                    bean.getUnit(context)
                }
            }!!.trim())
    }
}
