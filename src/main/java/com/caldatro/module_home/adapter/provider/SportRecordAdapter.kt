/*
 * Fills one list row per sport record. Its text and icon come from the MineActions service; when
 * that is null the texts get no value and the icon index falls back to 0. A tap is handled by
 * SportRecordItemClickListener.
 */
package com.caldatro.module_home.adapter.provider

import android.widget.ImageView
import app.device.MineActions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.brarivia.hayloufun.R
import app.ble.train.WatchUiUtils
import java.util.Date

/**
 * The home sport card's latest records: duration, type and distance, calories and day of each, formatted
 * by the sport module's MineActions; a row opens its record there.
 */
class SportRecordAdapter(list: MutableList<SportRecordUiModel>, private val service: MineActions?) :
    BaseQuickAdapter<SportRecordUiModel, BaseViewHolder>(R.layout.item_sport_record_list_view, list) {

    override fun convert(holder: BaseViewHolder, item: SportRecordUiModel) {
        holder.setText(R.id.tvSportTime, service?.getTitle(item.duration))
        holder.setText(R.id.tvName, service?.formatValue(item.totalDistance, item.sportType))
        // totalKcal is text: "123.7" becomes 123, and text that does not parse becomes 0.
        holder.setText(R.id.tvSportCal, service?.formatLabel(item.totalKcal.toFloatOrNull()?.toInt() ?: 0))
        // startTime is in seconds and is multiplied by 1000 for Date's milliseconds, so
        // 1,700,000,000 becomes a date shown as month/day, such as "11/14".
        holder.setText(R.id.tvDate, DateUtils2.formatDateWithPattern(Date(item.startTime * 1000L), "MM/dd"))
        WatchUiUtils.loadImageOrResource(holder.getView<ImageView>(R.id.ivSportLogo), service?.getColorIndex(item.sportType) ?: 0, service?.getSubtitle(item.sportType))
        holder.itemView.setOnClickListener(SportRecordItemClickListener(service, this, item))
    }
}
