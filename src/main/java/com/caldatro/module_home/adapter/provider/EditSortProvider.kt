/*
 * Shows a fixed edit-sort entry card of view type 14 that binds no data. Clicking it starts
 * EditCardActivity without calling super.onClick.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.EditCardActivity
import com.brarivia.hayloufun.R

class EditSortProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = 14
    override val layoutId: Int
        get() = R.layout.item_edit_sort_view

    /**
     * The layout is static, so nothing is bound for each item.
     */
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
    }

    /**
     * Starts the activity with no extras, so data and position have no effect on what opens.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
        ActivityUtils.startActivity(EditCardActivity::class.java)
    }
}
