/*
 * Shows the health-record card, view type 4, from a fixed layout with no per-item data and no
 * click action.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.brarivia.hayloufun.R

class HealthRecordProvider : BaseItemProvider<ProviderMultiEntity>() {
    override val itemViewType: Int
        get() = 4
    override val layoutId: Int
        get() = R.layout.item_health_record_view

    /**
     * Nothing is bound, so every item of this type looks the same.
     */
    override fun convert(helper: BaseViewHolder, item: ProviderMultiEntity) {
    }

    // Clicks on this card do nothing
    override fun onClick(helper: BaseViewHolder, view: View, data: ProviderMultiEntity, position: Int) {
    }
}
