/*
 * Fills one row of the sport record list: an optional month header, the title with distance,
 * duration, calories, day and time, a tinted type icon and an end icon for the record's source.
 * Rows use data binding, so onCreateDefViewHolder wraps every item view in a
 * BaseDataBindingHolder, and convert casts back to the ItemSportRecordV2Binding. Both date formats
 * are built once per adapter with the locale current at construction, while the day format is
 * rebuilt on every bind. Each branch sets visibility and drawables explicitly, so a recycled row
 * never keeps a previous item's state.
 */
package com.caldatro.hayloufun.sport.v2.adapter

import app.context.UnitFormatter
import app.ble.train.WatchUiUtils
import androidx.appcompat.content.res.AppCompatResources
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.common.collect.BitmapFileUtils
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.data.SportTypeManager
import com.caldatro.hayloufun.sport.v2.bean.SportRecordDetail
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.ItemSportRecordV2Binding
import com.brarivia.lib_base.utils.AppGlobals
import java.text.SimpleDateFormat
import java.util.Locale

class SportRecordItemAdapter(list: ArrayList<SportRecordDetail>?) :
    BaseQuickAdapter<SportRecordDetail, BaseViewHolder>(R.layout.item_sport_record_v2, list) {
    /**
     * Built from the time_yyyyMM string resource at construction time, so it follows the locale
     * that was current then.
     */
    private val monthFormat = SimpleDateFormat(AppGlobals.getString(R.string.time_yyyyMM), Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each row is a data-binding holder, which convert reads its binding from.
        return BaseDataBindingHolder<ItemSportRecordV2Binding>(super.onCreateDefViewHolder(parent, viewType).itemView)
    }

    override fun convert(holder: BaseViewHolder, item: SportRecordDetail) {
        val binding = (holder as BaseDataBindingHolder<*>).dataBinding as ItemSportRecordV2Binding
        val sportTypeIv: ImageView = binding.ivSportType
        val titleTv: TextView = binding.tvDistance
        val dateTv: TextView = binding.tvDate
        if (item.isMonthHeader){
            dateTv.show()
            // With a time span of 0, TimeUtils formats startTime itself as the month header text.
            dateTv.text = TimeUtils.getString(item.startTime, monthFormat, 0L, 1)
        }else{
            dateTv.hide()
        }
        // A title shows distance only when the sport type has a distance and the distance is
        // positive; a distance of 0 gives the plain type title.
        val supportMap = !SportTypeManager.isNoDistance(item.sportType) && item.distance > 0
        val title = if (supportMap){
            // Swim distance is multiplied by 1000, truncated to Int and shown in metres, so 1.2345
            // becomes 1234 followed by the metre unit.
            val distance = if (SportTypeManager.isSwimSport(item.sportType)) {
                "${(item.distance * 1000).toInt()}${HyApplication.getInstance().getString(R.string.common_unit_m)}"
            } else {
                UnitFormatter.formatDistanceWithUnit(item.distance)
            }
            "${AppGlobals.getString(item.sportTypeBean.title)} $distance"
        }else{
            AppGlobals.getString(item.sportTypeBean.title)
        }
        titleTv.text = title
        // durationTime is widened to Long and formatted as a duration string.
        binding.tvSportCal.text = BitmapFileUtils.formatDuration(item.durationTime.toLong())
        binding.tvSportDuration.text =
            "${UnitFormatter.formatRoundedTwoDecimals(item.calorie.toString().toFloat())}${context.getString(R.string.sport_kcal)}"
        // Day text uses a format built on every bind from time_ddmm, followed by a space and the
        // HH:mm time.
        binding.tvSportTime.text = "${
            TimeUtils.getString(item.startTime, SimpleDateFormat(binding.root.context.getString(R.string.time_ddmm), Locale.getDefault()), 0L, 1)
        } ${TimeUtils.getString(item.startTime, timeFormat, 0L, 1)}"

        // shape_circle_sport
        val shapeDrawable = AppCompatResources.getDrawable(
            binding.root.context,
            R.drawable.shape_circle_sport
        ) as? GradientDrawable
        // The safe cast leaves shapeDrawable null if the resource is not a GradientDrawable; then
        // setColor is skipped and the background is set to null.
        shapeDrawable?.setColor(binding.root.context.getColor(item.sportTypeBean.getSupperTypeColorRes()))
        binding.flSportType.setBackground(shapeDrawable)


        // A null or blank iconUrl uses the local device icon; otherwise both the resource and the
        // URL go to WatchUiUtils.loadImageOrResource.
        if (item.iconUrl.isNullOrBlank()) {
            sportTypeIv.setImageResource(item.sportTypeBean.iconResForDevice)
        } else {
            val sourceIconRes = item.sportTypeBean.iconResForDevice
            WatchUiUtils.loadImageOrResource(sportTypeIv, sourceIconRes, item.iconUrl)
        }
        // dataSource 1 gets the mobile end icon; every other value gets the watch icon.
        if (1 == item.dataSource) {
            titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                 null ,null, AppCompatResources.getDrawable(context, R.drawable.sport_ic_record_mobile), null
            )
        } else {
            titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                 null ,null, AppCompatResources.getDrawable(context, R.drawable.sport_ic_record_watch), null
            )
        }
    }
}
