/*
 * Renders the sleep day and period views in Compose. SleepDayScreen and SleepStatisticsScreen read
 * flows from SleepViewModel and pass the current value to SleepDayContext or
 * SleepStatisticsContext. Those turn the sealed view data into a SleepRatioBean, then show either
 * a score card with the stage breakdown from SleepRatio, or a nap card, followed by a description
 * card. SleepRatio rates each statistic against fixed thresholds and builds the colored stage bar.
 * openSleepDescription is shared as the tap callback and turns a chosen SleepStatType into a web
 * page title, URL and argument map.
 */
package com.caldatro.module_home.v2.sleep

import android.annotation.SuppressLint
import theme.black
import theme.textDarkGrey
import theme.textGrey
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.medium12Subheadline
import theme.medium15Title2
import theme.regular12Subheadline
import theme.regular14Subheadline
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_room.dao.TimeStampDrawTask
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData
import com.caldatro.module_home.v2.sleep.bean.SleepStatisticsViewData
import com.caldatro.module_home.v2.sleep.bean.toHHmm
import com.caldatro.module_home.v2.sleep.bean.toHour
import com.caldatro.module_home.v2.sleep.bean.toHourInt
import com.caldatro.module_home.v2.sleep.bean.toMinute
import com.caldatro.module_home.v2.sleep.bean.toMinuteInt
import com.brarivia.hayloufun.R
import java.util.Calendar
import app.web.h5.H5UrlProvider
import app.home.compose.DescribeCard
import app.home.compose.RatioBarView
import app.home.compose.RoundedCornerCard
import app.home.compose.TextValueUnit
import app.home.compose.ValueUnit

/**
 * Draws a vertical dashed line on a canvas exactly as wide as the stroke thickness; the caller's
 * modifier sets its height.
 */
@Composable
fun DashedDivider(
    width: Dp = DividerDefaults.Thickness,
    dashOn: Dp = 2.dp,
    dashOff: Dp = 2.dp,
    color: Color = colorResource(R.color.backgroundDivider),
    modifier: Modifier
) {
    // Keyed on all four drawing inputs, so the drawer is rebuilt only when one of them changes,
    // not on every recomposition. Dash lengths and thickness are passed as raw dp numbers.
    val drawer = remember(dashOn, dashOff, width, color) { DashedLineDrawer(dashOn.value, dashOff.value, width.value, color) }
    Canvas(modifier.width(width), drawer)
}

/**
 * One row of the nap timeline: a dashed line with a marker on the left, and a rounded card on the
 * right with the nap's number, time span and length.
 */
@Composable
fun NapListItem(
    index: Int,
    nap: SleepNap,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {
    val color = colorResource(R.color.sleepRem)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(5.dp))
        // The line column is 68dp for every nap but the last, while the card is 61dp. The 7dp
        // surplus carries the dashed line down to the next row, which SleepNapWidget stacks with
        // no gap. The last row's line stops level with its card.
        Box(
            modifier = Modifier
                .height(if (isLast) 61.dp else 68.dp)
                .width(6.dp),
            contentAlignment = Alignment.Center
        ) {
            DashedDivider(modifier = Modifier.fillMaxHeight())
            // The Compose color is passed as its packed value converted to a Long. It is
            // remembered per color so the task object is not recreated on each recomposition.
            val drawTask = remember(color) { TimeStampDrawTask(color.value.toLong(), 2) }
            Canvas(modifier = Modifier.fillMaxSize()) { drawTask(this) }
        }
        Spacer(Modifier.width(13.dp))
        Box(
            Modifier
                .height(61.dp)
                .weight(1f)
                .background(MaterialTheme.colorScheme.background, RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The zero-based index is shown plus one, so the first nap in the list reads
                    // as 1.
                    Text(
                        text = stringResource(R.string.sleep_nap_title, (index + 1).toString()),
                        style = MaterialTheme.typography.medium12Subheadline.copy(color = MaterialTheme.colorScheme.black)
                    )
                    Spacer(Modifier.height(6.dp))
                    Text(
                        text = "${nap.startTime}-${nap.endTime}",
                        style = MaterialTheme.typography.regular12Subheadline
                            .copy(color = MaterialTheme.colorScheme.textGrey)
                    )
                }
                // Duration is printed as a bare number followed by the localized minute string;
                // for example, 25 becomes "25" plus that unit.
                Text(
                    text = "${nap.duration}${stringResource(R.string.time_minute)}",
                    style = MaterialTheme.typography.medium12Subheadline
                        .copy(color = MaterialTheme.colorScheme.black)
                )
            }
        }
    }
}

