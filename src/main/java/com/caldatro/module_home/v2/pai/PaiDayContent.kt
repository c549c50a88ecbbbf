/*
 * Draws a day's PAI summary card: a title, a ratio bar built from the given ranges, and a legend
 * of low, high and medium PAI values taken from an optional vitality index record. The class is
 * itself a composable function type, so callers construct it with its data and then invoke it like
 * a composable lambda. All displayed data comes from constructor parameters, and nothing is
 * remembered between recompositions.
 */
package com.caldatro.module_home.v2.pai

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.caldatro.lib_room.table.VitalityIndexTable
import com.brarivia.hayloufun.R

import app.home.compose.RatioBarView
import theme.LocalAppColors
import theme.color
import theme.medium15Title2

/**
 * Holding the arguments as fields lets one instance be passed wherever a composable () -> Unit
 * slot is expected.
 */
class PaiDayContent(
    private val title: String,
    private val ranges: List<Pair<Int, Int>>,
    private val modifier: Modifier,
    private val vitalityIndex: VitalityIndexTable?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Starts from the theme's medium15Title2 style and overrides only color and size, so other
        // typography settings still follow the theme.
        val style = MaterialTheme.typography.medium15Title2
        val title2Style = style.copy(
            color = LocalAppColors.current.textNearBlack.color,
            fontSize = 16.sp
        )
        // The outer column uses a fixed 20dp padding; the caller's modifier is not applied here,
        // only to the ratio bar.
        Column(modifier = Modifier.padding(20.dp)) {
            // 标题
            Text(
                text = title,
                style = title2Style,
            )

            Spacer(modifier = Modifier.height(16.dp))

            // ranges is forwarded unchanged as the bar segments.
            RatioBarView(colorBars = ranges, modifier = modifier)

            Spacer(modifier = Modifier.height(20.dp))

            // SpaceBetween pushes the two legend columns to opposite edges of the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A null vitalityIndex shows each value as 0 instead of hiding the items.
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // 低 PAI 值
                    RatioItem(
                        color = colorResource(id = R.color.functionPai),
                        text = stringResource(R.string.home_pai_low),
                        value = vitalityIndex?.lowPai ?: 0,
                        Modifier
                    )

                    Spacer(modifier = Modifier.height(14.dp))

                    // 高 PAI 值
                    RatioItem(
                        color = colorResource(id = R.color.functionBlue4),
                        text = stringResource(R.string.home_pai_high),
                        value = vitalityIndex?.highPai ?: 0,
                        Modifier
                    )
                }
                // Offset moves the medium item 30dp left after layout without changing its
                // measured size, so the row still spaces the columns as if unshifted.
                Column(
                    modifier = Modifier.offset(x = (-30).dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // 中 PAI 值
                    RatioItem(
                        color = colorResource(id = R.color.functionBabyBlue4),
                        text = stringResource(R.string.home_pai_medium),
                        value = vitalityIndex?.mediumPai ?: 0,
                        Modifier
                    )
                }
            }
        }
    }
}
