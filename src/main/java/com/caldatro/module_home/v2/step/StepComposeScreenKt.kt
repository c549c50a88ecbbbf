/*
 * Compose screens for the step and calorie-consumption pages, each with a day view and a
 * week/month/year statistics view. Each Screen function collects one of StepViewModel's StateFlows
 * and passes the current value to its Content function. The Content function turns the sealed view
 * data into display strings and CardData lists, cached with remember per data instance, and then
 * lays out a Column of target widget, cards and a description card. The step and consume pages
 * read the same ViewModel flows and only pick different fields from them.
 */
package com.caldatro.module_home.v2.step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.context.NumberText
import app.context.UnitFormatter
import app.home.compose.CardData
import app.home.compose.CardListView
import app.home.compose.DescribeCard
import app.home.compose.TargetWidget

import theme.functionOrange
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.step.bean.StepDayViewData
import com.caldatro.module_home.v2.step.bean.StepStatisticsViewData
import com.brarivia.hayloufun.R

// ════════════════════════════════════════════════════════════════════════════
// ── 步数统计页 Composable ──────────────────────────────────────────────────────
// ════════════════════════════════════════════════════════════════════════════

/** 步数日视图：ViewModel 获取状态后委托内容层 */
@Composable
fun StepDayScreen(viewModel: StepViewModel, modifier: Modifier = Modifier) {
    // collectAsState without an initial value works on a StateFlow, so the first frame already has
    // the flow's current value and every new emission recomposes the content.
    val dayData by viewModel.dayFlow.collectAsState()
    StepDayContent(data = dayData, modifier = modifier)
}

/** 步数周/月/年统计视图：ViewModel 获取状态后委托内容层 */
@Composable
fun StepStatisticsScreen(period: Int, viewModel: StepViewModel, modifier: Modifier = Modifier) {
    // Period 0 is week, 1 is month and 2 is year; any other value falls back to the week flow.
    // Changing the period switches which flow is observed.
    val statisticsData by when (period) {
        0 -> viewModel.weekFlow.collectAsState()
        1 -> viewModel.monthFlow.collectAsState()
        2 -> viewModel.yearFlow.collectAsState()
        else -> viewModel.weekFlow.collectAsState()
    }
    StepStatisticsContent(data = statisticsData, modifier = modifier)
}

