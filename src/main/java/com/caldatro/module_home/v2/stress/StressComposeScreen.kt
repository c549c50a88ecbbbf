/*
 * Renders the stress page content in Compose: a day view and a week, month or year statistics
 * view. Each view turns one view-data value into two summary cards, an optional stress-level
 * proportion block and the shared description card. StressDayScreen and StressStatisticsScreen
 * collect the matching StressViewModel flow as state and pass each emitted value down, so every
 * new emission recomposes the content. Inside the content functions, pressure values are counted
 * into four levels keyed "1" to "4", and StressRatio turns those counts into colored bars and
 * whole-number percentages. Variants without data show "--" placeholders and no proportion block.
 */
package com.caldatro.module_home.v2.stress

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caldatro.haylou.manager.ZoneMaps
import com.caldatro.module_home.v2.base.Period
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.stress.bean.StressDayViewData
import com.caldatro.module_home.v2.stress.bean.StressStatisticsViewData
import com.brarivia.hayloufun.R
import stress.StressCalculator
import theme.medium12Subheadline
import theme.textMediumGrey as secondaryTextColor
import theme.regular12Subheadline as smallLabel
import app.util2.CollectionUtils
import app.home.compose.CardData
import app.home.compose.CardListView
import app.home.compose.DescribeCard
import app.home.compose.RatioBarView
import app.home.compose.RoundedCornerCard
import app.home.compose.ValueUnit as ValueUnit3
import app.home.compose.TextValueUnit as ValueUnitText

/**
 * @Description Compose 实现的压力页面内容
 */

@Composable
fun StressDescribeCard(modifier: Modifier = Modifier) {
    // Both the day and statistics contents use this as their last block; the 20dp top padding is
    // added on top of whatever modifier the caller passes.
    DescribeCard(
        DescribeType.STRESS,
        modifier = modifier.padding(top = 20.dp),
    )
}

/**
 * 压力比例展示
 */
@Composable
fun StressRatio(map: Map<String, Int>, modifier: Modifier = Modifier) {
    // Each levelInfo pair is used as an icon drawable (first) and a label string resource
    // (second); remember has no key here, so each pair is looked up once and kept for as long as
    // this composable stays in the composition.
    val high = remember { StressCalculator.levelInfo(4) }
    val medium = remember { StressCalculator.levelInfo(3) }
    val normal = remember { StressCalculator.levelInfo(2) }
    val relax = remember { StressCalculator.levelInfo(1) }

    // 准备比例条数据
    // only show proportions of filled stress level
    val items = remember(map) {
        // Rebuilt only when the map changes. Each entry becomes a (count, color) pair, unknown
        // keys fall back to the relax color, and zero counts are dropped so an empty level takes
        // no width in the bar. Bar order follows the map's own iteration order.
        map.entries.map { entry ->
            // 比例栏颜色映射
            val colorId = when (entry.key) {
                "1" -> R.color.stressRelax
                "2" -> R.color.stressNormal
                "3" -> R.color.stressMedium
                "4" -> R.color.stressHigh
                else -> R.color.stressRelax
            }
            entry.value to colorId
        }.filter { it.first > 0 }
    }

    // Title, a 12dp gap, then a rounded card holding the bar above one row of four legend items
    // ordered from high to relax.
    Column(modifier = modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(R.string.home_home_stress_proportion),
            style = MaterialTheme.typography.medium12Subheadline.copy(
                color = MaterialTheme.colorScheme.secondaryTextColor,
                fontSize = 14.sp
            )
        )
        Spacer(modifier = Modifier.height(12.dp))
        RoundedCornerCard {
            RatioBarView(colorBars = items)
            val total = map.values.sum()
            // Percentages use integer division and truncate, so they need not add up to 100:
            // counts 1, 1, 1 give a total of 3 and 33% each, 99% in all. A zero total yields 0 for
            // every level instead of dividing by zero, and a missing key counts as 0.
            val percentOf = { key: String -> if (total > 0) (map[key] ?: 0) * 100 / total else 0 }
            Row {
                // The legend always lists all four levels, including those left out of the bar
                // because their count is zero.
                RatioItem(high.first, R.color.stressHigh, stringResource(high.second), percentOf("4"))
                RatioItem(medium.first, R.color.stressMedium, stringResource(medium.second), percentOf("3"))
                RatioItem(normal.first, R.color.stressNormal, stringResource(normal.second), percentOf("2"))
                RatioItem(relax.first, R.color.stressRelax, stringResource(relax.second), percentOf("1"))
            }
        }
    }
}

