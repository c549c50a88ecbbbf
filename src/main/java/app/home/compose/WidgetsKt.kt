/*
 * Composable building blocks for a home/detail screen, drawn with the app theme's colors and text
 * styles. CardListView works out a fixed height and hands it to CardGrid, which lays the CardData
 * items out two per row, drawing each one with StatCard. DescribeCard and TargetWidget both sit
 * inside RoundedCornerCard, the shared white container with 20dp corners. RatioBarView splits its
 * width among colored segments in proportion to their weights, and TextValueUnit shows a number
 * with a smaller unit set just beside it.
 */
package app.home.compose

import android.annotation.SuppressLint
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEachIndexed
import com.caldatro.lib_common.utils.DeviceUtils2
import com.caldatro.module_home.v2.base.widget.DescribeType
import com.brarivia.hayloufun.R
import theme.LocalAppColors
import theme.color
import theme.LocalAppTextStyles
import theme.backgroundDivider
import theme.medium12Subheadline
import theme.medium15Title2
import theme.numbers22
import theme.textDarkGrey
import theme.textMediumGrey

/**
 * 统计卡片网格组件
 */
@Composable
fun CardGrid(
    cards: List<CardData>,
    onItemClick: (CardData) -> Unit,
    modifier: Modifier) {
    // Two fixed columns, with one grid item per card, so the order of the list fixes each card's
    // column.
    LazyVerticalGrid(columns = GridCells.Fixed(2),
        modifier = modifier,
        content = {
            cards.fastForEachIndexed { index, card ->
                val columnIndex = index % 2
                // Column 0 (even index) gets 16dp padding at the start and 6dp at the end, and
                // column 1 gets the reverse. This gives 16dp outer margins and a 12dp gap between
                // the columns.
                item {
                    when (columnIndex) {
                        0 -> {
                            // The 105dp height plus 12dp bottom padding must match the row height
                            // that CardListView computes, or the grid would clip or leave empty
                            // space.
                            StatCard(
                                card, modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 16.dp, end = 6.dp, bottom = 12.dp)
                                    .height(105.dp)
                                    .clickable {
                                        // The click hands back the whole CardData. Both columns
                                        // share this, so callers can't tell the column apart.
                                        onItemClick(card)
                                    })
                        }

                        else -> {
                            StatCard(
                                card, modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = 6.dp, end = 16.dp, bottom = 12.dp)
                                    .height(105.dp)
                                    .clickable {
                                        onItemClick(card)
                                    })
                        }
                    }
                }
            }
        }
    )
}

/**
 * 统计卡片列表视图
 */
@Composable
fun CardListView(
    statCards: List<CardData>,
    onItemClick: (CardData) -> Unit,
    modifier: Modifier = Modifier
) {
    // read so that this view recomposes when the density changes
    LocalDensity.current
    // Rows = size % 2 + size / 2, which rounds half the count up. Five cards give 1 + 2 = 3 rows,
    // so 3 × 117dp = 351dp. An empty list gives 0dp. The value is recomputed only when statCards
    // changes.
    val height = remember(statCards) {
        (12.dp + 105.dp) * (statCards.size % 2 + statCards.size/2)
    }
    // The fixed height goes on the caller's modifier, so the grid always takes exactly enough room
    // for all its rows.
    CardGrid(statCards, onItemClick, modifier = modifier.height(height))
}

/**
 * 描述卡片组件
 */