/**
 * Lays out one day's sleep. NullDayData shows only the description card. SleepDayData shows the
 * full night breakdown when showLongSleep is set, otherwise the nap card when showOnlyNap is set,
 * and neither when both are false.
 */
@Composable
fun SleepDayContext(
    data: SleepDayViewData,
    modifier: Modifier,
    showDescribe: Boolean
) {
    val context = LocalContext.current
    Column(modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        when(data) {
            is SleepDayViewData.NullDayData -> {
                  Spacer(Modifier.height(20.dp))
                  DescribeCard(
                        type = DescribeType.SLEEP,
                        map = linkedMapOf("isSupportRem" to data.isSupportRemDevice)
                  )
            }
            is SleepDayViewData.SleepDayData -> {
                val sleepScore = data.sleep.sleepScore
                val napDetails = data.sleep.napDetails
                val napSumDuration = data.sleep.napSumDuration
                // Day data uses the total that includes awake minutes and the actual sleep and
                // wake times. It is marked as non-average, so single-night titles are chosen
                // further down.
                val ratioData = SleepRatioBean(
                    totalMinutes = data.sleep.totalMinutesWithAwakeSleep,
                    lightSleepMinutes = data.sleep.lightSleepMinutes,
                    deepSleepMinutes = data.sleep.deepSleepMinutes,
                    awakeSleepMinutes = data.sleep.awakeSleepMinutes,
                    awakeTimes = data.sleep.awakeTimes,
                    remSleepMinutes = data.sleep.remSleepMinutes,
                    sleepScore = sleepScore,
                    napDetails = napDetails,
                    napSumDuration = napSumDuration,
                    sleepTime = data.sleep.sleepTime,
                    awakeTime = data.sleep.awakeTime,
                    isAvgData = false,
                    supportRem = data.supportRem
                )
                // One callback serves every tappable statistic and captures this day's ratioData,
                // so a tap opens the description with the same values shown on screen.
                val onStatTypeSelected = remember(context, ratioData) {
                    { type: SleepStatType -> openSleepDescription(type, context, ratioData) }
                }
                // showLongSleep takes precedence over showOnlyNap when both are true.
                if (data.showLongSleep) {
                    SleepScoreView(score = sleepScore)
                    SleepRatio(ratioData, onStatTypeSelected)
                    Spacer(Modifier.height(20.dp))
                } else if (data.showOnlyNap) {
                    // The card's index parameter receives the summed nap duration here, and nap
                    // details are switched off.
                    SleepNapCard(
                        index = napSumDuration,
                        showDetails = false,
                        naps = napDetails,
                        onStatTypeSelected = onStatTypeSelected
                    )
                }
                if (showDescribe) {
                    DescribeCard(
                        type = DescribeType.SLEEP,
                        map = linkedMapOf("isSupportRem" to data.supportRem)
                    )
                }
            }
        }
        // The 50dp bottom spacing is tied to showDescribe, so it disappears together with the
        // description card.
        if (showDescribe) {
            Spacer(Modifier.height(50.dp))
        }
    }
}

/**
 * The description card and bottom spacing appear only when isLoading is false. Both flows are
 * collected, so a change in either one recomposes the view.
 */
@Composable
fun SleepDayScreen(viewModel: SleepViewModel, modifier: Modifier = Modifier) =
    SleepDayContext(viewModel.dayData.collectAsState().value, modifier, !viewModel.isLoading.collectAsState().value)

/**
 * Wraps the nap content in a card padded 16dp horizontally and 20dp vertically.
 */
