/*
 * Maps each daily-activity entity type to its own row layout so a RecyclerView can show the
 * activity details screen as a list of mixed cards. Binding touches only the view type 7 row;
 * every other row keeps its layout as inflated.
 */
package com.caldatro.module_home.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.DailyActMultipleEntity
import com.caldatro.module_home.wight.TetracyclicView
import com.brarivia.hayloufun.R

class DailyActDetailsAdapter :
    BaseMultiItemQuickAdapter<DailyActMultipleEntity, BaseViewHolder>() {
    init {
        addItemType(DailyActMultipleEntity.DAILY_DISTANCE, R.layout.item_details_daily_activitie_distance_view)
        addItemType(DailyActMultipleEntity.DAILY_HEALTH_TIPS, R.layout.item_details_daily_activitie_health_tips_view)
        addItemType(DailyActMultipleEntity.DAILY_STEP, R.layout.item_details_daily_activitie_step_view)
        addItemType(DailyActMultipleEntity.DAILY_CONSUME, R.layout.item_details_daily_activitie_consume_view)
        addItemType(DailyActMultipleEntity.DAILY_TIME, R.layout.item_details_daily_activitie_time_view)
        addItemType(DailyActMultipleEntity.DAILY_STANDING, R.layout.item_details_daily_activitie_standing_view)
        addItemType(DailyActMultipleEntity.DAILY_ACTIVITY, R.layout.item_details_daily_activitie_details_view)
    }

    override fun convert(holder: BaseViewHolder, item: DailyActMultipleEntity) {
        when (holder.itemViewType) {
            // Only view type 7 gets values: its TetracyclicView receives the fixed arguments 80,
            // 70, 60, 50 and true on every bind, whatever the item holds.
            7 -> {
                holder.getView<TetracyclicView>(R.id.tetracyclicView)
                    .updateRings(80,70,60,50,true)
            }
        }
    }
}
