/*
 * Shows each string of the list as the text of one row, with no click handling.
 */
package com.caldatro.module_device.setting.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R

class AlphabetAdapter(data:MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.device_item_alphabet, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_content,item)
    }
}