@Composable
fun SleepNapCard(
    index: Int,
    showDetails: Boolean,
    naps: List<SleepNap>?,
    onStatTypeSelected: (SleepStatType) -> Unit,
    modifier: Modifier = Modifier
) {
    RoundedCornerCard(modifier.padding(horizontal = 16.dp, vertical = 20.dp)
    ) { SleepNapCardContent(index, showDetails, naps, onStatTypeSelected) }
}

/**
 * Nap statistic row: rates the nap total, then lists each nap as a timeline item under the header.
 */
@Composable
fun SleepNapWidget(
    napMinutes: Int,
    isAvg: Boolean,
    naps: List<SleepNap>?,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Example: 46 minutes shows the orange "more" text; 30 shows the green normal text.
    val napState = when {
        // More than 45 minutes is flagged; exactly 45 still rates normal.
        napMinutes > 45 -> R.string.home_sleep_wake_state_more to R.color.functionOrange4
        else -> R.string.home_sleep_deep_state_normal to R.color.text_1FCE6B
    }
    // The arguments after modifier are positional: the lambda fills content and the tips string
    // fills selected, so the tips text is printed below the nap list.
    SleepStatItem(
        title = stringResource(if (isAvg) R.string.home_sleep_nap_title_avg else R.string.home_sleep_nap_title),
        items = listOf(
            ValueUnit(
                napMinutes.toString(),
                stringResource(R.string.home_minute_unit)
            )
        ),
        subtitle = stringResource(R.string.home_sleep_time_reference_0_45),
        description = stringResource(napState.first),
        duration = colorResource(napState.second),
        modifier = modifier,
        { // content
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Null naps draw no rows, only the trailing spacer. The last item is found by its
                // position, so its line does not run past its card.
                naps?.forEachIndexed { index, item ->
                    NapListItem(index, item, index == naps.size - 1)
                }
                Spacer(Modifier.height(10.dp))
            }
        },
        stringResource(R.string.home_sleep_nap_tips_new), onClick = onClick
    )
}

/**
 * Builds the night's statistic rows and the stage bar from one SleepRatioBean and shows them in a
 * card. A tap on any row goes to onStatTypeSelected.
 */
