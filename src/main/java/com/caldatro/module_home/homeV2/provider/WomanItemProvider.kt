/*
 * Binds the woman-health home card and handles taps on it. createView builds a WomanHealthView and
 * stores it in chartView. convert then re-points chartView at the chart found in the bound
 * holder's view and fills it, either with a fixed seven-entry sample in preview mode or with
 * entries that updateChart builds from item.dates. onClick opens the details screen when a nearest
 * period start time is known. Otherwise it fetches the cycle config through WomanHealthViewModel,
 * then either stores the cycle values and opens the details screen or opens the welcome screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.toDate
import com.caldatro.lib_common.ktx.toLocalDate
import com.caldatro.lib_common.utils.dp
import com.caldatro.lib_common.utils.dpToPx
import common.R
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.WomanHealthView
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.homeV2.widget.WomanWidgetData
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanCycleStore
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.caldatro.module_home.viewmodel.WomanHealthViewModel
import com.brarivia.lib_base.ext.getColor
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import java.time.LocalDate

class WomanItemProvider : CardItemProvider<WomanWidgetData>() {

    /**
     * This is set in createView and then to the bound holder's chart in convert. createView must run before convert or updateChart reads it.
     */
    private lateinit var chartView: WomanHealthView

    /**
     * Today's entry gets a 2.5dp stroke, while every other day gets 2dp.
     */
    private val todayStrokeWidth: Float = 2.5f.dpToPx()
    private val strokeWidth: Float = 2f.dpToPx()


    override fun createView(): View {
        chartView = WomanHealthView(context)
        return chartView
    }

    /**
     * This is a depth-first search that returns the first WomanHealthView in the tree, including
     * the view itself, or null if there is none.
     */
    private fun findChart(view: View): WomanHealthView? {
        if (view is WomanHealthView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findChart(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun getItemViewType(): Int {
        return WidgetType.WOMAN.viewType
    }

    override fun convert(
        helper: BaseViewHolder,
        item: WomanWidgetData
    ) {
        super.convert(helper, item)
        // Pointing chartView at this holder's chart sends the data to the view being bound rather
        // than to the one made by the most recent createView. If no chart is found, the earlier
        // reference is kept.
        findChart(helper.itemView)?.let { chartView = it }
        applyCardStyle(item, item.title, 8.dp)

        if (CardItemProvider.isPreviewMode()) {
            // The preview shows seven gray days, with only the fourth using the menstrual color
            // and the wider today stroke.
            val value = mutableListOf(
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray)),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray)),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray)),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_menstrual), todayStrokeWidth),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray)),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray)),
                WomanHealthView.ChartEntry(chartView.getColor(R.color.function_physiological_ovulatory_period_gray))
            )

            chartView.setData(value)
        } else {
            val womanHealthDate = item.dates
            updateChart(womanHealthDate)
        }
    }

    /** 点击，女性健康 */
    override fun onClick(
        helper: BaseViewHolder,
        view: View,
        data: WomanWidgetData,
        position: Int
    ) {
        if (WomanDbManger.getInstance().mostNearlyPeriodStartTime != null) {
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        } else {
            // The cast requires the provider's context to be a BaseActivity; any other context
            // throws ClassCastException.
            val act = context as BaseActivity
            // viewModels returns a lazy value, so the view model is resolved only when fetchConfig
            // is called inside the launched block.
            val vmLazy = act.viewModels<WomanHealthViewModel>()
            act.launchAndCollect(true, { vmLazy.value.fetchConfig() }) {
                onSuccess { bean ->
                    if (bean != null) {
                        // The fetched lengths and latest date are saved to WomanCycleStore before
                        // the details screen is started.
                        WomanCycleStore.getInstance().setMenstruationLength(bean.menstruationLength)
                        WomanCycleStore.getInstance().setPeriodLength(bean.periodLength)
                        // latestMenstruationDay is multiplied by 1000 before toDate, so a value of
                        // 1 becomes 1000 ms.
                        WomanCycleStore.getInstance().setLatestMenstruationDate(bean.latestMenstruationDay.times(1000).toDate().toLocalDate())

                        ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
                    } else {
                        // 没有数据，跳转欢迎页面
                        ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
                    }
                }
            }
        }
    }


    fun updateChart(
        womanHealthDate: List<WomanHealthDateBean>?
    ) {
        if (!womanHealthDate.isNullOrEmpty()) {
            // Each bean yields exactly one entry, in list order, because the lambda never returns
            // null.
            val value = womanHealthDate.mapNotNull { womanHealthDataBean ->
                val todayStatus = womanHealthDataBean.localDate == LocalDate.now()
                val stateColor = PredictionManger.getColors(womanHealthDataBean.state)
                // States 5, 6 and 7 are the only ones whose entries are flagged with a reminder.
                val withReminder = womanHealthDataBean.state == 5
                        || womanHealthDataBean.state == 6
                        || womanHealthDataBean.state == 7


                WomanHealthView.ChartEntry(
                    if (todayStatus) ContextCompat.getColor(context, stateColor.first) else ContextCompat.getColor(context, stateColor.second),
                    if (todayStatus) todayStrokeWidth else strokeWidth,
                    withReminder
                )
            }
            chartView.setData(value)
        } else {
            // A null or empty list clears the chart by giving it an empty entry list.
            chartView.setData(mutableListOf())
        }
    }

}