@Composable
fun RatioItem(
    @DrawableRes icon: Int,
    @ColorRes color: Int,
    text: String,
    percent: Int,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = text,
                color = MaterialTheme.colorScheme.secondaryTextColor,
                style = MaterialTheme.typography.smallLabel
            )
        }
        Row {
            // Shows the percent number followed by the percent-unit string at 18sp.
            ValueUnitText(
                ValueUnit3(percent.toString(), stringResource(R.string.home_percent_unit)),
                18.sp
            )
        }
        Spacer(modifier = Modifier.width(13.dp))
    }
}

/**
 * 日视图内容
 */
@Composable
fun DayContent(data: StressDayViewData, modifier: Modifier) {
    // Pair of (average text, "min-max" range text). The no-data variant uses "--" for both,
    // remembered per date so that a new date gives a fresh pair.
    val stats = when (data) {
        is StressDayViewData.NullData -> remember(data.date.toString()) { "--" to "--" }
        is StressDayViewData.DayData -> remember(data.details) {
            data.details.avgPressure.toString() to "${data.details.minPressure}-${data.details.maxPressure}"
        }
    }
    // Pair of (label, color resource) for the average. The label comes from getStressLabel and the
    // color from the level that getStressLevel returns; any level outside 1 to 4 falls back to the
    // relax color. Without data, null label and null color are passed to the card.
    val statsColorIdLet = remember(data) {
        when (data) {
            is StressDayViewData.NullData -> null to null
            is StressDayViewData.DayData -> {
                val text = StressCalculator.getStressLabel(data.details.avgPressure)
                val avgStress = StressCalculator.getStressLevel(data.details.avgPressure)
                val colorId = when (avgStress) {
                    1 -> R.color.stressRelax
                    2 -> R.color.stressNormal
                    3 -> R.color.stressMedium
                    4 -> R.color.stressHigh
                    else -> R.color.stressRelax
                }
                text to colorId
            }
        }
    }
    // Keyed on the text of stats only, so the cards are rebuilt when the average or range text
    // changes. The first card carries the level label as its unit; the range card has none.
    val statsCardDataList = remember(stats.toString()) {
        CollectionUtils.listOfItems(
            CardData(
                titleRes = R.string.home_stress_day_avg,
                value = stats.first,
                unitRes = statsColorIdLet.first,
                unitColor = statsColorIdLet.second
            ),
            CardData(
                titleRes = R.string.home_stress_day_range,
                value = stats.second,
                unitRes = null
            ),
        )
    }

    // Counts raw samples per stress level for the proportion block. The result is null when there
    // is no data or the sample list is empty, and that hides the block.
    val stressDistributionMap = remember(data) {
        when (data) {
            is StressDayViewData.NullData -> null
            is StressDayViewData.DayData -> {
                if (data.details.items.isEmpty())
                    null
                else {
                    var zone1 = 0
                    var zone2 = 0
                    var zone3 = 0
                    var zone4 = 0

                    // A sample of 0 counts toward no level. Otherwise 80 and above is level 4, 60
                    // to 79 is level 3, 30 to 59 is level 2, and everything lower, negatives
                    // included, is level 1. For example, pressures 0, 25, 45, 85 give counts 1, 1,
                    // 0, 1 for levels 1 to 4.
                    data.details.items.forEach { item ->
                        val value = item.pressure
                        // 1..4: relax, normal, medium, high
                        val zone = when (value) {
                            0 -> 0 // invalid
                            in 80..Int.MAX_VALUE -> 4
                            in 60 until 80 -> 3
                            in 30 until 60 -> 2
                            else -> 1
                        }
                        if (zone == 1) zone1++
                        if (zone == 2) zone2++
                        if (zone == 3) zone3++
                        if (zone == 4) zone4++
                    }
                    // The four counts are keyed "1" to "4", the same keys StressRatio reads for
                    // colors and percentages; levels with a zero count are still passed in.
                    ZoneMaps.toMap(
                        CollectionUtils.listOfItems(
                            ZoneMaps.Zone("1", zone1),
                            ZoneMaps.Zone("2", zone2),
                            ZoneMaps.Zone("3", zone3),
                            ZoneMaps.Zone("4", zone4),
                        )
                    )
                }
            }
        }
    }
    // Summary cards, then the optional proportion block, then the description card, with 32dp of
    // space at the bottom.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CardListView(
            statsCardDataList, {}
        )
        // Only a null map hides the block here. When every sample is 0, the map still holds four
        // zero counts, so the block shows with no bar segments and 0% for each level.
        if (stressDistributionMap != null) {
            Spacer(modifier = Modifier.height(28.dp))
            StressRatio(stressDistributionMap)
        }

        StressDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun StressDayScreen(viewModel: StressViewModel, modifier: Modifier = Modifier) {
    // collectAsState subscribes to the day flow, starts from its current value and recomposes
    // DayContent with each new value.
    val value by viewModel.dayFlow.collectAsState()
    DayContent(value, modifier)
}

