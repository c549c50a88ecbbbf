/*
 * Binds the exercise-record card. Totals from sportRecordTotal go into two text views. Up to two
 * of the latest records feed a nested RecyclerView through SportRecordAdapter. The background and
 * the 'more' view get click listeners built with this provider. The visibility of the list, empty
 * text, tips and 'more' view is then chosen from how many latest records the entity carries, so a
 * null item falls through to the empty layout.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PageClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brivenor.module_mine.ui.activity.ClickRouterListener
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.brarivia.hayloufun.R
import app.device.AppRegistry
import app.device.MineActions

class SportRecordProvider : BaseItemProvider<ProviderMultiEntity?>() {

    override val itemViewType: Int = 9
    override val layoutId: Int = R.layout.item_sport_record_view

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity?) {
        val itemEntity = item
        val app = AppRegistry.servicesByName
        val service = AppRegistry.requireServiceByClass(MineActions::class.java)
        val rcyRecord = holder.getView<RecyclerView>(R.id.rcyRecord)
        val vRecordBackground = holder.getView<View>(R.id.vRecordBackground)
        val tvMore = holder.getView<TextView>(R.id.tvMore)
        // Both lists start empty and stay empty when the item is null or has no latest records,
        // and the when block below relies on that.
        var lastRecordList = mutableListOf<SportRecordUiModel>()
        var sportRecordList = mutableListOf<SportRecordUiModel>()
        if (itemEntity != null) {
            LogUtil.a("SportRecordItemProvider sportRecordTotal ${itemEntity.sportRecordTotal}")
            holder.setText(R.id.tvSportNum, itemEntity.sportRecordTotal.sportTimes.toString())
            // The duration is divided by 60 and truncated toward zero, so 150 shows as 2 and 59 as
            // 0.
            holder.setText(
                R.id.tvSportTime,
                (itemEntity.sportRecordTotal.duration / 60f).toInt().toString()
            )

            if (itemEntity.sportLatestList.size > 0) {
                // The nested list shows at most two records, while sportRecordList keeps the full
                // count for the visibility decision.
                lastRecordList = itemEntity.sportLatestList.take(2).toMutableList()
                sportRecordList = itemEntity.sportLatestList.toMutableList()
            }
            // A new adapter is built on every bind, so the nested RecyclerView never keeps the
            // previous item's list.
            val recordAdapter = SportRecordAdapter(lastRecordList, service)
            vRecordBackground.setOnClickListener(ClickRouterListener(this, 15))
            tvMore.setOnClickListener(
                PageClickListener(
                    this,
                    12
                )
            )
            rcyRecord.adapter = recordAdapter
        }
        when {
            // With no records, only the empty text is shown; tvTips is hidden in every branch.
            sportRecordList.size == 0 -> {
                holder.setGone(R.id.rcyRecord, true)
                holder.setGone(R.id.tvEmpty, false)
                holder.setGone(R.id.tvTips, true)
                holder.setGone(R.id.tvMore, true)
            }

            // One or two records give the same visibility as more than two: the list and the
            // 'more' view are both shown.
            sportRecordList.size == 1 || sportRecordList.size == 2 -> {
                holder.setGone(R.id.rcyRecord, false)
                holder.setGone(R.id.tvEmpty, true)
                holder.setGone(R.id.tvTips, true)
                holder.setGone(R.id.tvMore, false)
            }

            else -> {
                holder.setGone(R.id.rcyRecord, false)
                holder.setGone(R.id.tvEmpty, true)
                holder.setGone(R.id.tvTips, true)
                holder.setGone(R.id.tvMore, false)
            }
        }
    }
}