@Composable
fun SleepRatio(
    sleepRatio: SleepRatioBean,
    onStatTypeSelected: (SleepStatType) -> Unit,
    modifier: Modifier = Modifier
) {
    val deepSleepStateNormalRes = R.string.home_sleep_deep_state_normal
    val deepSleepStateLowRes = R.string.home_sleep_deep_state_low
    val lightSleepStateTopRes = R.string.home_sleep_light_state_top
    val lightSleepStateNormalRes = R.string.home_sleep_light_state_normal
    val mainColor4 = R.color.mainBlue4
    val functionOrange4 = R.color.functionOrange4
    val green4 = R.color.text_1FCE6B
    val hourUnit = stringResource(R.string.home_hour_unit)
    val minuteUnit = stringResource(R.string.home_minute_unit)
    val percentUnit = stringResource(R.string.home_percent_unit)
    val timesUnit = stringResource(R.string.home_sleep_wake_time_unit)

    val awakeSleepMinutes = sleepRatio.awakeSleepMinutes
    val remSleepMinutes = sleepRatio.remSleepMinutes
    val deepSleepMinutes = sleepRatio.deepSleepMinutes
    val lightSleepMinutes = sleepRatio.lightSleepMinutes
    val awakeTimes = sleepRatio.awakeTimes
    val sleepTime = sleepRatio.sleepTime
    val awakeTime = sleepRatio.awakeTime
    val isAvgData = sleepRatio.isAvgData
    val supportRem = sleepRatio.supportRem

    // Everything in this block is computed once per sleepRatio; the unit strings and flags read
    // above are captured at that moment.
    val list = remember(sleepRatio) {
        // The total includes awake minutes, so it covers time in bed rather than sleep alone.
        val totalTimeInMin =
            lightSleepMinutes + deepSleepMinutes + remSleepMinutes + awakeSleepMinutes
        val totalTimeInHour = totalTimeInMin / 60F

        // Hours are compared as floats against an inclusive range. 360 minutes is 6.0 and normal,
        // 359 is short, 600 is 10.0 and still normal, and 601 is long.
        val sleepState = when {
            totalTimeInHour < 6f -> R.string.home_sleep_time_night_state_short to mainColor4
            totalTimeInHour in 6f..10f -> R.string.home_sleep_time_night_state_normal to green4
            else -> R.string.home_sleep_time_night_state_long to functionOrange4
        }
        val totalSleepTimeData = SleepStatData(
            SleepStatType.TOTAL,
            if (isAvgData) R.string.home_sleep_avg_time_night else R.string.home_sleep_time_night,
            listOf(
                ValueUnit(totalTimeInMin.toHour(), hourUnit),
                ValueUnit(totalTimeInMin.toMinute(), minuteUnit)
            ),
            R.string.home_sleep_time_reference_6_10,
            sleepState.first, sleepState.second
        )
        // The displayed figure comes from getMinutes and is shown with a percent unit. The rating
        // below uses the entry in minutesByType, where a null map or missing key counts as 0.
        val deepPercent = sleepRatio.getMinutes("deepSleepMinutes")
        val deepSleepMinute = sleepRatio.minutesByType?.get("deepSleepMinutes") ?: 0
        val deepPercentCode = if (supportRem) {
            R.string.home_sleep_time_reference_20_60
        } else {
            R.string.home_sleep_time_reference_20
        }

        // With REM support, 20 to 60 inclusive is normal, above 60 uses the orange "top" text, and
        // below 20 is low. Without REM only the lower bound applies, so 20 or more is normal.
        // Example: 65 is orange with REM but green without it.
        val deepState = when {
            supportRem && deepSleepMinute in 20..60 -> deepSleepStateNormalRes to green4
            supportRem && deepSleepMinute > 60 -> lightSleepStateTopRes to functionOrange4
            supportRem -> deepSleepStateLowRes to mainColor4
            !supportRem && deepSleepMinute >= 20 -> deepSleepStateNormalRes to green4
            else -> deepSleepStateLowRes to mainColor4
        }
        val deepSleepData = SleepStatData(
            SleepStatType.DEEP,
            if (isAvgData) R.string.home_sleep_avg_deep_percent else R.string.home_sleep_deep_percent,
            listOf(ValueUnit(deepPercent.toString(), percentUnit)),
            deepPercentCode, deepState.first, deepState.second
        )


        val lightPercent = sleepRatio.getMinutes("lightSleepMinutes")
        val lightSleepMinute = sleepRatio.minutesByType?.get("lightSleepMinutes") ?: 0
        // The reference text and the rating both depend on REM support. With it, under 55 is
        // normal and 55 or more is orange; without it, up to 80 inclusive is normal. Example: 70
        // is orange with REM and green without.
        val (lightPercentCode, lightState) = if (supportRem) {
            val lightState = when {
                lightSleepMinute < 55 -> (lightSleepStateNormalRes to green4)
                else -> lightSleepStateTopRes to functionOrange4
            }
            R.string.home_sleep_time_reference_50 to lightState
        } else {
            val lightState = when {
                lightSleepMinute <= 80 -> (lightSleepStateNormalRes to green4)
                else -> lightSleepStateTopRes to functionOrange4
            }
            R.string.home_sleep_time_reference_80 to lightState
        }

        val lightSleepData = SleepStatData(
            SleepStatType.LIGHT,
            if (isAvgData) R.string.home_sleep_avg_light_percent else R.string.home_sleep_light_percent,
            listOf(ValueUnit(lightPercent.toString(), percentUnit)),
            lightPercentCode, lightState.first, lightState.second
        )

        // The REM row exists only for devices that support REM. 10 to 30 inclusive is normal,
        // above 30 is orange, and below 10 is low.
        val remSleepData = if (supportRem) {
            val remSleepMinute = sleepRatio.minutesByType?.get("remSleepMinutes") ?: 0
            val value = sleepRatio.getMinutes("remSleepMinutes")
            val remState = when {
                remSleepMinute in 10..30 -> deepSleepStateNormalRes to green4
                remSleepMinute > 30 -> lightSleepStateTopRes to functionOrange4
                else -> deepSleepStateLowRes to mainColor4
            }
            val data = SleepStatData(
                SleepStatType.REM,
                if (isAvgData) R.string.home_sleep_avg_rem_percent else R.string.home_sleep_rem_percent,
                listOf(ValueUnit(value.toString(), percentUnit)),
                R.string.home_sleep_time_reference_10_30, remState.first, remState.second
            )
            data
        } else null



        // Up to two wake-ups rate as normal; three or more show the orange "more" text.
        val awakeState = when {
            awakeTimes <= 2 -> R.string.home_sleep_wake_state_normal to green4
            else -> R.string.home_sleep_wake_state_more to functionOrange4
        }
        val awakeCountData = SleepStatData(
            SleepStatType.AWAKE_COUNT,
            if (isAvgData) R.string.home_sleep_avg_wake_time else R.string.home_sleep_wake_time,
            listOf(ValueUnit(awakeTimes.toString(), timesUnit)),
            R.string.home_sleep_time_reference_0_2,
            awakeState.first, awakeState.second
        )

        // Present only when a sleep time is known. Averaged data passes null here, so period views
        // never show this row.
        val sleepTimeData = sleepTime?.let { timestamp ->
            val sleepHour = timestamp.toHourInt()
            val sleepTimeState = when {
                // An hour above 23 or below 5 is rated late, so a start at hour 1 is orange and
                // one at hour 22 is green.
                sleepHour > 23 || sleepHour < 5 -> R.string.home_sleep_state_late to functionOrange4
                else -> R.string.home_sleep_state_normal to green4
            }

            SleepStatData(
                SleepStatType.SLEEP_TIME,
                R.string.home_sleep_times,
                listOf(ValueUnit(sleepTime.toHHmm(), "")),
                R.string.home_sleep_time_reference_00_00,
                sleepTimeState.first, sleepTimeState.second
            )
        }
        // Also absent when awakeTime is null; an hour below 6 is marked early in blue.
        val awakeTimeData = awakeTime?.let { timestamp ->
            val sleepTimeState = when {
                timestamp.toHourInt() < 6 -> R.string.home_sleep_state_early to mainColor4
                else -> R.string.home_sleep_state_normal to green4
            }
            SleepStatData(
                SleepStatType.AWAKE_TIME,
                R.string.home_sleep_wake_times,
                listOf(ValueUnit(awakeTime.toHHmm(), "")),
                R.string.home_sleep_time_reference_06_00,
                sleepTimeState.first, sleepTimeState.second
            )
        }
        // Row order is fixed: total, deep, light, REM if supported, wake count, then sleep time
        // and wake time when available.
        val sleepRatioList = arrayListOf(totalSleepTimeData, deepSleepData, lightSleepData)
        // remSleepData is null whenever supportRem is false, so the two checks agree.
        if (supportRem && remSleepData != null) {
            sleepRatioList.add(remSleepData)
        }
        sleepRatioList.add(awakeCountData)
        sleepTimeData?.let { sleepRatioList.add(it) }
        awakeTimeData?.let { sleepRatioList.add(it) }
        sleepRatioList
    }
    // Bar segments appear in deep, light, REM, awake order, and durations of zero or less are left
    // out so no empty segment is drawn. Each pair maps minutes to a color resource.
    val buckets = remember(sleepRatio) {
        val bucketList = arrayListOf<Pair<Int, Int>>()
        if (deepSleepMinutes > 0) {
            bucketList.add(deepSleepMinutes to R.color.sleepDeep)
        }
        if (lightSleepMinutes > 0) {
            bucketList.add(lightSleepMinutes to R.color.sleepLightly)
        }
        if (remSleepMinutes > 0) {
            bucketList.add(remSleepMinutes to R.color.sleepRem)
        }
        if (awakeSleepMinutes > 0) {
            bucketList.add(awakeSleepMinutes to R.color.sleepAwake)
        }
        bucketList
    }
    // Padding is horizontal only. SleepRatioContent receives the bar buckets, the statistic rows
    // and the bean itself.
    RoundedCornerCard(modifier.padding(horizontal = 16.dp)) {
        SleepRatioContent(buckets, list, sleepRatio, onStatTypeSelected)
    }
}

