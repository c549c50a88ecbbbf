/*
 * Draws the women's-health home card as a row of thin bars, one for each entry of womanHealthDate.
 * The bars sit in the chart slot of CardItemProvider. createContentView supplies the
 * WomanHealthView. convert reads it back from the bound holder, fills the card texts, and maps
 * each day's state to a colour pair, using the main colour for today and the grey colour for other
 * days. A tap opens the details screen when a recent period is stored or a large enough start time
 * is set. Otherwise it opens the welcome screen.
 */
package com.caldatro.module_home.homeV2.provider

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_home.homeV2.provider.base.CardItemProvider
import com.caldatro.module_home.homeV2.provider.view.WomanHealthView
import com.caldatro.module_home.homeV2.widget.WomenHealthWidget
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import java.time.LocalDate

class WomanHealthCardProvider : CardItemProvider<Any>() {

    override val itemViewType: Int
        get() = 13
    private lateinit var chartView: WomanHealthView
    /**
     * Today's bar is 2.5 dp wide and the others are 2 dp, so today stands out. Both widths are
     * converted to pixels once, when the provider is built.
     */
    private val todayWidth = dpFloatToPx(2.5f)
    private val normalWidth = dpFloatToPx(2f)
    override fun createContentView(): View {
        // convert takes chartView again from the holder it binds.
        chartView = WomanHealthView(context)
        return chartView
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as WomenHealthWidget
        super.convert(helper, item)
        // This cast throws if the first child of chartLayout is not a WomanHealthView.
        chartView = cardBinding.chartLayout.getChildAt(0) as WomanHealthView
        bindCardData(item.homeCardData, dpIntToPx(8))
        // A null or empty list sets empty data, so a recycled view shows no leftover bars from an
        // earlier item.
        if (item.womanHealthDate.isNullOrEmpty()){
            chartView.setData(ArrayList())
            return
        }
        val barDataList = item.womanHealthDate.map {
            // The date is compared with LocalDate.now() on each bind, so the highlighted bar moves
            // only when the card is bound again.
            val today = it.localDate == LocalDate.now()
            //颜色随类型变化
            val phasesColor = when (it.state) {
                2 -> Pair(R.color.function_physiological_safe_period, R.color.function_physiological_safe_period_gray)
                3 -> Pair(R.color.function_physiological_ovulatory_period, R.color.function_physiological_ovulatory_period_gray)
                4 -> Pair(R.color.function_physiological_ovulatory_day, R.color.function_physiological_ovulatory_day_gray)
                else -> Pair(R.color.function_physiological_menstrual, R.color.function_physiological_menstrual_gray)
            }
            // States 5, 6 and 7 also set the light-grey background flag and keep the menstrual
            // colour pair chosen above.
            val lightGray = it.state == 5 || it.state == 6 || it.state == 7
            //今天使用主色，其他日期使用灰色
            val color = if (today) ContextCompat.getColor(context, phasesColor.first) else ContextCompat.getColor(context, phasesColor.second)
            WomanHealthView.WomanHealthBarData(
                if (today) todayWidth else normalWidth,  // 增大宽度,
                color,
                lightGray // 灰色背景,
            )
        }
        chartView.setData(barDataList)
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: Any, position: Int) {
        data as WomenHealthWidget
        // A stored recent period leads straight to the details screen. With none stored, the saved
        // period start time decides.
        val mostRecentPeriod = WomanDbManger.instance.queryMostRecentPeriod()
        if (mostRecentPeriod != null ) {
            ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
        }else{
            // This cast throws ClassCastException if the provider's context is not a BaseActivity.
            val activity = context as BaseActivity
            val periodStartTime = MenstrualSettings.instance.periodStartTime
            // Only a start time above 10000 opens the details screen; otherwise the welcome screen
            // leads to the period setup.
            if (periodStartTime > 10000) {
                ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
            } else {
                ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
            }
        }
    }

    companion object {
        const val defaultCode = 0

    }
}
