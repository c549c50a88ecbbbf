/*
 * Reusable Compose building blocks for the home data screens: a value-and-unit label, stat cards
 * laid out in a two-column grid, a proportional colour bar, a goal progress card and a help card
 * that opens a web page. Several pieces stack on one another: cardListView sizes a cardGrid,
 * cardGrid fills each cell through statCardEntry with a statCard, and targetWidget and
 * describeCard draw inside roundedCornerCard. Colours and text styles come from AppColors and
 * AppTypography applied to the current MaterialTheme, so the theme must be in place when these
 * run. describeCard's click path goes through openDescribeHelp, which picks a URL and starts
 * WebViewActivity.
 */
package com.caldatro.module_home.v2.base.widget

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import model.StatCard
import model.WomanHealthPrefs
import com.caldatro.lib_common.base.WebViewActivity
import config.HealthUrls
import home.R
import common.R as CommonR
import theme.AppColors
import theme.AppTypography

@Composable
fun textValueUnit(
    text: WomanHealthPrefs,
    fontSize: TextUnit = 22.sp,
    modifier: Modifier = Modifier
) {
    // MaterialTheme is held as an object so that both its typography and its colorScheme can be
    // read from one name.
    val colorTypography = MaterialTheme
    // The number keeps the large value style but takes the primary text colour and the caller's
    // font size, so callers can shrink it.
    val num = AppTypography.valueLarge(colorTypography.typography)
        .copy(
            color = AppColors.textPrimary(colorTypography.colorScheme),
            fontSize = fontSize
        )
    val unit = AppTypography.unitText(colorTypography.typography)
        .copy(
            color = AppColors.textSecondary(colorTypography.colorScheme),
        )
    // Bottom alignment lines the smaller unit up with the base of the larger number rather than
    // centring it.
    Row(
        modifier, verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text.primaryText,
            style = num
        )
        Spacer(modifier = Modifier.width(2.dp))
        Text(
            text.secondaryText,
            modifier = Modifier.offset(y = -(if (fontSize == 22.sp) 5 else 3).dp),
            style = unit
        )
        // A trailing 2dp gap follows the unit as well, so the row's width includes space after the
        // last text.
        Spacer(modifier = Modifier.width(2.dp))
    }
}


/**
 * Opens a help page in WebViewActivity under the home_data_help title. The page comes from the
 * explicit url when one is given, otherwise from the HealthUrls entry chosen by type.
 */
fun openDescribeHelp(
    type: DescribeType,
    context: Context,
    url: String? = null,
    paramMap: Map<String, Any>? = null,
) {
    // A non-null url always wins, so the when is evaluated only when url is null; the when covers
    // every DescribeType value with no else branch.
    val finalUrl = url ?: when (type) {
        DescribeType.STEP -> HealthUrls.stepUrl()
        DescribeType.SLEEP -> HealthUrls.sleepUrl()
        DescribeType.STRESS -> HealthUrls.stressUrl()
        DescribeType.HEART -> HealthUrls.heartUrl()
        DescribeType.MAX_MET -> HealthUrls.maxMetUrl()
        DescribeType.SPO2 -> HealthUrls.spo2Url()
        DescribeType.CONSUME -> HealthUrls.consumeUrl()
        // WEIGHT resolves to the same address as CONSUME.
        DescribeType.WEIGHT -> HealthUrls.consumeUrl()
    }

    // paramMap is handed to the activity unchanged, including when it is null.
    WebViewActivity.start(
        context = context,
        title = context.getString(R.string.home_data_help),
        url = finalUrl,
        paramMap = paramMap,
    )
}


/**
 * Adds no behaviour of its own; it passes the card and modifier straight to statCard.
 */
@Composable
fun statCardEntry(
    h: StatCard,
    modifier: Modifier = Modifier
) {
    statCard(h, modifier)
}

/**
 * 基础数据视图 卡片
 */
