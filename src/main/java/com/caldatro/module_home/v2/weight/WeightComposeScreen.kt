/*
 * Builds the Compose UI for the weight day and statistics pages. WeightStatisticsScreen picks a
 * week, month or year flow from WeightViewModel by tab index, collects it, and hands each value to
 * WeightStatisticsContent. That composable turns the value into two cards, average weight and
 * average BMI, shown above the shared describe card. The day screen shows only the describe card
 * and a bottom spacer.
 */
package com.caldatro.module_home.v2.weight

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
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.weight.bean.WeightStatisticsViewData
import com.brarivia.hayloufun.R
import app.context.UnitFormatter

@Composable
fun WeightDayContent(modifier:Modifier = Modifier) {
    Column(modifier,Arrangement.Top, Alignment.Start) {
        WeightDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }

}

@Composable
fun WeightDayScreen(modifier: Modifier = Modifier) {
    WeightDayContent(modifier = modifier)

}

@Composable
fun WeightStatisticsContent(
    data:WeightStatisticsViewData,
    modifier: Modifier = Modifier
) {
    // NullStatisticsData gives "--" for both cards. StatisticsData formats total.avgWeight after
    // rounding it to two decimals, and total.avgBmi truncated to one decimal.
    val pair = when(data) {
        is WeightStatisticsViewData.NullStatisticsData -> {
            remember(data.date.toString()) {
                Pair("--","--")
            }
        }
        is WeightStatisticsViewData.StatisticsData -> {
            remember(data.details) {
                val total = data.details.total
                Pair(UnitFormatter.formatWeight(
                    UnitFormatter.roundTwoDecimals(total.avgWeight)
                ) ,UnitFormatter.truncateOneDecimal(total.avgBmi).toString())
            }
        }
    }
    // The key is data.toString(), so the unit preference is read only when the string form of the
    // data changes, not on every recomposition.
    val itemList = remember(data.toString()) {
        var weightUnit = R.string.common_unit_kg
        // Any stored value other than "unit_kg", including the empty default, selects the pound
        // label.
        if ("unit_kg" == mmkv.decodeString("key_unit_weight", "")) {
            weightUnit = R.string.common_unit_kg
        } else {
            weightUnit = R.string.common_unit_pound
        }
        listOf(
            CardData(R.string.weight_daily_average, pair.first, weightUnit),
            CardData(R.string.bmi_daily_average, pair.second, null)
        )
    }
    Column(modifier,Arrangement.Top, Alignment.Start) {
        // The second argument is an empty lambda, so the card list has no click handling here.
        CardListView(itemList, {})
        WeightDescribeCard()
        Spacer(modifier = Modifier.height(32.dp))
    }

}

@Composable
fun WeightDescribeCard(modifier: Modifier = Modifier) {
    DescribeCard(DescribeType.WEIGHT, modifier = Modifier.padding(top = 20.dp))
}

@Composable
fun WeightStatisticsScreen(index: Int, viewModel: WeightViewModel, modifier: Modifier = Modifier) {
    // Index 1 selects month and 2 selects year; any other index, such as 0 or an out-of-range
    // value, falls back to week.
    val dataFlow = when(index) {
        1 -> viewModel.monthStatistics
        2 -> viewModel.yearStatistics
        else -> viewModel.weekStatistics
    }
    val statisticsState by dataFlow.collectAsState()
    WeightStatisticsContent(data = statisticsState, modifier = modifier)
}
