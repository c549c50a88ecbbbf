/*
 * Base for card providers that draw a bar chart. createChartView builds a BarChartView styled from
 * the subclass's color, spacing and bar count, and convert points barChartView at the chart inside
 * the bound card. setChartData then turns a BarDataSet into one value per bar slot and passes it,
 * with the y range, to that view.
 */
package home.chart.provider

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.annotation.ColorRes
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.BarChartView
import com.caldatro.module_home.homeV2.widget.BarDataSet
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.base.ParseUtils
import com.brarivia.lib_base.ext.resolveColor

/**
 * 条形图Provider基类
 * 简化条形图的创建和数据绑定
 */
abstract class BarChartProvider<T> : CardItemProvider<T>() {
    /**
     * Assigned in createChartView, and in convert from the holder it binds. Calling setChartData
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var barChartView: BarChartView

    abstract @ColorRes
    fun getBarColorRes(): Int
    abstract fun getBarSpacing(): Float
    abstract fun getBarCount(): Int

    override fun createChartView(): View {

        barChartView = BarChartView(context)

        // 配置默认样式
        barChartView.apply {
            val barColorRes = getBarColorRes()
            // bgBarColor is assigned before bgBarPaint takes its color from it. The background
            // bars always use the fixed gray; only the foreground bars follow getBarColorRes.
            bgBarColor = resolveColor(R.color.backgroundGray4)
            barPaint.color = resolveColor(barColorRes)
            bgBarPaint.color = bgBarColor
            val spacing = getBarSpacing()
            barCount = getBarCount()
            barSpacing = spacing
        }

        return barChartView
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        super.convert(helper, item)
        // The field is re-read on every bind, so it refers to the chart in this holder's layout
        // and not to the one createChartView built last.
        barChartView = cardBinding.chartLayout.getChildAt(0) as BarChartView
    }


    /**
     * 更新或设置图表数据
     */
    fun setChartData(barDataSet: BarDataSet?) {
        // 更新图表数据
        if (barDataSet == null) {
            barChartView.apply {
                barValues.clear()
                barRects.clear()
                invalidate()
            }
            return
        }
        val dataList = ArrayList<BarChartView.BarValue>()
        // Every slot starts as BarValue(0, 0). For example, with getBarCount() 7 and one entry at
        // index 2 with min 3 and max 8, slot 2 becomes (3, 8) and the other six stay (0, 0).
        for (i in 0..getBarCount() - 1) {
            dataList.add(BarChartView.BarValue(0, 0))
        }
        barDataSet.dataList.forEachIndexed { index, it ->
            try {
                // An entry index outside 0 until getBarCount() throws here. The exception is
                // rethrown when ParseUtils.enabled is set; otherwise it is printed and that entry
                // is skipped.
                dataList[it.index] = BarChartView.BarValue(it.min, it.max)
            } catch (e: Exception) {
                if (ParseUtils.enabled) throw e else e.printStackTrace()
            }
        }

        val minValue = barDataSet.yMin
        val maxValue = barDataSet.yMax

        barChartView.setMinMaxEntity(dataList, minValue, maxValue, true)

    }

}
