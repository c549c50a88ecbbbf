/*
 * Renders one day's PAI view. PaiDayScreen collects the view model's day state and passes each
 * value to PaiDayContext. PaiDayContext turns that value into a list of (value, color resource)
 * segments and a title, then stacks a rounded card holding PaiDayContent, a description card and
 * fixed spacers. RatioItem draws one legend entry: a colored dot, a one-line label and a value.
 */
package com.caldatro.module_home.v2.pai

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.pai.bean.PaiDayViewData
import com.brarivia.hayloufun.R

import app.home.compose.DescribeCard
import app.home.compose.RoundedCornerCard
import app.home.compose.TextValueUnit
import app.home.compose.ValueUnit

import theme.textDarkGrey
import theme.regular12Subheadline

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun PaiDayContext(data: PaiDayViewData, modifier: Modifier) {
    // dayData is null whenever data is not the PaiDayData variant. That null drives both the
    // placeholder segments and the sum of 0 shown in the title.
    val dayData = (data as? PaiDayViewData.PaiDayData)?.paiDayData
    // Keyed on data, so the list is rebuilt only when a different data object arrives. Zero bands
    // are skipped: low 5, medium 0, high 3 yields [(5, functionPai), (3, functionBlue4)].
    val colorChannelList = remember(data) {
        mutableListOf<Pair<Int, Int>>().apply {
            // Without data, show three equal faded placeholder segments
            if (dayData == null) {
                add(Pair(10, R.color.functionPai_alpha_20))
                add(Pair(10, R.color.functionBabyBlue4_alpha_20))
                add(Pair(10, R.color.functionBlue4_alpha_20))
            } else {
                if (dayData.lowPai > 0) {
                    add(Pair(dayData.lowPai, R.color.functionPai))
                }
                if (dayData.mediumPai > 0) {
                    add(Pair(dayData.mediumPai, R.color.functionBabyBlue4))
                }
                if (dayData.highPai > 0) {
                    add(Pair(dayData.highPai, R.color.functionBlue4))
                }
            }
        }
    }
    // The current date gets the shorter title with only the sum. Any other date also gets the
    // month-day formatted date. A missing dayData gives a sum of 0 in either title.
    val title = if (data.date == LocalDate.now()) {
        stringResource(R.string.home_pai_today,
            (dayData?.toSum() ?: 0).toString())
    } else {
        val pattern = stringResource(R.string.home_date_month_day)
        // The formatter is built when this branch first composes and is reused on later
        // recompositions.
        val formatter = remember {
            DateTimeFormatter.ofPattern(pattern)
        }
        stringResource(R.string.home_pai_title_day_value,
            data.date.format(formatter),
            (dayData?.toSum() ?: 0).toString())
    }
    Column(modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(Modifier.height(20.dp))
        RoundedCornerCard(modifier = modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
            // The trailing () invokes the value that PaiDayContent returns, so its content is
            // emitted inside the card.
            PaiDayContent(title, colorChannelList, modifier, dayData)()
        }
        Spacer(Modifier.height(20.dp))
        DescribeCard(DescribeType.PAI)
        Spacer(Modifier.height(50.dp))
    }
}

@Composable
fun PaiDayScreen(viewModel: PaiViewModel, modifier: Modifier = Modifier) {
    // Each new emission of dayViewData recomposes this screen with the latest value.
    val viewData = viewModel.dayViewData.collectAsState()
    PaiDayContext(viewData.value, modifier)
}

@Composable
fun RatioItem(color: Color, text: String, value: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).background(color, CircleShape))
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = text,
                color = MaterialTheme.colorScheme.textDarkGrey,
                maxLines = 1,
                style = MaterialTheme.typography.regular12Subheadline)
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The value is shown with a plus appended and an empty unit, so 12 renders as "12+".
            TextValueUnit(ValueUnit("$value+", ""), 18.sp)
        }
        Spacer(modifier = Modifier.width(13.dp))
    }
}
