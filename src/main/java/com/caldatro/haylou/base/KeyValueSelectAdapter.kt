/*
 * Binds KeyValueParam rows: the name text, a check mark shown when isSelect is true, and a divider
 * hidden only on the row equal to selectedParam.
 */
package com.caldatro.haylou.base

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R

class KeyValueSelectAdapter(layoutResId: Int, data: MutableList<Any>?) :
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    var selectedParam: KeyValueParam? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        val param = item as KeyValueParam
        holder.getView<TextView>(R.id.nameText).text = param.value
        holder.getView<View>(R.id.ivSelect).visibility = if (param.isSelect) View.VISIBLE else View.GONE
        val lineView = holder.getView<View>(R.id.line)
        // Compared with equals, and rows are only updated when bound, so after changing
        // selectedParam the rows must be rebound for the divider to change.
        if (param == selectedParam){
            lineView.hide()
        } else {
            lineView.show()
        }
    }
}
