/*
 * Binds each SportDetailItemBean to a row showing its value and its unit text, using the row
 * layout the caller passes in.
 */
package com.caldatro.hayloufun.sport.v2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.v2.bean.SportDetailItemBean
import com.brarivia.hayloufun.R

class SportDetailPanelAdapter(layoutResId: Int = 0, data: MutableList<SportDetailItemBean>? = null) :
    BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        holder.setText(R.id.tv_sport_value, item.value)
        // getUnit prefers unitStr and falls back to the unitRes string resource only when unitStr
        // is null.
        holder.setText(R.id.tv_sport_text, item.getUnit(context))
    }
}
