/*
 * Binds languages to rows. A check icon appears only on the row whose layout position equals
 * selectedPosition. Taps on root_view are routed to the child-click listener.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_device.entity.LanguageBean
import com.brarivia.hayloufun.R

class LanguageAdapter : BaseQuickAdapter<LanguageBean, BaseViewHolder>(R.layout.device_item_language) {
    var selectedPosition = 0
    init {
        addChildClickViewIds(R.id.root_view)
        // Set to -1 so that no row is checked until a caller picks one and rebinds the rows.
        selectedPosition = -1
    }

    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        holder.setText(R.id.tv_language_name, item.langName)
        holder.setVisible(R.id.iv_check, selectedPosition == holder.layoutPosition)
    }
}