@Composable
fun DescribeCard(type: DescribeType, modifier: Modifier = Modifier, map: Map<String, Any>? = null) {
    // Each branch returns a Triple of (title string, tip string, icon mipmap), which is unpacked
    // into three resource ids. Because the when is used as a value, it must cover every
    // DescribeType.
    val (titleId, tipsId, iconId) = when (type) {
        DescribeType.SPM_DESCRIBE_STEP -> Triple(
            R.string.home_describe_step, 
            R.string.home_describe_step_tips, 
            R.mipmap.img_details_describe_step
        )

        DescribeType.SPM_DESCRIBE_SLEEP -> Triple(
            R.string.home_describe_sleep,
            R.string.home_describe_sleep_tips,
            R.mipmap.img_details_describe_sleep
        )

        DescribeType.SPM_DESCRIBE_HEART -> Triple(
            R.string.home_describe_heart,
            R.string.home_describe_heart_tips,
            R.mipmap.img_details_describe_heart
        )

        DescribeType.SPM_DESCRIBE_MAX_MET -> Triple(
            R.string.home_describe_max_met,
            R.string.home_describe_met_tips,
            R.mipmap.img_details_describe_maxmet
        )

        DescribeType.SPM_DESCRIBE_SPO2 -> Triple(
            R.string.home_describe_spo2,
            R.string.home_describe_spo2_tips,
            R.mipmap.img_details_describe_spo2
        )

        DescribeType.SPM_DESCRIBE_CONSUME -> Triple(
            R.string.home_describe_consume,
            R.string.home_describe_consume_tips,
            R.mipmap.img_details_describe_consume
        )

        DescribeType.SPM_DESCRIBE_STRESS -> Triple(
            R.string.home_describe_stress,
            R.string.home_describe_stress_tips,
            R.mipmap.img_details_describe_stress
        )

        DescribeType.SPM_DESCRIBE_WEIGHT -> Triple(
            R.string.home_describe_weight,
            R.string.home_describe_weight_tips,
            R.mipmap.img_details_describe_weight
        )
        DescribeType.SPM_DESCRIBE_HRV -> Triple(
            R.string.home_describe_hrv,
            R.string.home_describe_hrv_tips,
            R.mipmap.img_details_describe_hrv
        )
        DescribeType.SPM_DESCRIBE_PAI -> Triple(
            R.string.home_describe_pai,
            R.string.home_describe_pai_tips,
            R.mipmap.img_details_describe_pai
        )
    }
    // Context is captured here because the click lambda runs outside composition, where
    // LocalContext.current can't be read.
    val context = LocalContext.current
    Column(modifier = modifier
        .padding(horizontal = 16.dp)) {
        // The title style overrides the theme's size and weight with 14sp SemiBold.
        Text(text = stringResource(id = titleId),
            style = MaterialTheme.typography.medium15Title2
                .copy(color = MaterialTheme.colorScheme.textDarkGrey, 
                    fontWeight = FontWeight.SemiBold, fontSize = 14.sp))

        Spacer(Modifier.height(12.dp))
        // A fixed 102dp card. Tapping it sends the captured context and the optional map to
        // type.onClick.
        RoundedCornerCard(modifier = Modifier
            .height(102.dp)
            .clickable {
                type.onClick(context, map)
            }) {
            // DescribeCardContent is called with the three ids, and the composable it returns is
            // invoked at once. The tip string serves as the content description.
            DescribeCardContent(iconRes = iconId, contentDescriptionRes = tipsId, labelRes = titleId)()
        }
    }
}

/**
 * 比例条视图
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun RatioBarView(colorBars: List<Pair<Int, Int>>, modifier: Modifier = Modifier) {
    // The sum of the first values is the total weight that each segment's share is divided by.
    val sum = remember(colorBars) {
        var s = 0
        colorBars.forEach { s += it.first }
        s
    }
    BoxWithConstraints(modifier.fillMaxWidth()) {
        // Width = (maxWidth − 12dp) × weight / sum, never less than 12dp. With maxWidth 312dp and
        // weights 1 and 3, the widths are 75dp and 225dp. Because of the 12dp floor, a very small
        // share still draws 12dp, so the segments can add up to more than the base width. The
        // result is cached per colorBars and maxWidth.
        val segmentWidths = remember(colorBars, maxWidth) {
            colorBars.map { pair ->
                ((maxWidth - 12.dp) * (pair.first.toFloat() / sum)).coerceAtLeast(12.dp)
            }
        }
        // A single 12dp-high row, with segments placed left to right in list order.
        Row(Modifier.fillMaxWidth().height(12.dp), Arrangement.Start, Alignment.Top) {
        colorBars.forEachIndexed { index, pair ->
            val cornerShape = when {
                // 第一个条形高亮区域只有自己的时候,两侧都要圆角
                index == 0 && colorBars.size == 1 -> RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomEnd = 6.dp, bottomStart = 6.dp)
                // 第一个条形高亮区域的左侧圆角
                index == 0 -> RoundedCornerShape(topStart = 6.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 6.dp)
                // 最后一个条形高亮区域的右侧圆角
                index == colorBars.lastIndex -> RoundedCornerShape(topStart = 0.dp, topEnd = 6.dp, bottomEnd = 6.dp, bottomStart = 0.dp)
                // 其他条带无圆角
                else -> RoundedCornerShape(0.dp)
            }
            // pair.second is read as a color resource id. Corners are rounded only on the outer
            // ends of the bar, or on both sides when there is just one segment.
            Box(Modifier.width(segmentWidths[index]).fillMaxHeight().background(colorResource(pair.second), cornerShape))
            // A 1dp gap separates neighbouring segments, and no gap follows the last one.
            if (index != colorBars.lastIndex) Spacer(Modifier.width(1.dp))
        }
    } }
}

/**
 * 圆角卡片
 */
