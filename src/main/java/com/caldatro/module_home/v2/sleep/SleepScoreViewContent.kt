/*
 * Draws a fixed-layout sleep summary row. The left column shows a purple "sleep score" header
 * above the numeric score and its unit. The right column shows a purple "sleep quality" header
 * above the caller's quality label and icon. The function keeps no state, so everything shown
 * comes from the three parameters, theme values and resources. Because the left column is fixed at
 * 136dp wide, the right column always starts at the same x position, whether the score has one
 * digit or three.
 */
package com.caldatro.module_home.v2.sleep

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.LocalAppTextStyles
import theme.functionPurple
import theme.textDarkGrey
import theme.textMediumGrey
import theme.medium15Title2
import theme.regular12Subheadline
import com.brarivia.hayloufun.R

/**
 * 睡眠得分展示区域
 *
 * @param score 睡眠得分
 * @param qualityLabelRes 质量等级标签的 StringRes
 * @param iconRes 质量等级图标 DrawableRes
 */
@Composable
fun SleepScoreViewContent(
    score: Int,
    @StringRes qualityLabelRes: Int,
    @DrawableRes iconRes: Int
) {
    // Padding of 20dp on every side puts both columns 20dp in from the row's start edge and keeps
    // them 20dp clear of the top and bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left side - Score
        Column(
            modifier = Modifier
                .height(58.dp)
                .width(136.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header row for the left column; its icon and text share the functionPurple tint so
            // they read as one title.
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_v4_sleep),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.functionPurple
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.home_sleep_score_title),
                    color = MaterialTheme.colorScheme.functionPurple,
                    maxLines = 1,
                    style = MaterialTheme.typography.medium15Title2
                )
            }

            // Unlike the right column, this column has no spacer under its header, so the 30sp
            // score sits directly below the title.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The raw Int is printed without clamping or formatting, so 85 shows as "85" and a
                // negative value keeps its minus sign. The copy overrides only fontSize and keeps
                // the rest of the numbers style.
                Text(
                    text = score.toString(),
                    color = MaterialTheme.colorScheme.textDarkGrey,
                    style = LocalAppTextStyles.current.numbers.copy(fontSize = 30.sp)
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Bottom alignment drops the small unit to the row's lower edge beside the tall
                // score digits, and the -5dp offset then lifts it 5dp above that edge without
                // changing the measured layout.
                Text(
                    text = stringResource(R.string.home_score_unit),
                    modifier = Modifier
                        .align(Alignment.Bottom)
                        .offset(y = (-5).dp),
                    color = MaterialTheme.colorScheme.textMediumGrey,
                    style = MaterialTheme.typography.regular12Subheadline
                )
            }
        }

        // With the 136dp left column and 20dp of outer padding, this 31dp gap starts the right
        // column 187dp from the row's start edge (20 + 136 + 31).
        Spacer(modifier = Modifier.width(31.dp))

        // Right side - Quality
        Column(
            modifier = Modifier
                .height(58.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_sleep_score_star),
                    contentDescription = "",
                    modifier = Modifier.size(14.dp),
                    tint = MaterialTheme.colorScheme.functionPurple
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.home_sleep_quality),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.functionPurple,
                    maxLines = 1,
                    style = MaterialTheme.typography.medium15Title2
                )
            }
            // This 10dp gap is present only in the right column, and it pushes the quality label
            // lower than the score on the left.
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // In merge, every value that semibold17 sets replaces the matching bodyLarge
                // value, and bodyLarge fills in only what semibold17 leaves unspecified.
                Text(
                    text = stringResource(qualityLabelRes),
                    color = MaterialTheme.colorScheme.textDarkGrey,
                    style = MaterialTheme.typography.bodyLarge.merge(
                        LocalAppTextStyles.current.semibold17
                    )
                )

                Spacer(modifier = Modifier.width(4.dp))

                // Color.Unspecified leaves the caller's drawable in its own colors. This icon is
                // also drawn at 20dp instead of the 14dp used for the header icons.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                    tint = Color.Unspecified
                )
            }
        }
    }
}