@Composable
fun cardGrid(list: List<StatCard>, onClick: ((index: Int) -> Unit)?, modifier: Modifier = Modifier) {
    // Always two fixed columns, so a list of five cards fills three rows with the last row holding
    // one card.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier,
    ) {
        // The item lambda ignores the supplied element and reads list[index], which yields the
        // same card for a given position.
        itemsIndexed(
            list
        ) { index, _ ->
            statCardEntry(
                list[index], Modifier.clickable {
                    // The index reported is the card's position in list. When onClick is null the
                    // cell still gets a click modifier, but tapping does nothing.
                    onClick?.invoke(index)
                }
            )
        }
    }
}


@Composable
fun cardListView(
    statCards: List<StatCard>,
    onClick: ((index: Int) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Density is read from the composition but the height below is worked out purely in Dp.
    val density = LocalDensity.current
    // Recomputed only when the list instance changes; rowCount rounds odd counts up, for example 5
    // cards give 2 + 1 = 3 rows and (102dp + 12dp) × 3 = 342dp.
    val totalHeight = remember(statCards) {
        val rowCount = statCards.size / 2 + (statCards.size % 2)
        val itemHeight: Dp = 102.dp
        (itemHeight + 12.dp) * rowCount
    }
    // The computed height is chained onto the caller's modifier, so the grid gets a fixed height
    // derived from the card count.
    cardGrid(statCards, onClick, modifier = modifier.height(totalHeight))
}

@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun ratioBarView(
    colorBars: List<Pair<Int, Int>>,
    modifier: Modifier = Modifier
) {
    // Sum of every bar's first value, used as the denominator for each bar's share of the width.
    val value = remember(colorBars) { colorBars.sumOf { it.first } }
    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // 将百分比转为 Dp
        val boxWidths = remember(colorBars, maxWidth) {
            // Each bar gets maxWidth times its share, for example bars of 30 and 70 on a 300dp
            // width become 90dp and 210dp. The list is remembered per colour list and available
            // width.
            colorBars.map { maxWidth * (it.first.toFloat() / value) }
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each pair's first value drives the width and its second value is a colour resource
            // id.
            colorBars.forEachIndexed { index, colorBar ->
                val shape =
                    when (index) {
                        // Index 0 is checked first, so a single-bar list gets only its left
                        // corners rounded, never the right.
                        0 -> {
                            // Left box rounded corners only
                            RoundedCornerShape(
                                topStart = 6.dp,
                                topEnd = 0.dp,
                                bottomEnd = 0.dp,
                                bottomStart = 6.dp,
                            )
                        }

                        // lastIndex matches only when there are at least two bars, because a lone
                        // bar is already taken by the branch above.
                        colorBars.lastIndex -> {
                            // right box rounded corners only
                            RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 6.dp,
                                bottomEnd = 6.dp,
                                bottomStart = 0.dp,
                            )
                        }

                        else -> {
                            // middle box no rounded corners
                            RoundedCornerShape(
                                0.dp,
                            )
                        }
                    }
                // Width comes from the precomputed list at the same index, and the 12dp height set
                // on the row is filled by every box.
                Box(
                    modifier =
                        Modifier
                            .width(boxWidths[index])
                            .fillMaxHeight()
                            .background(colorResource(colorBar.second), shape),
                )
                // A 1dp gap separates neighbouring bars; the gaps are added on top of the widths
                // calculated above.
                if (index != colorBars.lastIndex) {
                    // Add a Spacer between the boxes
                    Spacer(modifier = Modifier.width(1.dp))
                }
            }
        }
    }
}


/**
 * 圆角矩形 背景容器
 */
@Composable
fun roundedCornerCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The container always fills the available width and paints the theme surface colour behind
    // the content with 20dp corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surface,
                shape = RoundedCornerShape(20.dp),
            ),
    ) {
        content()
    }
}

/**
 * 基础数据视图 卡片
 */
