/*
 * Registers four sleep-details row layouts for item types 1 to 4. Binding sets nothing, so each
 * row shows its layout exactly as inflated and no entity field is read here.
 */
package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.SleepDetailsMultipleEntity
import com.brarivia.hayloufun.R

class SleepDetailsAdapter(data: ArrayList<SleepDetailsMultipleEntity>) :
    BaseMultiItemQuickAdapter<SleepDetailsMultipleEntity, BaseViewHolder>(data) {
    init {
        addItemType(1, R.layout.item_details_sleep_score_view)
        addItemType(2, R.layout.item_details_sleep_record_view)
        addItemType(3, R.layout.item_details_sleep_rule_view)
        addItemType(4, R.layout.item_details_sleep_comparison_view)
    }

    override fun convert(holder: BaseViewHolder, item: SleepDetailsMultipleEntity) {
    }
}