/**
 * A thin pass-through to RatioBarView with the same pairs of minutes and color resource.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun SleepRatioBarView(list: List<Pair<Int, Int>>, modifier: Modifier = Modifier) {
    RatioBarView(list, modifier)
}

/**
 * A legend entry: a colored dot and a title, then the duration beneath.
 */
@Composable
fun SleepRatioItem(
    color: Color,
    title: String,
    hour: Int,
    minute: Int,
    modifier: Modifier = Modifier
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).background(color, CircleShape))
            Spacer(Modifier.width(4.dp))
            Text(
                title,
                color = MaterialTheme.colorScheme.textDarkGrey,
                maxLines = 1,
                style = MaterialTheme.typography.regular12Subheadline
            )
        }
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // The hour part is dropped when it is zero, so 45 minutes reads as the minute value
            // alone. The minute part is always shown, even when it is 0.
            if (hour > 0) {
                TextValueUnit(
                    text = ValueUnit(
                        hour.toString(),
                        stringResource(R.string.home_hour_unit)
                    ),
                    textSize = 18.sp
                )
            }
            TextValueUnit(
                text = ValueUnit(
                    minute.toString(),
                    stringResource(R.string.home_minute_unit)
                ),
                textSize = 18.sp
            )
        }
        Spacer(Modifier.width(13.dp))
    }
}

