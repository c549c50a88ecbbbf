package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.DailyActMultipleEntity
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.hayloufun.R

/**
 * Only view type 7 is bound here. Its rings get fixed values (80, 70, 60, 50, true), not values
 * from the item.
 */
class DailyActDetailsAdapter :
    BaseMultiItemQuickAdapter<DailyActMultipleEntity, BaseViewHolder>() {
    override fun convert(holder: BaseViewHolder, item: DailyActMultipleEntity) {
        when (holder.itemViewType) {
            7 -> {
                holder.getView<TetracyclicView>(R.id.tetracyclicView)
                    .updateRings(80,70,60,50,true)
            }
        }
    }
}
