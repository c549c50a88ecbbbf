/*
 * Binds one SportRecordUiModel to a record row: a distance or title line, duration, calories,
 * start time, sport icon and a data-source badge. Sport type data from SportTypeManager supplies
 * both the label and the icon.
 */
package com.caldatro.hayloufun.sport.adapter

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.common.collect.BitmapFileUtils
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.context.UnitFormatter
import app.ble.train.WatchUiUtils
import java.text.SimpleDateFormat

class SportRecordItemAdapter @JvmOverloads constructor(
    layoutResId: Int = 0,
    dataList: MutableList<Any>? = null
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, dataList) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as SportRecordUiModel
        val sportTypeData = SportTypeManager.getSportTypeData(item.sportType)
        // The localized title plus a formatted distance is shown only when the type tracks
        // distance and the total is positive. A zero distance, or a type without distance, falls
        // back to the title alone.
        if (!SportTypeManager.isNoDistance(item.sportType) && item.totalDistance > 0) {
            val sportTypeTitle = SportTypeManager.getSportTypeData(item.sportType).title
            helper.setText(
                R.id.tv_distance,
                "${AppGlobals.getString(sportTypeTitle)} ${
                    UnitFormatter.formatDistanceWithUnit(item.totalDistance)
                }"
            )
        } else {
            helper.setText(
                R.id.tv_distance,
                sportTypeData.title
            )
        }
        helper.setText(R.id.tv_sport_duration, BitmapFileUtils.formatDuration(item.duration.toLong()))
        helper.setText(
            R.id.tv_sport_cal,
            "${item.totalKcal}${context.getString(R.string.sport_kcal)}"
        )
        // startTime is multiplied by 1000 because it is held in seconds, while TimeUtils takes
        // milliseconds; for example, 3600 becomes 3600000. Only hours and minutes are shown.
        helper.setText(
            R.id.tv_sport_time,
            TimeUtils.getString(item.startTime.times(1000), SimpleDateFormat("HH:mm"), 0L, 1)
        )
        // 运动图标
        val ivSportType = helper.getView<ImageView>(R.id.iv_sport_type)
        // Hands the loader both the bundled icon resource and the device icon URL for this sport
        // type.
        WatchUiUtils.loadImageOrResource(
            ivSportType,
            sportTypeData.iconResForDevice,
            SportTypeManager.getSportIconUrlByDevice(item.sportType),
        )
        // A dataSource of 1 puts the phone badge at the end of the distance text, and any other
        // value, 0 included, gets the watch badge. Setting a badge in both branches keeps a
        // recycled row from showing a stale one.
        if (1 == item.dataSource) {
            helper.getView<TextView>(R.id.tv_distance).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.getDrawable(
                    R.drawable.sport_ic_record_mobile
                ), null
            )
        } else {
            helper.getView<TextView>(R.id.tv_distance).setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, context.getDrawable(
                    R.drawable.sport_ic_record_watch
                ), null
            )
        }
    }
}
