/*
 * Binds one record row of the history list by formatting its recordDate with a date pattern taken
 * from string resources. Long presses on the row are forwarded to the clickListener supplied by
 * the activity.
 */
package com.caldatro.module_home.v2.healthanalysis

import android.annotation.SuppressLint
import app.context.AppContextHolder
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import java.text.SimpleDateFormat
import java.util.Locale

class HealthHistoryItemProvider(val clickListener: (HealthHistoryNodeItem) -> Unit) : BaseNodeProvider() {

    /**
     * Built once per provider with Locale.ENGLISH, so month and day names do not follow the device
     * language.
     */
    val dateFormat = SimpleDateFormat(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD), Locale.ENGLISH)

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_health_analysis_list_view

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val data = item as HealthHistoryNodeItem
        data.apply {
            // The listener is set again on every bind, so a recycled row always reports the record
            // it currently shows.
            helper.itemView.setOnLongClickListener {
                clickListener(this)
                true
            }
        }
        // recordDate is in seconds
        helper.setText(R.id.tvContext, dateFormat.format(data.item.recordDate * 1000))
    }
}
