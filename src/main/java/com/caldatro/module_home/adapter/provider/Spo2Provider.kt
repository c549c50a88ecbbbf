/*
 * Binds the blood-oxygen card of the home list and routes taps on it. convert reads spo2HomeInfo,
 * which holds two value/date pairs. It falls back to an empty-state layout when neither reading is
 * usable. Otherwise it shows the newer reading with a relative-time subtitle and a status label.
 * onClick chooses between two detail screens from the watch configuration held by WatchDataHelper.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.Spo2DetailsActivity
import com.caldatro.module_home.view.activity.Spo2UnSupportDetailsActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.TimeAgoFormatter.formatRelativeDate
import java.util.Date

class Spo2Provider : BaseItemProvider<ProviderMultiEntity>() {

    /**
     * The multi-type adapter picks this provider for an item by matching this number, so it must
     * not clash with the other providers' view types.
     */
    override val itemViewType: Int = 5
    override val layoutId: Int = R.layout.item_blood_oxygen_view

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val itemEntity = item
        val tvSubTitle = holder.getView<TextView>(R.id.tvSubTitle)
        val ivSpo2 = holder.getView<ImageView>(R.id.ivSpo2)
        val tvSp02Num = holder.getView<TextView>(R.id.tvSpo2Num)
        val tvSp02Unit = holder.getView<TextView>(R.id.tvSpo2Unit)
        val ivSpo2Empty = holder.getView<ImageView>(R.id.ivSpo2Empty)
        val tvSpo2State = holder.getView<TextView>(R.id.tvSpo2State)
        LogUtil.b(AppGlobals.getLogTag(this), "Spo2ItemProvider ${itemEntity.spo2HomeInfo}")
        // The empty state needs both readings to be zero or negative; a positive value in either
        // one is enough to go on to the newer-reading choice below.
        if (itemEntity.spo2HomeInfo.spo2Value <= 0 && itemEntity.spo2HomeInfo.spo2MeasureValue <= 0) {
            tvSp02Num.visibility = View.GONE
            tvSp02Unit.visibility = View.GONE
            tvSpo2State.visibility = View.GONE
            ivSpo2Empty.visibility = View.VISIBLE
            tvSubTitle.text = context.getString(R.string.home_spo2_sub_title)
            ivSpo2.visibility = View.GONE
            return
        } else {
            tvSp02Num.visibility = View.VISIBLE
            tvSp02Unit.visibility = View.VISIBLE
            // ivSpo2 and tvSpo2State are not made visible here; they appear only at the end, once
            // the date check below has passed.
            ivSpo2Empty.visibility = View.GONE
        }
        // Show whichever of the two readings is more recent
        var data: Date = itemEntity.spo2HomeInfo.spo2Data
        var value = itemEntity.spo2HomeInfo.spo2Value
        // Only a strictly newer measurement date wins; on equal timestamps the spo2Value and
        // spo2Data pair is kept.
        if (itemEntity.spo2HomeInfo.spo2MeasureData.time > itemEntity.spo2HomeInfo.spo2Data.time) {
            value = itemEntity.spo2HomeInfo.spo2MeasureValue
            data = itemEntity.spo2HomeInfo.spo2MeasureData
        }

        // The date is accepted only when its millisecond count has as many digits as the current
        // time. For example, 1700000000 has 10 digits against a 13-digit current time and fails,
        // as does a zero-epoch Date, and the card falls back to the empty state.
        if (data.time.toString().length != System.currentTimeMillis().toString().length) {
            tvSp02Num.visibility = View.GONE
            tvSp02Unit.visibility = View.GONE
            tvSpo2State.visibility = View.GONE
            ivSpo2Empty.visibility = View.VISIBLE
            tvSubTitle.text = context.getString(R.string.home_spo2_sub_title)
            ivSpo2.visibility = View.GONE
            return
        }

        // This call passes true, where the step, stress and weight cards pass false.
        tvSubTitle.text = formatRelativeDate(data, true)

        tvSp02Num.text = "$value"
        tvSp02Unit.text = context.getString(R.string.home_percent_unit)

        tvSpo2State.visibility = View.VISIBLE
        // The status switches at 90: a value of 95 gets the normal label and 89 gets the low
        // label.
        tvSpo2State.text =
            if (value >= 90) AppGlobals.getString(R.string.home_sleep_time_night_state_normal) else AppGlobals.getString(
                R.string.home_sleep_deep_state_low
            )
        ivSpo2.visibility = View.VISIBLE
    }

    override fun onClick(
        helper: BaseViewHolder, view: View, data: ProviderMultiEntity,
        position: Int
    ) {
        // The support flag is read when the card is tapped, so the destination follows the current
        // watch configuration, not the one at bind time.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportSpo2) {
            ActivityUtils.startActivity(Spo2DetailsActivity::class.java)
        } else {
            ActivityUtils.startActivity(Spo2UnSupportDetailsActivity::class.java)
        }
    }
}
