/*
 * Binds AiHealthBean items into a multi-type list. The screen registers one layout per item type,
 * and every item is filled the same way.
 */
package com.caldatro.module_home.v2.healthanalysis

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R

class AiHealthAdapter(list: MutableList<AiHealthBean>) :
    BaseMultiItemQuickAdapter<AiHealthBean, BaseViewHolder>(list) {
    /** Lets the screen register its item layouts (addItemType is protected). */
    fun registerItemType(type: Int, layoutResId: Int) = addItemType(type, layoutResId)

    /**
     * Runs for each item whatever its type, so every registered layout needs ivIcon, tvType and
     * tvContext views.
     */
    override fun convert(holder: BaseViewHolder, item: AiHealthBean) {
        holder.setImageResource(R.id.ivIcon, item.iconRes)
        holder.setText(R.id.tvType, item.healthTitleRes)
        holder.setText(R.id.tvContext, item.context)
    }
}
