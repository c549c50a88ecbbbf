/*
 * Renders the SpO2 screens in Compose. The two screen functions collect a state flow from
 * Spo2ViewModel and pass its current value to a content composable. That composable turns null or
 * populated view data into two summary cards, then a describe card and 32dp of bottom space. Null
 * variants show "--" placeholders, and card lists are remembered on their displayed text.
 */
package com.caldatro.module_home.v2.spo2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.spo2.bean.Spo2DayViewData
import com.caldatro.module_home.v2.spo2.bean.Spo2StatisticsViewData
import com.brarivia.hayloufun.R

import app.home.compose.CardData
import app.home.compose.CardListView
import app.home.compose.DescribeCard
import format.formatHour
import format.formatMinute

@Composable
fun Sp02StatisticsScreen(
    index: Int,
    viewModel: Spo2ViewModel,
    modifier: Modifier = Modifier
) {
    // 1 and 2 select the month and year statistics, anything else the week statistics
    val data = when (index) {
        // Only the flow of the branch taken is collected in a given composition, so a new index
        // switches which flow drives recomposition.
        1 -> viewModel.monthStatistics.collectAsState().value
        2 -> viewModel.yearStatistics.collectAsState().value
        else -> viewModel.weekStatistics.collectAsState().value
    }
    Spo2StatisticsContent(data = data, modifier = modifier)
}

@Composable
fun Spo2DayScreen(
    viewModel: Spo2ViewModel,
    modifier: Modifier = Modifier
) {
    // Each new dayData emission recomposes this screen with the latest value.
    val data = viewModel.dayData.collectAsState().value
    Spo2DayContent(data = data, modifier = modifier)
}

@Composable
fun Spo2StatisticsContent(
    data: Spo2StatisticsViewData,
    modifier: Modifier = Modifier
) {
    // Both branches yield (min, max) as display strings, so the cards below never see numbers or
    // nulls.
    val (minVal, maxVal) = when (data) {
        is Spo2StatisticsViewData.NullStatisticsData -> {
            // The placeholder pair is constant, so the date key only controls when the pair is
            // recreated.
            remember(data.date.toString()) { Pair("--", "--") }
        }
        is Spo2StatisticsViewData.StatisticsData -> {
            // Keyed on the date's string form and the min/max values, so the pair is rebuilt when
            // any of them changes.
            remember(data.date.toString(), data.details.total.minSpo2, data.details.total.maxSpo2) {
                Pair(data.details.total.minSpo2.toString(), data.details.total.maxSpo2.toString())
            }
        }
    }

    // The key is the pair's text, for example "(94, 99)", so data for another date with the same
    // min and max reuses the cached list.
    val cards = remember(Pair(minVal, maxVal).toString()) {
        listOf(
            CardData(R.string.home_spo2_min, minVal, R.string.home_percent_unit),
            CardData(R.string.home_spo2_max, maxVal, R.string.home_percent_unit)
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardListView(cards, {})
        Spo2DescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun Spo2DayContent(
    data: Spo2DayViewData,
    modifier: Modifier = Modifier
) {
    // valuePair holds the shown reading and a "min-max" range, and titleStr is the first card's
    // title; null data falls back to the min label.
    val (valuePair, titleStr) = when (data) {
        is Spo2DayViewData.NullData -> Pair(
            remember(data.date.toString()) { Pair("--", "--") },
            stringResource(R.string.home_spo2_min)
        )
        is Spo2DayViewData.DayData -> {
            val details = data.details
            val valPair = remember(details) {
                // An empty items list gives "--" here and the min label as title below; minSpo2 94
                // and maxSpo2 99 give "94-99".
                val firstItem = details.items.firstOrNull()
                val currentSpo2 = firstItem?.spo2?.toString() ?: "--"
                val minMaxStr = "${details.minSpo2}-${details.maxSpo2}"
                Pair(currentSpo2, minMaxStr)
            }
            // Built outside remember because stringResource is composable and remember's
            // calculation lambda is not.
            val title = details.items.firstOrNull()?.let {
                "${stringResource(R.string.home_spo2_new_value)} ${formatHour(it.hour)}:${formatMinute(it.min)}"
            } ?: stringResource(R.string.home_spo2_min)
            Pair(valPair, title)
        }
    }

    val (currentSpo2, minMaxStr) = valuePair

    // The key joins the pair text and the title, so a new reading time alone also rebuilds the
    // cards.
    val cards = remember(valuePair.toString() + titleStr) {
        // The first card passes 0 as its label resource and supplies titleStr as its title
        // instead.
        listOf(
            CardData(0, currentSpo2, R.string.home_percent_unit, titleStr = titleStr),
            CardData(R.string.home_spo2_min_max, minMaxStr, R.string.home_percent_unit)
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CardListView(cards, {})
        Spo2DescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }
}

@Composable
fun Spo2DescribeCard(modifier: Modifier = Modifier) {
    // The 20dp top padding separates the describe card from the card list above it.
    DescribeCard(type = DescribeType.SPO2, modifier = Modifier.padding(top = 20.dp))
}