@Composable
fun StressStatisticsContent(data: StressStatisticsViewData, modifier: Modifier) {
    // Same shape as the day stats, but taken from the period total's average, minimum and maximum
    // stress.
    val stats = when (data) {
        is StressStatisticsViewData.NullStatisticsData -> remember(data.date.toString()) { "--" to "--" }
        is StressStatisticsViewData.StatisticsData -> remember(data.details) {
            data.details.total.avgStress.toString() to "${data.details.total.minStress}-${data.details.total.maxStress}"
        }
    }
    // Unlike the day view, each branch is remembered separately: per date when there is no data,
    // and per details when there is.
    val statsColorIdLet = when (data) {
        is StressStatisticsViewData.NullStatisticsData -> remember(data.date.toString()) { null to null }
        is StressStatisticsViewData.StatisticsData -> remember(data.details) {
            val text = StressCalculator.getStressLabel(data.details.total.avgStress)
            val avgStress = StressCalculator.getStressLevel(data.details.total.avgStress)
            val colorId = when (avgStress) {
                1 -> R.color.stressRelax
                2 -> R.color.stressNormal
                3 -> R.color.stressMedium
                4 -> R.color.stressHigh
                else -> R.color.stressRelax
            }
            text to colorId
        }
    }
    // Card titles follow the period type of data.date. This when has no else branch, so it must
    // cover every subtype, and a new period type would need its own pair of titles here.
    val statsTitleTextIDs = when (data.date) {
        is Period.WeekPeriod -> R.string.home_stress_week_avg to R.string.home_stress_week_range
        is Period.MonthPeriod -> R.string.home_stress_month_avg to R.string.home_stress_month_range
        is Period.YearPeriod -> R.string.home_stress_year_avg to R.string.home_stress_year_range
    }
    val statsCardDataList = remember(stats.toString()) {
        CollectionUtils.listOfItems(
            CardData(
                titleRes = statsTitleTextIDs.first,
                value = stats.first,
                unitRes = statsColorIdLet.first,
                unitColor = statsColorIdLet.second
            ),
            CardData(
                titleRes = statsTitleTextIDs.second,
                value = stats.second,
                unitRes = null
            ),
        )
    }

    // Counts each list entry's average pressure, not raw samples, using the same thresholds as the
    // day view, so each entry adds one to a single level.
    val stressDistributionMap = remember(data) {
        when (data) {
            is StressStatisticsViewData.NullStatisticsData -> null
            is StressStatisticsViewData.StatisticsData -> {
                if (data.details.list.isEmpty())
                    null
                else {
                    var zone1 = 0
                    var zone2 = 0
                    var zone3 = 0
                    var zone4 = 0

                    data.details.list.forEach { item ->
                        val value = item.avgPressure
                        // 1..4: relax, normal, medium, high
                        val zone = when (value) {
                            0 -> 0 // invalid
                            in 80..Int.MAX_VALUE -> 4
                            in 60 until 80 -> 3
                            in 30 until 60 -> 2
                            else -> 1
                        }
                        if (zone == 1) zone1++
                        if (zone == 2) zone2++
                        if (zone == 3) zone3++
                        if (zone == 4) zone4++
                    }
                    ZoneMaps.toMap(
                        CollectionUtils.listOfItems(
                            ZoneMaps.Zone("1", zone1),
                            ZoneMaps.Zone("2", zone2),
                            ZoneMaps.Zone("3", zone3),
                            ZoneMaps.Zone("4", zone4),
                        )
                    )
                }
            }
        }
    }

    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        CardListView(
            statsCardDataList, {}
        )
        // Besides needing a non-null map, at least one entry must fall into a level. A list whose
        // averages are all 0 therefore hides the block instead of showing 0% for every level.
        if (stressDistributionMap != null && stressDistributionMap.values.sum() > 0) {
            Spacer(modifier = Modifier.height(28.dp))
            StressRatio(stressDistributionMap)
        }
        StressDescribeCard()
            Spacer(modifier = Modifier.height(32.dp))

    }
}

@Composable
fun StressStatisticsScreen(index: Int, viewModel: StressViewModel, modifier: Modifier = Modifier) {
    // The tab index picks the flow: 0 is week, 1 is month and 2 is year; any other index falls
    // back to the week flow.
    val value by when (index) {
        0 -> viewModel.weekFlow.collectAsState()
        1 -> viewModel.monthFlow.collectAsState()
        2 -> viewModel.yearFlow.collectAsState()
        else -> viewModel.weekFlow.collectAsState()
    }
    StressStatisticsContent(value, modifier)
}