/**
 * Picks the text and image for the score band: below 60 bad, 60 to 79 ordinary, 80 to 89 good, 90
 * or more very good. Example: 85 gives the good text and icon, and negative scores fall in the bad
 * band.
 */
@Composable
fun SleepScoreView(modifier: Modifier = Modifier, score: Int) {
    val scoreText = remember(score) {
        when {
            score < 60 -> R.string.home_sleep_score_bad
            score in 60..79 -> R.string.home_sleep_score_ordinary
            score in 80..89 -> R.string.home_sleep_score_good
            else -> R.string.home_sleep_score_very_good
        }
    }
    val imgRes = remember(score) {
        when {
            score < 60 -> R.drawable.icon_sleep_score_bad
            score in 60..79 -> R.drawable.icon_sleep_score_general
            score in 80..89 -> R.drawable.icon_sleep_score_good
            else -> R.drawable.icon_sleep_score_well
        }
    }
    RoundedCornerCard(modifier.padding(horizontal = 16.dp, vertical = 20.dp)) {
        SleepScoreViewContent(score, scoreText, imgRes)
    }
}

/**
 * Shared row layout. On the left are the title, the value-unit pairs and the reference subtitle;
 * on the right, a colored rating text and an optional info icon. Optional content and a selected
 * text sit below. The duration parameter is the color of the rating text.
 */
@Composable
fun SleepStatItem(
    title: String,
    items: List<ValueUnit>,
    subtitle: String,
    description: String,
    duration: Color,
    modifier: Modifier = Modifier,
    content: @Composable (() -> Unit)? = null,
    selected: String? = null,
    showInfoIcon: Boolean = true,
    onClick: (() -> Unit)?
) {
    Column(modifier,Arrangement.Top, Alignment.Start) {
        Row(
            Modifier
                .padding(vertical = 12.dp)
                .fillMaxWidth(),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.textDarkGrey,
                    maxLines = 1,
                    style = MaterialTheme.typography.regular14Subheadline
                )

                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    items.forEach { item ->
                        TextValueUnit(text = item)
                    }
                }

                Text(
                    text = subtitle,
                    color = MaterialTheme.colorScheme.textGrey,
                    style = MaterialTheme.typography.regular12Subheadline
                )
            }

            Text(
                text = description,
                Modifier.clickable(onClick != null) { onClick?.invoke() },
                color = duration,
                style = MaterialTheme.typography.medium15Title2
            )
            if (showInfoIcon) {
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.icon_v4_line_info),
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(onClick != null){ onClick?.invoke() },
                    tint = colorResource(R.color.color_D9D9D9)
                )
            }
        }
        // Extra content sits between the header row and the selected text.
        content?.invoke()
        if (selected != null) {
            Text(
                text = selected,
                color = MaterialTheme.colorScheme.textGrey,
                style = MaterialTheme.typography.regular12Subheadline
            )
        }
    }
}

