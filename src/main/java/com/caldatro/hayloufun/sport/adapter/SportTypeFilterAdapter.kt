/*
 * Lists sport types given as numeric strings and shows a mark view on the one row chosen by
 * selectedPosition.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import app.sport3.SportTypeMapper

class SportTypeFilterAdapter @JvmOverloads constructor(
    layoutResId: Int = 0,
    dataList: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {
    /**
     * Compared against each row's layout position during bind, so rows must be refreshed after
     * this changes; the default 0 marks the first row.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as String
        if (selectedPosition == helper.layoutPosition) {
            helper.getView<View>(R.id.iv).show()
        } else {
            helper.getView<View>(R.id.iv).hide()
        }
        // Each item must parse as an Int. It is mapped to its super type, and that type's main
        // title is displayed.
        helper.setText(R.id.tv_value, with(SportTypeManager) { SportTypeMapper.toSportSuperType(item.toInt()).sportMainTypeTitle() })
    }
}