@Composable
fun StepDayContent(data: StepDayViewData, modifier: Modifier = Modifier) {
    // ── 将 StepDayData 映射为卡片数据列表 ──────────────────────────────
    val cardList = remember(data) {
        // Only StepDayData supplies numbers. Calories are cut to one decimal before being turned
        // into text, and any other state shows a "--" placeholder in both cards.
        val values = if (data is StepDayViewData.StepDayData) {
            listOf(
                UnitFormatter.formatDistance(data.data.totalDistance, 3, false),
                NumberText.toDisplayText(
                    NumberText.toKcalText(
                        UnitFormatter.truncateOneDecimal(data.data.totalKcal)
                    )
                ),
            )
        } else {
            listOf("--", "--")
        }

        // 读取用户配置的距离单位（km / mile）
        val distanceUnitResId = try {
            // Only the exact stored value "unit_km" selects the km label; anything else, including
            // a missing key, gives the mile label. The lookup runs inside remember(data), so a
            // unit change shows only after new data arrives.
            val unitString = CommonUtils.mmkv.decodeString(
                "key_unit_distance", ""
            )
            if ("unit_km" == unitString) R.string.common_unit_km else R.string.common_unit_mile
        } catch (e: Exception) {
            // If reading the stored setting throws, the km label is used.
            R.string.common_unit_km
        }

        // The card order must match the indices of values: index 0 is distance and index 1 is
        // calories.
        listOf(
            CardData(R.string.home_step_total_distance, values[0], distanceUnitResId),
            CardData(R.string.home_total_consume, values[1], R.string.home_kcal_unit)
        )
    }

    // ── 目标达成率 + 展示文本 ─────────────────────────────────────────────────
    val (progress, valueText, targetSuffix) = remember(data) {
        // The when needs no else branch because these two cases cover every StepDayViewData; the
        // empty state still shows the real target in the suffix.
        when (data) {
            is StepDayViewData.NullDayData ->
                Triple(0f, "--", data.targetStep)
            is StepDayViewData.StepDayData -> {
                // The ratio is not capped here; for example, 10000 steps against an 8000 target
                // gives 1.25, and 6000 gives 0.75.
                val p = data.data.totalSteps.toFloat() / data.targetStep
                val v = NumberText.toDisplayText(NumberText.toStepText(data.data.totalSteps))
                Triple(p, v, data.targetStep)
            }
        }
    }
    // stringResource is a composable call, so it has to run here and not inside remember's
    // non-composable block.
    val unitStr = stringResource(R.string.home_step_unit)
    // No separator is added: a target of 8000 gives "/8000" followed directly by the unit string.
    val suffixText = "/${targetSuffix}${unitStr}"

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TargetWidget(progress, valueText, suffixText)
        // The second argument is an empty lambda.
        CardListView(cardList, {})
        StepDescribeCard()
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun StepStatisticsContent(data: StepStatisticsViewData, modifier: Modifier = Modifier) {
    // ── 将 StatisticsData 映射为卡片数据列表 ────────────────────────────
    val cardList = remember(data) {
        val values = if (data is StepStatisticsViewData.StatisticsData) {
            // avgSteps 为零时用总步数兜底
            if (data.data.total.avgSteps == 0 && data.data.total.totalSteps != 0) {
                // This writes into the data object itself, so anything else holding this instance
                // also sees the total as the average. For example, avg 0 with total 5400 shows
                // 5400 on both cards. When both are 0, nothing changes.
                data.data.total.avgSteps = data.data.total.totalSteps
            }
            // There are five values in card order. Unlike the day page, calories here go through
            // toCompactText, and stepsReachDay is shown as a plain integer string.
            listOf(
                NumberText.toDisplayText(NumberText.toStepText(data.data.total.totalSteps)),
                NumberText.toDisplayText(NumberText.toStepText(data.data.total.avgSteps)),
                UnitFormatter.formatDistance(data.data.total.totalDistance, 3, false),
                NumberText.toCompactText(
                    NumberText.toKcalText(UnitFormatter.truncateOneDecimal(data.data.total.totalKcal))
                ),
                data.data.total.stepsReachDay.toString(),
            )
        } else {
            // The five placeholders keep the values[0..4] lookups below valid in the empty state.
            listOf("--", "--", "--", "--", "--")
        }

        // This is the same unit lookup as in StepDayContent; a change to the key or the stored
        // values has to be made in both places.
        val distanceUnitResId = try {
            val unitString = CommonUtils.mmkv.decodeString(
                "key_unit_distance", ""
            )
            if ("unit_km" == unitString) R.string.common_unit_km else R.string.common_unit_mile
        } catch (e: Exception) {
            R.string.common_unit_km
        }

        // The indices 0 to 4 line up with the values list built above; reordering one list without
        // the other would mislabel the cards.
        listOf(
            CardData(R.string.home_step_total, values[0], R.string.home_step_unit),
            CardData(R.string.home_step_avg, values[1], R.string.home_step_unit),
            CardData(R.string.home_step_total_distance, values[2], distanceUnitResId),
            CardData(R.string.home_total_consume, values[3], R.string.home_kcal_unit),
            CardData(R.string.home_standards_day, values[4], R.string.home_day_unit),
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CardListView(cardList, {})
        StepDescribeCard()
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun StepDescribeCard(modifier: Modifier = Modifier) {
    // The 20 dp top padding is added after the caller's modifier, so it always applies on top of
    // whatever the caller passes.
    DescribeCard(
        DescribeType.STEP,
        modifier = modifier.padding(top = 20.dp)
    )
}
// ════════════════════════════════════════════════════════════════════════════
// ── 消耗统计页 Composable ──────────────────────────────────────────────────────
// ════════════════════════════════════════════════════════════════════════════

/** 消耗日视图：ViewModel 获取状态后委托内容层 */
@Composable
fun ConsumeDayScreen(viewModel: StepViewModel, modifier: Modifier = Modifier) {
    // This reads the same dayFlow as the step day view and shows only its calorie fields.
    val dayData by viewModel.dayFlow.collectAsState()
    ConsumeDayContent(dayData, modifier)
}

/** 消耗周/月/年统计视图：ViewModel 获取状态后委托内容层 */
@Composable
fun ConsumeStatisticsScreen(period: Int, viewModel: StepViewModel, modifier: Modifier = Modifier) {
    // The period mapping is the same as in StepStatisticsScreen: 0, 1 and 2 give week, month and
    // year, and other values fall back to week.
    val statisticsData by when (period) {
        0 -> viewModel.weekFlow.collectAsState()
        1 -> viewModel.monthFlow.collectAsState()
        2 -> viewModel.yearFlow.collectAsState()
        else -> viewModel.weekFlow.collectAsState()
    }
    ConsumeStatisticsContent(statisticsData, modifier)
}

@Composable
fun ConsumeDayContent(data: StepDayViewData, modifier: Modifier = Modifier) {
    // ── 目标达成率 + 展示文本 ─────────────────────────────────────────────────
    val (progress, valueText, targetSuffix) = remember(data) {
        when (data) {
            is StepDayViewData.NullDayData ->
                Triple(0f, "--", data.targetKcal)
            is StepDayViewData.StepDayData -> {
                // Progress is calories divided by the calorie target, for example 250 against 500
                // gives 0.5. There is no cap, as with steps.
                val p = data.data.totalKcal / data.targetKcal
                // Unlike the step value, this text is not passed through toDisplayText.
                val v = NumberText.toKcalText(UnitFormatter.truncateOneDecimal(data.data.totalKcal))
                Triple(p, v, data.targetKcal)
            }
        }
    }
    val unitStr = stringResource(R.string.home_kcal_unit)
    val suffixText = "/${targetSuffix}${unitStr}"

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The theme's functionOrange color sets this widget apart from the step target widget. The
        // consume day view shows no card list, only the target and the description.
        TargetWidget(progress, valueText, suffixText, MaterialTheme.colorScheme.functionOrange)
        ConsumeDescribeCard()
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun ConsumeStatisticsContent(data: StepStatisticsViewData, modifier: Modifier = Modifier) {
    // ── 将 StatisticsData 映射为卡片数据列表（总消耗、日均消耗、最大消耗、达标天数）──
    val cardList = remember(data) {
        // There are four values in card order: total, average, maximum and days reaching the goal.
        // There is no zero-average fallback here, unlike the step statistics.
        val values = if (data is StepStatisticsViewData.StatisticsData) {
            listOf(
                NumberText.toKcalText(UnitFormatter.truncateOneDecimal(data.data.total.totalKcal)),
                NumberText.toKcalText(UnitFormatter.truncateOneDecimal(data.data.total.avgKcal)),
                NumberText.toKcalText(UnitFormatter.truncateOneDecimal(data.data.total.maxKcal)),
                data.data.total.kcalReachDay.toString(),
            )
        } else {
            // The four placeholders keep the values[0..3] lookups valid when no statistics are
            // available.
            listOf("--", "--", "--", "--")
        }
        listOf(
            CardData(R.string.home_consume_total_consume, values[0], R.string.home_kcal_unit),
            CardData(R.string.home_consume_avg_consume, values[1], R.string.home_kcal_unit),
            CardData(R.string.home_consume_total_top, values[2], R.string.home_kcal_unit),
            CardData(R.string.home_standards_day, values[3], R.string.home_day_unit),
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CardListView(cardList, {})
        ConsumeDescribeCard()
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun ConsumeDescribeCard(modifier: Modifier = Modifier) {
    // This uses the same top padding as StepDescribeCard but with the CONSUME description type.
    DescribeCard(
        DescribeType.CONSUME,
        modifier = modifier.padding(top = 20.dp)
    )
}