/**
 * Same layout as the day view, but fed with averaged period data.
 */
@Composable
fun SleepStatisticsContext(
    data: SleepStatisticsViewData,
    modifier: Modifier,
) {
    val context = LocalContext.current
    Column(modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
        when(data) {
            is SleepStatisticsViewData.NullStatisticsData -> {
                Spacer(Modifier.height(20.dp))
                DescribeCard(
                    type = DescribeType.SLEEP,
                    map = linkedMapOf("isSupportRem" to data.isSupportRemDevice)
                )
            }
            is SleepStatisticsViewData.SleepStatisticsData -> {
                val total = data.sleep.total
                val sleepScore = total.sleepScore
                // The summed nap duration is converted to Int, both for SleepRatioBean and for the
                // nap card.
                val napSumDuration = total.napSumDuration.toInt()
                val supportRem = data.supportRem
                // Period data has no single sleep or wake time and no nap list, so those fields
                // are null. isAvgData switches the titles to their average variants.
                val ratioData = SleepRatioBean(
                    totalMinutes = total.totalMinutes,
                    lightSleepMinutes = total.lightSleepMinutes,
                    deepSleepMinutes = total.deepSleepMinutes,
                    awakeSleepMinutes = total.awakeSleepMinutes,
                    awakeTimes = total.awakeTimes,
                    remSleepMinutes = total.remSleepMinutes,
                    sleepScore = sleepScore,
                    napDetails = null,
                    napSumDuration = napSumDuration,
                    sleepTime = null,
                    awakeTime = null,
                    isAvgData = true,
                    supportRem = supportRem
                )
                val onStatTypeSelected = remember(context, ratioData) {
                    { type: SleepStatType -> openSleepDescription(type, context, ratioData) }
                }
                // Unlike the day view, a single flag decides here: either the full breakdown, or
                // the nap card with details shown.
                if (!data.isOnlyNap) {
                    SleepScoreView(score = sleepScore)
                    SleepRatio(ratioData, onStatTypeSelected)
                    Spacer(Modifier.height(20.dp))
                } else {
                    SleepNapCard(
                        index = napSumDuration,
                        showDetails = true,
                        naps = null,
                        onStatTypeSelected = onStatTypeSelected
                    )
                }
                // The description card and the 50dp spacer are always shown here, with no loading
                // check.
                DescribeCard(
                    type = DescribeType.SLEEP,
                    map = linkedMapOf("isSupportRem" to data.supportRem)
                )
            }
        }
        Spacer(Modifier.height(50.dp))
    }
}

/**
 * Selects the period flow by tab index: 0 is week, 1 is month, 2 is year, and any other index
 * falls back to week.
 */
@Composable
fun SleepStatisticsScreen(index: Int, viewModel: SleepViewModel, modifier: Modifier = Modifier) {
    SleepStatisticsContext(
        when(index) {
            0 -> viewModel.weekStatistics
            1 -> viewModel.monthStatistics
            2 -> viewModel.yearStatistics
            else -> viewModel.weekStatistics
        }.collectAsState().value, modifier
    )
}

