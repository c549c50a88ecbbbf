/*
 * Binds the weight card and routes taps on it. convert queries the database for bound devices of
 * type 3 to pick the subtitle and shows the last entry of weightDataList to one decimal. It
 * chooses the unit label from the stored preference and passes the full list to WeightHomeView.
 * onClick repeats the device query and also reads the chart LiveData in HealthDbHelper to choose
 * between the statistics screen and the details screen.
 */
package com.caldatro.module_home.adapter.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.ui.main.home.StatisticsWeightActivity
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.ProviderMultiEntity
import com.caldatro.module_home.view.activity.WeightDetailsActivity
import com.caldatro.module_home.wight.WeightHomeView
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import app.util2.TimeAgoFormatter.formatRelativeDate
import app.context.UnitFormatter.formatStringOneDecimal
import app.context.UnitFormatter.formatWeight

class WeightProvider : BaseItemProvider<ProviderMultiEntity>() {

    override val itemViewType: Int = 11
    override val layoutId: Int = R.layout.item_weight_view

    override fun convert(holder: BaseViewHolder, item: ProviderMultiEntity) {
        val itemEntity = item

        val weightHomeView = holder.getView<WeightHomeView>(R.id.weightHomeView)
        // The query runs on every bind. With at least one match the subtitle shows the relative
        // weight date; otherwise it shows a fixed string.
        val boundedDevices = AppDatabase.getInstance().boundedDeviceDao().getAllByType(3)
        if (boundedDevices != null && boundedDevices.isNotEmpty()) {
            holder.setText(
                R.id.tvSubTitle, formatRelativeDate(itemEntity.weightDate, false)
            )
        } else {
            holder.setText(R.id.tvSubTitle, context.getString(R.string.home_regular_records))
        }
        // With no data, the value view is not written in this bind, so it keeps its layout text or
        // the text from an earlier bind.
        if (itemEntity.weightDataList !=null &&itemEntity.weightDataList!!.isNotEmpty() )
            // Only the newest (last) entry is shown, passed through formatWeight and then
            // formatStringOneDecimal.
            holder.setText(
                R.id.tvWeightValue,
                formatStringOneDecimal(formatWeight(itemEntity.weightDataList?.last()!!))
            )
        val weightUnit =
            mmkv.decodeString("key_unit_weight", "")
        // Only the exact value unit_kg selects kilograms; any other stored value, or none, selects
        // pounds.
        val weightUnitResId = if ("unit_kg" == weightUnit) {
            R.string.common_unit_kg
        } else {
            R.string.common_unit_pound
        }
        holder.setText(R.id.tvMetric, Utils.getApp().getString(weightUnitResId))
        LogUtil.b(
            AppGlobals.getLogTag(this),
            "weightDataList ${itemEntity.weightDataList}  ${itemEntity.weightDate}"
        )
        // The list is passed on as it is, including when it is null or empty.
        weightHomeView.setWeights(itemEntity.weightDataList)
    }

    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: ProviderMultiEntity,
        position: Int
    ) {
        val boundedDevices = AppDatabase.getInstance().boundedDeviceDao().getAllByType(3)

        // isNull is true when no device of this type is bound.
        val isNull = boundedDevices == null || boundedDevices.isEmpty()

        // A null LiveData value is treated the same as an empty weight history.
        var chartEntity = HealthDbHelper.weightChartLiveData.value
        val emptyWeightHistory = if (chartEntity !=null) {
            chartEntity.weightHistory.isNullOrEmpty()
        } else {
            true
        }

        // The details screen opens only when there is no weight history and no bound device;
        // either one alone leads to the statistics screen.
        if (!emptyWeightHistory || !isNull) {
            ActivityUtils.startActivity(
                StatisticsWeightActivity::class.java
            )
        } else {
            ActivityUtils.startActivity(
                WeightDetailsActivity::class.java
            )
        }
    }
}
