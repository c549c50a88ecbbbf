/*
 * Shows the home heart-rate card. The base card supplies the frame, and this provider places a
 * HeartLineChartView in its chart slot. createContentView builds and styles the chart for each new
 * card view. convert then takes the chart back from cardBinding.chartLayout, because one provider
 * instance binds every recycled row, so the field must point at the row being bound. A tap opens
 * the heart-rate details screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.HeartLineChartView
import com.caldatro.module_home.homeV2.widget.HeartWidget
import com.caldatro.module_home.v2.heart.HeartDetailsActivity

/**
 * 首页心率控件
 */
class HeartRateProvider : CardItemProvider<Any>() {
    lateinit var chartView: HeartLineChartView
    val selectedItems = mutableListOf<Any>()

    override fun createContentView(): View {
        chartView = HeartLineChartView(context)
        HeartLineChartView.applyDefaults(chartView)
        return chartView
    }

    override val itemViewType = 7

    override fun convert(helper: BaseViewHolder, item: Any) {
        val heartWidget = item as HeartWidget
        super.convert(helper, item)
        // Child 0 is the chart inserted by createContentView. The cast fails if the slot holds any
        // other view.
        chartView = cardBinding.chartLayout.getChildAt(0) as HeartLineChartView
        bindCardData(heartWidget.homeCardData)
        selectedItems.clear()

        val lineDataSet = heartWidget.lineDataSet
        // With no data set, the points and segments are emptied and the chart is redrawn, so a
        // recycled row shows no old line.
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
        // Readings are grouped by index / 6. For example, indices 0–5 form bucket 0 and 138–143
        // form bucket 23. Each bucket's value is the truncated mean of its positive readings. A
        // bucket with only zeros averages an empty list, and NaN.toInt() gives 0.
        val list = lineDataSet.dataList.groupBy {
            it.index / 6
        }.map {
            val intValue = it.value.filter { it1 -> it1.value > 0 }
            HeartLineChartView.LineData(it.key, intValue.map { it1 -> it1.value }.average().toInt())
        }
        list.forEach {
            dataMap[it.index] = it
        }
        // Only buckets that had readings reach the chart, together with the data set's y range.
        chartView.setData(list, lineDataSet.yMin, lineDataSet.yMax)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        val item = data as HeartWidget
        ActivityUtils.startActivity(HeartDetailsActivity::class.java)
    }

}
