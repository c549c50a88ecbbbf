/*
 * Shows a list of KeyValueParam items, one base_pop_layout_item row each, with only the value in
 * nameText.
 */
package com.caldatro.lib_common.base

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.KeyValueParam
import com.brarivia.hayloufun.R

class KeyValueAdapter(list: ArrayList<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.base_pop_layout_item, list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any other item type throws ClassCastException here.
        val bean = item as KeyValueParam
        holder.getView<TextView>(R.id.nameText).text = bean.value
    }

}