@Composable
fun statCard(
    h: StatCard,
    modifier: Modifier = Modifier
) {
    // A highlighted card swaps the surface colour from the background to the text, so its label
    // and value use the surface colour on the highlight background.
    val colorScheme = MaterialTheme.colorScheme
    val colorTypography = MaterialTheme
    // The background is the highlight colour when highlighted, and the plain surface colour
    // otherwise.
    val bgColor = if (h.highlighted) AppColors.cardHighlight(colorScheme) else colorScheme.surface
    val valueColor = if (h.highlighted) {
        colorScheme.surface
    } else {
        AppColors.textSecondary(colorScheme)
    }
    val textColor = if (h.highlighted) {
        colorScheme.surface
    } else {
        AppColors.textPrimary(colorScheme)
    }
    // Padding is applied on the start, top and end sides only, so the content reaches the bottom
    // edge of the card.
    Box(
        modifier =
            modifier
                .background(
                    bgColor,
                    RoundedCornerShape(20.dp),
                )
                .padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp
                ),
    ) {
        Column {
            // A literal label takes priority, and labelRes is resolved only when label is null.
            Text(
                text = h.label ?: stringResource(h.labelRes),
                style = AppTypography.titleText(colorTypography.typography)
                    .copy(
                        color = valueColor
                    )
            )
            Spacer(Modifier.height(6.dp))
            // FlowRow lets the badge wrap below the value when the two do not fit on one line.
            FlowRow(Modifier.fillMaxWidth()) {
                Text(
                    text = h.value,
                    modifier =
                        Modifier.padding(
                            end = 4.dp
                        ),
                    maxLines = 1,
                    style = AppTypography.valueText(colorTypography.typography)
                        .copy(
                            color = textColor
                        )
                )
                // The badge appears only for a non-null, positive string id. Its colour comes from
                // badgeColorRes when that is set, otherwise it matches the value text.
                if (h.badgeRes != null && h.badgeRes > 0) {
                    Text(
                        stringResource(h.badgeRes),
                        modifier =
                            Modifier
                                .padding(top = 5.dp, bottom = 3.dp)
                                .align(Alignment.Bottom),
                        style = AppTypography.captionText(colorTypography.typography)
                            .copy(
                                color = if (h.badgeColorRes != null) colorResource(h.badgeColorRes)
                                else textColor
                            )
                    )
                }
            }
        }
    }
}


/**
 * 目标进度视图
 */
@Composable
fun targetWidget(
    progress: Float,
    value: String,
    target: String,
    color: Color = AppColors.progressFill(MaterialTheme.colorScheme),
    modifier: Modifier = Modifier
) {
    // The default progress colour is read from the theme at the call site, before this body runs.
    val colorTypography = MaterialTheme
    // The outer padding sits outside the rounded background, which leaves 16dp side margins and a
    // 20dp top gap around the card.
    roundedCornerCard(
        modifier =
        modifier
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp
            )
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(
                text = stringResource(CommonR.string.target),
                style = AppTypography.titleText(colorTypography.typography)
            )
            Row(Modifier.padding(top = 16.dp), verticalAlignment = Alignment.Bottom) {
                Text(
                    text = value,
                    style = AppTypography.valueText(colorTypography.typography)
                        .copy(color = AppColors.textPrimary(colorTypography.colorScheme))
                )
                Spacer(Modifier.width(4.dp))
                // The target text is shifted up 2dp to line it up with the bottom of the larger
                // value text.
                Text(
                    text = target,
                    modifier = Modifier.offset(y = -(2).dp),
                    style = AppTypography.captionText(colorTypography.typography)
                        .copy(color = AppColors.textPrimary(colorTypography.colorScheme))
                )
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The grey track takes the whole row width through weight and is rounded with a
                // 10dp radius to match the 10dp height.
                Box(
                    Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            AppColors.progressTrack(colorTypography.colorScheme),
                            RoundedCornerShape(10.dp)
                        )
                        .align(Alignment.CenterVertically)
                ) {
                    // No fill is drawn for zero or negative progress. Otherwise the fill covers
                    // that fraction of the track width, for example 0.4 covers 40%.
                    if (progress > 0) {
                        Box(
                            Modifier
                                .fillMaxWidth(progress)
                                .fillMaxHeight()
                                .background(color, RoundedCornerShape(10.dp))
                        )
                    }
                }
            }
        }
    }
}

