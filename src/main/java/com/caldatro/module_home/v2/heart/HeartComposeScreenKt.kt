/*
 * Heart-rate day and statistics screens collect view-model state flows and pass the values, plus a
 * selection callback, into stateless content composables. Each content composable turns its data
 * into a range/average text pair, builds two cards from it and reports taps back as a boolean. The
 * view model's loading flow doubles as the selection flag, so a tap round-trips through
 * updateState before the highlight changes. Both layouts end with the heart describe card and a
 * bottom spacer.
 */
package com.caldatro.module_home.v2.heart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.compose.CardData
import app.home.compose.CardListView
import app.home.compose.DescribeCard
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.heart.bean.HeartDayViewData
import com.caldatro.module_home.v2.heart.bean.HeartStatisticsViewData
import com.brarivia.hayloufun.R

/**
 * Shown under both card lists, 20dp below them.
 */
@Composable
fun HeartDescribeCard(modifier: Modifier = Modifier) {
    DescribeCard(type = DescribeType.HEART, modifier = modifier.padding(top = 20.dp))
}

@Composable
fun HeartDayScreen(
    viewModel: HeartViewModel,
    modifier: Modifier = Modifier
) {
    val dayData by viewModel.dayData.collectAsState()
    // True here means the range card is highlighted, false the average card.
    val loading by viewModel.loading.collectAsState()
    
    // The callback writes into the same flow that feeds selected, so the screen only re-highlights
    // after that flow emits.
    HeartDayContent(
        data = dayData,
        selected = loading,
        onSelected = { viewModel.updateState(viewModel.loading, it) },
        modifier = modifier
    )
}

@Composable
fun HeartDayContent(
    data: HeartDayViewData,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier
) {

    // The pair is recomputed when the date, selection or day details change. NullData shows "--"
    // in both cards instead of values.
    val scope = when (data) {
        is HeartDayViewData.NullData -> remember("${data.date}$selected") { "--" to "--" }
        is HeartDayViewData.DayData -> remember("${data.date}$selected", data.details) {
            // Both values come from the same details object, so range and average always describe
            // the same day.
            val range = data.details.toHeartRang()
            val average = data.details.averageHeartRate.toString()
            range to average
        }
    }
    // The key is the pair's text plus the flag, so the list is rebuilt when either changes; since
    // the cards take selected and !selected, exactly one is highlighted.
    val content = remember("$scope$selected") {
        val scope1 = scope.first
        val scope2 = scope.second
        listOf(
            CardData(
                titleRes = R.string.home_heart_scope,
                value = scope1,
                unitRes = R.string.home_heart_unit,
                isSelected = selected
            ),
            CardData(
                titleRes = R.string.home_heart_avg_heart_rate,
                value = scope2,
                unitRes = R.string.home_heart_unit,
                isSelected = !selected
            )
        )
    }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping the range card sends true, and any other card sends false, matching the
        // isSelected values above.
        CardListView(
            content,
            { onSelected(it.titleRes == R.string.home_heart_scope) }
        )
        HeartDescribeCard()

        Spacer(modifier = Modifier.height(32.dp))

    }
}

@Composable
fun HeartStatisticsScreen(
    period: Int, // 0: Week, 1: Month, 2: Year
    viewModel: HeartViewModel,
    modifier: Modifier = Modifier
) {
    // Each period collects its own flow, and any value outside 0 to 2 falls back to week data.
    val statisticsData by when(period) {
        0 -> viewModel.weekData.collectAsState()
        1 -> viewModel.monthData.collectAsState()
        2 -> viewModel.yearData.collectAsState()
        else -> viewModel.weekData.collectAsState()
    }
    // The selection flag is looked up per period, and the tap callback writes back to that same
    // per-period state.
    val loading by viewModel.getLoadingState(period).collectAsState()
    
    HeartStatisticsContent(
        data = statisticsData,
        selected = loading,
        onSelected = { viewModel.updateState(viewModel.getLoadingState(period), it) },
        modifier = modifier
    )
}

@Composable
fun HeartStatisticsContent(
    data: HeartStatisticsViewData,
    selected: Boolean,
    onSelected: (Boolean) -> Unit,
    modifier: Modifier
) {

    // Same mapping as the day content, except the values come from the period total.
    val scope = when (data) {
        is HeartStatisticsViewData.NullStatisticsData -> remember("${data.date}$selected") { "--" to "--" }
        is HeartStatisticsViewData.StatisticsData -> remember("${data.date}$selected", data.details) {
            // The period's total entry feeds both the range and the average.
            val range = data.details.total.toHeartRang()
            val average = data.details.total.averageHeartRate.toString()
            range to average
        }
    }
    // Same key and complementary selection rule as the day list.
    val content = remember("$scope$selected") {
        val scope1 = scope.first
        val scope2 = scope.second
        listOf(
            CardData(
                titleRes = R.string.home_heart_scope,
                value = scope1,
                unitRes = R.string.home_heart_unit,
                isSelected = selected
            ),
            CardData(
                titleRes = R.string.home_heart_avg_heart_rate,
                value = scope2,
                unitRes = R.string.home_heart_unit,
                isSelected = !selected
            )
        )
    }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The range card maps to true and the average card to false.
        CardListView(
            content,
            { onSelected(it.titleRes == R.string.home_heart_scope) }
        )
        HeartDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}
