/*
 * Shows the home HRV card as a HeartLineChartView inside the base card frame. createContentView
 * builds and styles the chart. convert rebinds the field to the chart of the row being bound,
 * fills the card header from homeCardData, then averages the readings into buckets. A tap goes to
 * the HRV details screen or to the unsupported screen, depending on watch support and card data.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.HeartLineChartView
import com.caldatro.module_home.homeV2.widget.HrvWidget
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.v2.base.UnsupportedDetailsActivity
import com.caldatro.module_home.v2.hrv.HrvDetailsActivity

/**
 * 首页hrv控件
 */
class HrvProvider : CardItemProvider<Any>() {
    lateinit var chartView: HeartLineChartView
    val selectedItems = mutableListOf<Any>()

    /**
     * Called for each new card view. The base class is expected to add the returned view as child
     * 0 of chartLayout.
     */
    override fun createContentView(): View {
        chartView = HeartLineChartView(context)
        HeartLineChartView.applyDefaults(chartView)
        return chartView
    }

    override val itemViewType = 17

    override fun convert(helper: BaseViewHolder, item: Any) {
        val hrvWidget = item as HrvWidget
        super.convert(helper, item)
        // The provider is shared by all rows of this type. Without this re-read, the chart would
        // point at whichever row was created last.
        chartView = cardBinding.chartLayout.getChildAt(0) as HeartLineChartView
        bindCardData(hrvWidget.homeCardData)
        selectedItems.clear()

        val lineDataSet = hrvWidget.lineDataSet
        // A missing data set clears the points and segments and redraws, so a reused row shows no
        // old curve.
        if (lineDataSet == null) {
            chartView.points.clear()
            chartView.segments.clear()
            chartView.invalidate()
            return
        }
        val dataMap = hashMapOf<Int, HeartLineChartView.LineData>()
        for (i in 0 until 24) {
            dataMap[i] = HeartLineChartView.LineData(i, 0)
        }
        val list = lineDataSet.dataList.groupBy {
            // Readings are grouped by index / 60. For example, indices 0–59 form bucket 0 and
            // 60–119 form bucket 1. Only positive readings are averaged and the mean is truncated.
            // A bucket of only zeros gives NaN, which toInt turns into 0.
            it.index / 60
        }.map {
            val intValue = it.value.filter { it1 -> it1.value > 0 }
            HeartLineChartView.LineData(it.key, intValue.map { it1 -> it1.value }.average().toInt())
        }
        list.forEach {
            dataMap[it.index] = it
        }
        // The chart gets only the buckets that exist, scaled by the data set's yMin and yMax.
        chartView.setData(list, lineDataSet.yMin, lineDataSet.yMax)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val item = data as HrvWidget
        // Details open when the watch supports HRV or the card shows data. Otherwise the
        // unsupported screen for WidgetType.HRV is shown.
        if (WatchDataHelper.getWatchData().watchConfig.isSupportHrv || item.homeCardData.hasData) {
            ActivityUtils.startActivity(HrvDetailsActivity::class.java)
        } else {
            val intent = UnsupportedDetailsActivity.createIntent(view.context, WidgetType.HRV)
            view.context.startActivity(intent)
        }
    }
}
