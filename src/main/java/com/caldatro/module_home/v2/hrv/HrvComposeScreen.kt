/*
 * Shows HRV day and statistics views in Compose: each screen composable collects a state flow from
 * HrvViewModel and passes the current value to a content composable. The content composables turn
 * the data into a pair of range and average texts, with "--" for both when there is no data. They
 * then build two cards, average first and range second, and show them above the shared HRV
 * describe card and a 32dp bottom spacer. The pair and the card list are remembered, so they are
 * rebuilt only when their keys change.
 */
package com.caldatro.module_home.v2.hrv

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
import com.caldatro.module_home.v2.hrv.bean.HrvDayViewData
import com.caldatro.module_home.v2.hrv.bean.HrvStatisticsViewData
import com.brarivia.hayloufun.R


@Composable
fun HrvDayContent(data: HrvDayViewData, modifier: Modifier = Modifier) {
    // The pair holds the range text first and the average text second, and is rebuilt only when
    // the date's string form or the day's details change.
    val description = when (data) {
        is HrvDayViewData.NullData -> remember(data.date.toString()) { "--" to "--" }
        is HrvDayViewData.DayData -> remember(data.date.toString(), data.details) {
            data.details.toHrvRang() to data.details.avgHrv.toString()
        }
    }
    // Keyed on the pair's string form, so a new pair with equal texts reuses the existing list;
    // the average card comes first even though the pair stores the range first.
    val types = remember(description.toString()) {
        arrayOf(
            CardData(titleRes = R.string.home_hrv_avg, description.second, unitRes = R.string.home_hrv_unit),
            CardData(titleRes = R.string.home_hrv_scope, description.first, unitRes = R.string.home_hrv_unit),
        ).toList()
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The handler is an empty lambda made anew on every composition, unlike the remembered one
        // in the statistics content.
        CardListView(types, {})
        HrvDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun HrvDayScreen(viewModel: HrvViewModel, modifier: Modifier = Modifier) {
    // Reads the flow's current value and recomposes this screen whenever dayData emits a new
    // value.
    val hrvDayData by viewModel.dayData.collectAsState()
    HrvDayContent(hrvDayData, modifier)
}

@Composable
fun HrvDescribeCard(modifier: Modifier = Modifier) {
    // The top padding is added after the caller's modifier.
    DescribeCard(
        DescribeType.HRV,
        modifier = modifier.padding(top = 20.dp)
    )
}

@Composable
fun HrvStatisticsContent(data: HrvStatisticsViewData, modifier: Modifier = Modifier) {
    val description = when (data) {
        is HrvStatisticsViewData.NullStatisticsData -> remember(data.date.toString()) { "--" to "--" }
        is HrvStatisticsViewData.StatisticsData -> remember(data.date.toString(), data.details) {
            // Statistics cards show only the aggregated total, not any per-day entries.
            data.details.total.toHrvRang() to data.details.total.avgHrv.toString()
        }
    }
    val types = remember(description.toString()) {
        arrayOf(
            CardData(titleRes = R.string.home_hrv_avg, description.second, unitRes = R.string.home_hrv_unit),
            CardData(titleRes = R.string.home_hrv_scope, description.first, unitRes = R.string.home_hrv_unit),
        ).toList()
    }
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        CardListView(types, remember { { _: Any? -> } })
        HrvDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

/**
 * Index 0 shows the week, 1 the month and 2 the year; any other index, such as 5 or -1, falls back
 * to the week.
 */
@Composable
fun HrvStatisticsScreen(index: Int, viewModel: HrvViewModel, modifier: Modifier = Modifier) {
    // Only the flow for the selected index is collected
    val shownData by when (index) {
        0 -> viewModel.weekStatistics.collectAsState()
        1 -> viewModel.monthStatistics.collectAsState()
        2 -> viewModel.yearStatistics.collectAsState()
        else -> viewModel.weekStatistics.collectAsState()
    }
    HrvStatisticsContent(shownData, modifier)
}