/**
 * 数据说明 卡片
 */
@Composable
fun describeCard(
    type: DescribeType,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    @StringRes tipsRes: Int? = null,
    @DrawableRes iconRes: Int? = null,
    url: String? = null,
    paramMap: Map<String, Any>? = null,
) {
    // Each DescribeType maps to a default title, tips text and image. STRESS, HEART and MAX_MET
    // share the heart image, and WEIGHT reuses the consume image.
    val (defaultTitleRes, defaultTipsRes, defaultIconRes) = when (type) {
        DescribeType.STEP -> Triple(
            R.string.home_describe_step,
            R.string.home_describe_step_tips,
            R.drawable.img_details_describe_step
        )

        DescribeType.SLEEP -> Triple(
            R.string.home_describe_sleep,
            R.string.home_describe_sleep_tips,
            R.drawable.img_details_describe_sleep
        )

        DescribeType.STRESS -> Triple(
            R.string.home_describe_stress,
            R.string.home_describe_stress_tips,
            R.drawable.img_details_describe_heart
        )

        DescribeType.HEART -> Triple(
            R.string.home_describe_heart,
            R.string.home_describe_heart_tips,
            R.drawable.img_details_describe_heart
        )

        DescribeType.MAX_MET -> Triple(
            R.string.home_describe_max_met,
            R.string.home_describe_met_tips,
            R.drawable.img_details_describe_heart
        )

        DescribeType.SPO2 -> Triple(
            R.string.home_describe_spo2,
            R.string.home_describe_spo2_tips,
            R.drawable.img_details_describe_spo2
        )

        DescribeType.CONSUME -> Triple(
            R.string.home_describe_consume,
            R.string.home_describe_consume_tips,
            R.drawable.img_details_describe_consume
        )

        DescribeType.WEIGHT -> Triple(
            R.string.home_describe_weight,
            R.string.home_describe_weight_tips,
            R.drawable.img_details_describe_consume
        )
    }
    // Each nullable argument, when given, replaces only its own default, so a caller can change
    // just the title and keep the type's tips and icon.
    val finalTitleRes = titleRes ?: defaultTitleRes
    val finalTipsRes = tipsRes ?: defaultTipsRes
    val finalIconRes = iconRes ?: defaultIconRes
    
    // The context is captured during composition because the click lambda runs outside it and
    // needs a context to start the activity.
    val context = LocalContext.current
    val colorTypography = MaterialTheme

    Column(modifier.padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(finalTitleRes),
            style = AppTypography.titleText(colorTypography.typography)
                .copy(
                    color = AppColors.textPrimary(colorTypography.colorScheme),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
        )
        Spacer(Modifier.height(12.dp))
        // The card has a fixed 102dp height, the same item height cardListView assumes for stat
        // cards.
        roundedCornerCard(

            modifier = Modifier
                .height(102.dp)
                .clickable {
                    // The same type, url and paramMap go to openDescribeHelp, so an explicit url
                    // passed here overrides the type's default page.
                    openDescribeHelp(type, context, url, paramMap)
                }
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The tips text is limited to 150dp at the start edge and ends with an ellipsis if
                // it overflows.
                Text(
                    text = stringResource(finalTipsRes),
                    modifier = Modifier
                        .width(150.dp)
                        .align(Alignment.CenterStart)
                        .padding(
                            start = 16.dp,
                            top = 12.dp,
                            end = 8.dp,
                            bottom = 12.dp
                        ),
                    overflow = TextOverflow.Ellipsis,
                    style = AppTypography.captionText(colorTypography.typography)
                        .copy(color = AppColors.textSecondary(colorTypography.colorScheme))
                )
                // The image fills the whole card and is drawn after the text, so it is layered
                // over the text. Its content description reuses the title string.
                Image(
                    painter = painterResource(finalIconRes),
                    contentDescription = stringResource(finalTitleRes),
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.CenterEnd)
                )
            }
        }
    }
}