@Composable
fun RoundedCornerCard(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // The caller's modifier comes before the background. Any padding it carries (as in
    // TargetWidget) therefore sits outside the white card, not inside it.
    Box (modifier
        .fillMaxWidth()
        .background(
            LocalAppColors.current.mainWhite.color,
            RoundedCornerShape(20.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // Content starts at the top-left, and its own padding is left to the caller.
        content()
    }
}

/**
 * 统计卡片
 */
@Composable
fun StatCard(card: CardData, modifier: Modifier = Modifier) {

    
    // 计算背景色
    val backgroundColor = when {
        // The selected background depends on the build type: the divider color in debug builds,
        // and functionRed otherwise.
        card.isSelected -> {
            if (DeviceUtils2.isDebugBuild()) {
                MaterialTheme.colorScheme.backgroundDivider
            } else {
                LocalAppColors.current.functionRed.color 
            }
            
        }
        else -> LocalAppColors.current.mainWhite.color
    }
    
    // 计算文本颜色
    val textColor = when {
        // Selected cards use white for both title and sub-text. Unselected cards use near-black
        // for the title and medium grey for the sub-text.
        card.isSelected -> LocalAppColors.current.textWhite.color
        else -> LocalAppColors.current.textNearBlack.color
    }
    
    // 计算副文本颜色
    val subTextColor = when {
        card.isSelected -> LocalAppColors.current.textWhite.color
        else -> LocalAppColors.current.textMediumGrey.color
    }
    
    // There is no bottom padding, so the fixed height set by CardGrid decides how much room is
    // left below the content.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(20.dp))
            .padding(start = 20.dp, top = 20.dp, end = 20.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // A literal titleStr takes priority, and titleRes is loaded only when titleStr is
            // null. The title stays on one line and is cut off with an ellipsis.
            Text(
                text = (card.titleStr ?: stringResource(id = card.titleRes)),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                minLines = 1,
                style = MaterialTheme.typography.medium15Title2
                    .copy(color = textColor)
            )


            Spacer(Modifier.height(15.dp))

            // StatCardContent returns a lambda that takes the FlowRow scope, which is passed in
            // explicitly as this so its pieces can wrap onto more lines.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                StatCardContent(
                    data = card,
                    textColor = subTextColor)(this)
            }
        }
    }
}

/**
 * 目标组件
 */
@Composable
fun TargetWidget(progress: Float, value: String, target: String, progressColor: Color = MaterialTheme.colorScheme.primary, modifier: Modifier = Modifier) {
    // Padding is applied before the card background, so it acts as an outer margin around the
    // white card.
    RoundedCornerCard(
        modifier = modifier
            .padding(start = 16.dp, top = 20.dp, end = 16.dp)
    ) {
        Column(modifier = Modifier.padding(20.dp)) {
            Text(text = stringResource(id = R.string.target),
                style = MaterialTheme.typography.medium15Title2
                    .copy(color = MaterialTheme.colorScheme.textDarkGrey)
            )

            // Bottom alignment sets value and target on a shared baseline region. The target text
            // is then raised 2dp.
            Row(modifier = Modifier.padding(top = 16.dp), Arrangement.Start, Alignment.Bottom) {
                Text(text = value,
                    style = MaterialTheme.typography.numbers22
                        .copy(color = MaterialTheme.colorScheme.textDarkGrey)
                )

                Spacer(Modifier.width(4.dp))
                Text(text = target,
                    modifier = Modifier.offset(y = (-2).dp),
                    style = MaterialTheme.typography.medium12Subheadline
                        .copy(color = MaterialTheme.colorScheme.textDarkGrey)
                )
            }

            Row(Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .height(10.dp), Arrangement.Start, Alignment.CenterVertically) {
                // weight(1f, false) gives the track the width left in the row, as an upper limit
                // rather than a forced fill.
                Box(Modifier.weight(1f, false)
                    .fillMaxHeight()
                    .background(
                        MaterialTheme.colorScheme.backgroundDivider,
                        RoundedCornerShape(10.dp)
                    )
                    .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart) {
                    // The fill is drawn only for a positive progress, which serves as the fraction
                    // of the track width. For example, 0.4 fills 40%.
                    if (progress > 0) {
                        Box(Modifier
                            .fillMaxWidth(progress)
                            .fillMaxHeight()
                            .background(progressColor, RoundedCornerShape(10.dp))
                        )
                    }
                }


            }
        }
    }
}

/**
 * 文本值单位组件
 */
@Composable
fun TextValueUnit(text: ValueUnit, textSize: TextUnit = 22.sp, modifier: Modifier = Modifier) {
    // The value uses the numbers18 style with its font size replaced by textSize, so the name does
    // not give the actual size.
    val valueStyle = LocalAppTextStyles.current.numbers18.copy(color = MaterialTheme.colorScheme.textDarkGrey, fontSize = textSize)
    // TextUnit is compared by equality, so only exactly 22.sp gets the −5dp lift. Every other
    // size, including 22.5.sp, gets −3dp.
    val unitOffset = when (textSize) {
        22.sp -> (-5).dp
        else -> (-3).dp
    }
    // The small grey unit style is built by merging medium10SubHeadLine2 over bodyMedium, so its
    // set fields win.
    val unitStyle = MaterialTheme.typography.bodyMedium.merge(LocalAppTextStyles.current.medium10SubHeadLine2)
        .copy(color = MaterialTheme.colorScheme.textMediumGrey)
    // Bottom alignment lines the unit up with the bottom of the larger value, and unitOffset then
    // lifts it.
    Row(modifier, Arrangement.Start, Alignment.Bottom) {
        Text(text = text.value,
            style = valueStyle)
        Spacer(Modifier.width(2.dp))
        Text(text = text.unit,
            modifier = Modifier.offset(y = unitOffset),
            style = unitStyle)
        // The trailing 2dp spacer adds a fixed gap after the unit, which callers need to account
        // for when placing anything next to it.
        Spacer(Modifier.width(2.dp))
    }
}
