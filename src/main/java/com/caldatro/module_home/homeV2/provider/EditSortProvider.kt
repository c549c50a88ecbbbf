/*
 * Renders the edit-sort row of the home list and opens the card editing screen when the row is
 * tapped. convert casts the item to EditWidget but binds nothing from it, so the row shows only
 * its layout.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.homeV2.widget.EditWidget
import com.caldatro.module_home.v2.edit.EditCardActivity
import com.brarivia.hayloufun.R

/**
 * 编辑排序
 */
class EditSortProvider : BaseItemProvider<Any>() {

    override val layoutId = R.layout.item_edit_sort_view_v2

    /**
     * Each provider registers its own view type. The other home-card providers here use 7, 8, 16,
     * 17 and 18.
     */
    override val itemViewType = 14

    override fun convert(holder: BaseViewHolder, item: Any) {
        (item as EditWidget)

    }

    /**
     * The item is cast but not used. Every tap opens the same editing screen.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val item = data as EditWidget
        ActivityUtils.startActivity(EditCardActivity::class.java)
    }
}
