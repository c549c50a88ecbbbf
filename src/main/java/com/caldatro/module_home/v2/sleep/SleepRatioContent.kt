/*
 * Renders the sleep-ratio card as one column: a heading, a percentage bar drawn from segments, a
 * two-column legend of stage durations read from dayData, a divider, one clickable row per
 * statRows entry, and a nap section when nap time is positive. Every click from the stat rows and
 * from the nap widget goes to the single onStatTypeClick callback, and the nap widget always
 * reports SleepStatType.NAP. Stage minutes are split into hour and minute parts with toHourInt and
 * toMinuteInt before they reach SleepRatioItem.
 */
package com.caldatro.module_home.v2.sleep

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.caldatro.lib_room.table.SleepNap
import com.caldatro.module_home.v2.sleep.bean.toHourInt
import com.caldatro.module_home.v2.sleep.bean.toMinuteInt
import com.brarivia.hayloufun.R
import theme.LocalAppColors
import theme.color
import theme.backgroundDivider
import theme.medium15Title2

/**
 * segments passes unchanged to SleepRatioBarView, and the order of statRows sets the order of the
 * rows below the divider.
 */
@Composable
internal fun SleepRatioContent(
    segments: List<Pair<Int, Int>>, statRows: List<SleepStatData>,
    dayData: SleepRatioBean, onStatTypeClick: (SleepStatType) -> Unit
) {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.Start
    )
    {
        // ── 睡眠阶段 ──
        Text(
            text = stringResource(R.string.sleep_ratio),
            style = MaterialTheme.typography.medium15Title2.copy(color = LocalAppColors.current.textNearBlack.color),
        )
        Spacer(Modifier.height(16.dp))

        // 百分比进度条
        SleepRatioBarView(segments)
        Spacer(Modifier.height(20.dp))

        // 睡眠阶段图例 2 列
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // The legend layout depends on supportRem. With REM, the left column shows deep then
            // REM and the right column shows light then awake. Without REM, awake moves under deep
            // in the left column and the right column holds only light.
            Column(horizontalAlignment = Alignment.Start) {
                SleepRatioItem(
                    colorResource(id = R.color.sleepDeep),
                    stringResource(R.string.home_sleep_deep_sleep),
                    dayData.deepSleepMinutes.toHourInt(),
                    dayData.deepSleepMinutes.toMinuteInt()
                )
                // This spacer stays even when nothing follows it, for example when REM is
                // unsupported and awake minutes are zero.
                Spacer(Modifier.height(14.dp))
                if (dayData.supportRem) {
                    SleepRatioItem(
                        colorResource(id = R.color.sleepRem),
                        stringResource(R.string.home_sleep_rem),
                        dayData.remSleepMinutes.toHourInt(),
                        dayData.remSleepMinutes.toMinuteInt()
                    )
                } else {
                    // Awake is shown only for a positive value, so zero awake minutes hide the
                    // item in either layout.
                    if (dayData.awakeSleepMinutes > 0) {
                        SleepRatioItem(
                            colorResource(id = R.color.sleepAwake),
                            stringResource(R.string.home_sleep_awake),
                            dayData.awakeSleepMinutes.toHourInt(),
                            dayData.awakeSleepMinutes.toMinuteInt()
                        )
                    }
                }
            }

            // The negative x offset draws the right column 30dp further left without changing
            // where the SpaceBetween row measured it.
            Column(
                modifier = Modifier.offset(x = (-30).dp),
                horizontalAlignment = Alignment.Start,
            ) {
                SleepRatioItem(
                    colorResource(id = R.color.sleepLightly),
                    stringResource(R.string.home_sleep_light_sleep),
                    dayData.lightSleepMinutes.toHourInt(),
                    dayData.lightSleepMinutes.toMinuteInt()
                )
                Spacer(Modifier.height(14.dp))
                if (dayData.supportRem) {
                    if (dayData.awakeSleepMinutes > 0) {
                        SleepRatioItem(
                            colorResource(id = R.color.sleepAwake),
                            stringResource(R.string.home_sleep_awake),
                            dayData.awakeSleepMinutes.toHourInt(),
                            dayData.awakeSleepMinutes.toMinuteInt()
                        )
                    }
                }
            }
        }

        // Divider
        HorizontalDivider(
            modifier = Modifier.padding(top = 20.dp, bottom = 20.dp),
            thickness = 0.5.dp, color = MaterialTheme.colorScheme.backgroundDivider,
        )

        statRows.forEach {
            // Keyed on both the callback and the row, so a recomposition with the same inputs
            // reuses the same action object instead of building a new one.
            val action = remember(onStatTypeClick, it) { StatTypeClickAction(onStatTypeClick, it) }
            // title, reference and status are string resource ids and statusColor is a color
            // resource id, all resolved here. The status color feeds the duration parameter.
            SleepStatItem(
                title = stringResource(it.title),
                items = it.value,
                subtitle = stringResource(it.reference),
                description = stringResource(it.status),
                duration = colorResource(it.statusColor),
                onClick = { action.invoke() }
            )
        }

        // ── 小睡 ──
        if (dayData.napSumDuration > 0) {
            // Unlike the divider above the stat rows, this divider has no vertical padding.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.backgroundDivider
            )
            // napDetails may be null and is handed to SleepNapWidget as is.
            val napDetails: List<SleepNap>? = dayData.napDetails
            // The click lambda is remembered only on the callback because its stat type is fixed
            // to NAP.
            SleepNapWidget(
                dayData.napSumDuration,
                dayData.isAvgData,
                napDetails,
                remember(onStatTypeClick) { { onStatTypeClick(SleepStatType.NAP) } }
            )
        }
    }
}
