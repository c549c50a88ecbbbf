/*
 * Fills the women's health card from cycle predictions. observe reloads on every change to the
 * prediction manager's homeList. loadData builds a week list around today and turns it into three
 * things: a styled title for today's state, a hint for today's start-of-day time, and a start–end
 * date range. When a widget already exists, it posts a new one holding the card and the week list.
 */
package com.caldatro.module_home.homeV2.dataloader

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import app.context.AppContextHolder
import app.context.UnitFormatter
import app.text.span.CustomTypefaceSpan
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.homeV2.widget.WidgetDataLoader
import com.caldatro.module_home.homeV2.widget.WidgetType
import com.caldatro.module_home.homeV2.widget.WomenHealthWidget
import com.caldatro.module_home.manager.PredictionManger
import com.brarivia.hayloufun.R
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class WomanWidgetLoader : WidgetDataLoader<WomenHealthWidget>() {

    override val spanSize = 1

    override fun getWidgetType() = WidgetType.WOMAN

    private val _womanLiveData: MutableLiveData<WomenHealthWidget> =
        MutableLiveData(WomenHealthWidget(HomeCardData.forType(WidgetType.WOMAN), null))

    override fun getLiveData(): MutableLiveData<WomenHealthWidget> = _womanLiveData

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // Reload the card whenever the prediction list changes
        PredictionManger.getInstance().homeList.observe(lifecycleOwner) {
            lifecycleOwner.lifecycleScope.launch { loadData() }
        }
    }

    override fun reset() {}

    override suspend fun loadData() {
        val nowLocalDate = LocalDate.now()
        val weekList = PredictionManger.buildWeekList(PredictionManger.getInstance(), nowLocalDate)
        // Title and hint need at least seven entries. Fewer give empty strings, so the spans below
        // cover the range 0..0.
        val diffText = if (weekList.isEmpty() || weekList.size < 7) Pair("", "") else {
            // Index 3, the middle of a seven-entry list, is read as today.
            val todayItem = weekList[3]
            val title = ContextCompat.getString(
                AppContextHolder.sContext,
                when (todayItem.state) {
                    // States 5, 6 and 7 share the forecast string. Any state not listed, 2
                    // included, falls to the safe-period text.
                    1 -> R.string.home_woman_menstrual
                    3 -> R.string.home_woman_ovulatory_period
                    4 -> R.string.home_woman_ovulatory_day
                    5, 6, 7 -> R.string.home_woman_forecast_menstrual
                    else -> R.string.home_woman_safe_period
                }
            )
            // Today's midnight in the system zone is turned into epoch milliseconds, which is the
            // key passed to the hint lookup.
            val date = Date.from(
                nowLocalDate.atStartOfDay().atZone(ZoneId.systemDefault())
                    .toInstant()
            )
            val desc = PredictionManger.getInstance().getPredictionDayHint(date.time)
            Pair(title, desc)
        }
        // Only emptiness is checked here. A list of one to six entries still gets a date range
        // even though its title and hint are blank.
        val startEndText = if (weekList.isEmpty()) {
            Pair("--", "--")
        } else {
            // The pattern comes from a string resource, so the day/month order follows the app's
            // localisation.
            val startText = weekList.first().localDate.format(
                DateTimeFormatter.ofPattern(
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                )
            )
            val endText = weekList.last().localDate.format(
                DateTimeFormatter.ofPattern(
                    ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)
                )
            )
            Pair(startText, endText)
        }

        // Reusing the current card keeps the fields this copy leaves untouched.
        val spans = _womanLiveData.value?.homeCardData
            ?: HomeCardData.forType(WidgetType.WOMAN)
        val homeCardData = spans.copy(
            hasData = weekList.isNotEmpty(),
            value = SpannableStringBuilder().apply {
                // The colour, size and typeface spans all cover exactly the title text. The hint
                // goes into date, not value.
                append(diffText.first)
                setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity() ?: AppContextHolder.sContext, R.color.textDarkGrey4
                        )
                    ), 0, diffText.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    AbsoluteSizeSpan(15, true), 0, diffText.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    CustomTypefaceSpan(UnitFormatter.albertsansExtraboldTypeface), 0,
                    diffText.first.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            },
            startTime = startEndText.first,
            endTime = startEndText.second,
            date = diffText.second
        )
        // If the current value is null, null is posted again. Otherwise the new widget replaces it
        // entirely and carries the full week list.
        _womanLiveData.postValue(
            if (_womanLiveData.value == null) {
                null
            } else {
                WomenHealthWidget(homeCardData, weekList)
            }
        )
    }
}