/** Opens the web page that explains the given sleep statistic. */
fun openSleepDescription(type: SleepStatType, context: Context, sleepRatio: SleepRatioBean) {
    val sleepTime = sleepRatio.sleepTime
    val awakeTime = sleepRatio.awakeTime
    val supportRem = sleepRatio.supportRem
    // Each branch yields the page title resource, the page URL and the arguments handed to the
    // page. The fallback branch yields three nulls.
    val statInfo: Triple<Int?, String?, MutableMap<String, Any?>?> = when (type) {
        SleepStatType.TOTAL -> {
            // totalMinutes is recomputed from the four stage fields, awake included, which matches
            // the total shown in SleepRatio.
            Triple(
                R.string.home_sleep_time_night,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/sleep-duration-desc.html",
                linkedMapOf(
                    "totalMinutes" to
                            sleepRatio.lightSleepMinutes +
                            sleepRatio.deepSleepMinutes +
                            sleepRatio.remSleepMinutes +
                            sleepRatio.awakeSleepMinutes
                )
            )
        }

        // "proportion" is the getMinutes figure divided by 100, so 25 becomes 0.25.
        SleepStatType.DEEP -> {
            Triple(
                R.string.home_sleep_deep_percent,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/deep-sleep-proportion-desc.html",
                linkedMapOf(
                    "proportion" to sleepRatio.getMinutes("deepSleepMinutes") / 100f,
                    "isSupportRem" to supportRem
                )
            )
        }

        SleepStatType.LIGHT -> {
            Triple(
                R.string.home_sleep_light_percent,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/light-sleep-proportion-desc.html",
                linkedMapOf(
                    "proportion" to sleepRatio.getMinutes("lightSleepMinutes") / 100f,
                    "isSupportRem" to supportRem
                )
            )
        }

        // The REM page receives only the proportion, without an isSupportRem flag.
        SleepStatType.REM -> {
            Triple(
                R.string.home_sleep_rem_percent,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/rem-sleep-proportion-desc.html",
                linkedMapOf(
                    "proportion" to sleepRatio.getMinutes("remSleepMinutes") / 100f
                )
            )
        }

        SleepStatType.AWAKE_COUNT -> {
            Triple(
                R.string.home_sleep_wake_time,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/awake-night-desc.html",
                linkedMapOf(
                    "times" to sleepRatio.awakeTimes,
                    "isSupportRem" to supportRem
                )
            )
        }

        SleepStatType.SLEEP_TIME -> {
            // The calendar keeps today's date and the current seconds and milliseconds; only the
            // hour and minute are replaced. The instant is then sent as epoch seconds. A null
            // sleep time is replaced by 0 before the conversion.
            val sleepCal = Calendar.getInstance()
            sleepCal[Calendar.HOUR_OF_DAY] = (sleepTime ?: 0).toHourInt()
            sleepCal[Calendar.MINUTE] = (sleepTime ?: 0).toMinuteInt()
            Triple(
                R.string.home_sleep_times,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/sleep-time-desc.html",
                linkedMapOf(
                    "sleepTime" to sleepCal.timeInMillis / 1000L,
                    "zeroTime" to DateUtils2.getTimezoneOffsetHours(),
                    "timeZone" to DateUtils2.getLocalOffsetString()
                )
            )
        }

        SleepStatType.AWAKE_TIME -> {
            // Built the same way as the sleep time: today's date with the hour and minute taken
            // from awakeTime, sent in seconds.
            val wakeCal = Calendar.getInstance()
            wakeCal[Calendar.HOUR_OF_DAY] = (awakeTime ?: 0).toHourInt()
            wakeCal[Calendar.MINUTE] = (awakeTime ?: 0).toMinuteInt()
            Triple(
                R.string.home_sleep_wake_times,
                H5UrlProvider.getBaseUrl() + "/template/sleep-index-desc/wake-time-desc.html",
                linkedMapOf(
                    "wakeTime" to wakeCal.timeInMillis / 1000L,
                    "zeroTime" to DateUtils2.getTimezoneOffsetHours(),
                    "timeZone" to DateUtils2.getLocalOffsetString()
                )
            )
        }

        // The nap page receives the summed nap duration under the "proportion" key, and its title
        // follows isAvgData.
        SleepStatType.NAP -> {
            Triple(
                if (sleepRatio.isAvgData) R.string.home_sleep_nap_title_avg else R.string.home_sleep_nap_title,
                H5UrlProvider.getSleepNapDescUrl(),
                linkedMapOf("proportion" to sleepRatio.napSumDuration)
            )
        }

        else -> {
            Triple(null, null, null)
        }
    }
    val (titleRes, imgUrl, args) = statInfo
    // No page opens when the title is null, which only the fallback branch produces.
    val name = titleRes?.let { context.getString(it) }
    if (name != null) {
        WebViewActivity.open(context, name, imgUrl!!, args)
    }
}
