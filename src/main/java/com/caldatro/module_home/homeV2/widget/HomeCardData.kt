/*
 * Describes a home-screen card's look (icon, tint, title and subtitle string resources) with its
 * value text and time range, and builds the styled "number + unit" text shown on those cards. The
 * three companion builders append a number and then a unit to a SpannableStringBuilder, and then
 * place size, typeface, colour and ColorReplacementSpan spans on each part by character index.
 * forType maps each WidgetType to a preset card, and several types fall back to the shared DEFAULT
 * step-style card. The builders resolve colours against the top activity when there is one, and
 * otherwise against the app context.
 */
package com.caldatro.module_home.homeV2.widget

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.context.UnitFormatter
import app.text.span.ColorReplacementSpan
import app.text.span.CustomTypefaceSpan
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.core.utils.getColorFromTopActivity
import com.caldatro.lib_common.utils.dpIntToPx
import com.brarivia.hayloufun.R
import java.util.Date

/**
 * 首页卡片通用数据（标题 / 副标题 / 图标 / 主色）。
 */
data class HomeCardData(
    @DrawableRes val icon: Int,
    @ColorInt val iconColor: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int,
    val hasData: Boolean = false,
    val value: CharSequence = "",
    val startTime: String = "--",
    val endTime: String = "--",
    // 当前日期，按 home_DDMM 格式化
    val date: String = TimeUtils.date2String(Date(), ContextCompat.getString(AppContextHolder.sContext, R.string.home_DDMM)),
    val dateUtc: Long = 0,
) {
    /**
     * DEFAULT is built once, when the companion is first initialised, so its date and iconColor
     * are fixed at that moment. The other forType branches build a fresh instance on each call, so
     * the date default is evaluated again every time.
     */
    companion object HomeCardSpans {

        /**  数字 + 单位：数字部分设字号、字体与颜色，单位部分设字号与颜色；sb 非空时拼接在其后。 */
        fun buildValueSpans(
            value: String,
            unit: String,
            sb: SpannableStringBuilder? = null,
            valueSize: Int = 26,
            unitSize: Int = 12,
            unitColor: Int = R.color.textGrey4,
        ): SpannableStringBuilder {
            // The builder copies sb instead of writing into it, so the caller's builder is never
            // changed and a new builder is always returned.
            val builder = sb?.let { SpannableStringBuilder(it) } ?: SpannableStringBuilder()
            builder.append(value)

            // Both parts are appended before any span is set, because setSpan throws when a range
            // runs past the current text length.
            builder.append(unit)


            // New text begins right after the copied text. For example, if sb holds "7h" (length
            // 2), value "30" and unit "min" give a value span of 2..4 and a unit span of 4..7.
            val start = sb?.length ?: 0
            val end   = start + value.length
            builder.setSpan(
                AbsoluteSizeSpan(valueSize, true),  // true → sp
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            //  字体样式（仅作用于数字部分）
            builder.setSpan(CustomTypefaceSpan(UnitFormatter.albertsansExtraboldTypeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The top activity is fetched once and used for both colours. When no activity is
            // available, the app context is used instead.
            val topActivity = ActivityUtils.getTopActivity()
            //  数字颜色（仅作用于数字部分）
            val valueColor = ContextCompat.getColor(topActivity ?: AppContextHolder.sContext, R.color.textDarkGrey4)
            builder.setSpan(ForegroundColorSpan(valueColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            //  单位字号 + 颜色
            val unitStart = end
            // The unit span starts where the value ends. An empty unit gives zero-length spans at
            // the end of the text.
            val unitEnd   = unitStart + unit.length
            builder.setSpan(
                AbsoluteSizeSpan(unitSize, true),
                unitStart, unitEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            // unitColor is a colour resource id, not a colour int, and it is resolved here. The
            // unit gets 2dp padding on each side and a -1dp baseline shift.
            builder.setSpan(
                ColorReplacementSpan(
                    leftPadding = 2.dpIntToPx().toInt(),    // concat 左边距
                    rightPadding = 2.dpIntToPx().toInt(),   // concat 右边距
                    baselineShift = -1.dpIntToPx().toInt(),   // 向上偏移
                    textColor = ContextCompat.getColor(topActivity ?: AppContextHolder.sContext, unitColor),
                ),
                unitStart, unitEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            return builder
        }

        /**
         *  数字 26sp，单位 12sp 灰色。
         */
        fun buildCompactValueSpans(
            value: String,
            unit: String,
            sb: SpannableStringBuilder? = null,
        ): SpannableStringBuilder {
            // As in buildValueSpans, any sb is copied, so the caller's builder stays untouched.
            val builder = sb?.let { SpannableStringBuilder(it) } ?: SpannableStringBuilder()
            builder.append(value)
            builder.append(unit)

            val topActivity = ActivityUtils.getTopActivity()

            // The offset is the copied prefix length, so a null sb places the value at 0.
            val start = sb?.length ?: 0
            val valueEnd   = start + value.length
            builder.setSpan(
                AbsoluteSizeSpan(26, true),
                start, valueEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
            // 字体样式（仅作用于数字部分）
            builder.setSpan(CustomTypefaceSpan(UnitFormatter.albertsansExtraboldTypeface), start, valueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //  数字颜色（仅作用于数字部分）
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(topActivity ?: AppContextHolder.sContext, R.color.textDarkGrey4)), start, valueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)



            //  单位字号 + 颜色
            val unitEnd = valueEnd + unit.length
            // Unlike buildValueSpans, the unit here also gets a plain ForegroundColorSpan in
            // textGrey4, as well as the same colour passed to ColorReplacementSpan.
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(topActivity ?: AppContextHolder.sContext, R.color.textGrey4)), valueEnd, unitEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                AbsoluteSizeSpan(12, true),
                valueEnd, unitEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            builder.setSpan(
                ColorReplacementSpan(
                    leftPadding = 2.dpIntToPx().toInt(),    // concat 左边距
                    rightPadding = 2.dpIntToPx().toInt(),   // concat 右边距
                    baselineShift = -1.dpIntToPx().toInt(),   // 向上偏移
                    textColor = ContextCompat.getColor(topActivity ?: AppContextHolder.sContext, R.color.textGrey4),
                ),
                valueEnd, unitEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            return builder
        }

        /**  数字 40sp + 单位 14sp，单位不单独指定颜色。 */
        fun buildValueWithUnit(value: String, unit: String): SpannableStringBuilder {
            // This builder always starts from empty text, so the value span begins at 0. The value
            // gets size and typeface but no colour span, so it takes the colour of the view that
            // shows it.
            return SpannableStringBuilder().apply {
                append(value)
                // The value end is read after appending the value and before appending the unit,
                // so it equals value.length.
                val valueEnd = length
                setSpan(
                    AbsoluteSizeSpan(40, true),
                    0, valueEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                setSpan(
                    CustomTypefaceSpan(UnitFormatter.albertsansExtraboldTypeface),
                    0, valueEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )

                // The unit is appended after the value spans are set. Because those spans are
                // EXCLUSIVE_EXCLUSIVE, they do not grow to cover the unit.
                append(unit)
                // For example, value "72" and unit "ms" give a value span of 0..2 and a unit span
                // of 2..4.
                val unitEnd = length
                setSpan(
                    AbsoluteSizeSpan(14, true),
                    valueEnd, unitEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                // A null textColor is passed here, unlike the other two builders, which always
                // pass a resolved colour.
                setSpan(
                    ColorReplacementSpan(
                        leftPadding = 2.dpIntToPx().toInt(),    // concat 左边距
                        rightPadding = 2.dpIntToPx().toInt(),   // concat 右边距
                        baselineShift = -1.dpIntToPx().toInt(),   // 向上偏移
                        textColor = null,
                    ),
                    valueEnd, unitEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

        /**
         * The when has no else branch, so as an expression it must cover every WidgetType, and a
         * new constant needs a branch here. Every preset has hasData false and an empty value.
         */
        fun forType(type: WidgetType): HomeCardData = when (type) {
            // Step, HRV, stress, heart rate, SpO2 and calorie cards set a full-day range of
            // "00:00" to "24:00". The other presets keep the "--" defaults.
            WidgetType.STEP -> HomeCardData(
                icon = R.drawable.icon_v4_step,
                iconColor = getColorFromTopActivity(R.color.functionMainBlue4),
                title = R.string.home_step_title,
                subTitle = R.string.home_step_title_tips,
                startTime = "00:00",
                endTime = "24:00",
            )
            // Each pair of types listed together in one branch shares one preset.
            WidgetType.HRV, WidgetType.HRV_INSTANT -> HomeCardData(
                icon = R.drawable.icon_v4_hrv,
                iconColor = getColorFromTopActivity(R.color.functionRed4),
                title = R.string.home_hrv_title,
                subTitle = R.string.home_hrv_sub_title,
                startTime = "00:00",
                endTime = "24:00",
            )
            WidgetType.STRESS, WidgetType.STRESS_INSTANT -> HomeCardData(
                icon = R.drawable.icon_v4_stress,
                iconColor = getColorFromTopActivity(R.color.functionGreen4),
                title = R.string.watch_menu_pressure,
                subTitle = R.string.home_stress_sub_title,
                startTime = "00:00",
                endTime = "24:00",
            )
            // Max MET, sleep, PAI, weight and woman-health cards leave startTime and endTime as
            // "--".
            WidgetType.MAX_MET -> HomeCardData(
                icon = R.drawable.icon_v4_max_met,
                iconColor = getColorFromTopActivity(R.color.functionBabyBlue4),
                title = R.string.home_max_met_title,
                subTitle = R.string.home_max_met_records_1,
            )
            WidgetType.SLEEP -> HomeCardData(
                icon = R.drawable.icon_v4_sleep,
                iconColor = getColorFromTopActivity(R.color.functionPurple4),
                title = R.string.home_sleep,
                subTitle = R.string.home_sleep_sub_title,
            )
            WidgetType.HEART_RATE, WidgetType.HEART -> HomeCardData(
                icon = R.drawable.icon_v4_heartrate,
                iconColor = getColorFromTopActivity(R.color.functionRed4),
                title = R.string.home_sleep_heart_rate,
                subTitle = R.string.home_heart_sub_title,
                startTime = "00:00",
                endTime = "24:00",
            )
            WidgetType.SPO2, WidgetType.SPO2_INSTANT -> HomeCardData(
                icon = R.drawable.icon_v4_spo2,
                iconColor = getColorFromTopActivity(R.color.functionVermilion4),
                title = R.string.home_spo2,
                subTitle = R.string.home_spo2_sub_title,
                startTime = "00:00",
                endTime = "24:00",
            )
            WidgetType.CALORIE, WidgetType.CONSUME -> HomeCardData(
                icon = R.drawable.icon_v4_calorie,
                iconColor = getColorFromTopActivity(R.color.functionOrange4),
                title = R.string.home_consume,
                subTitle = R.string.home_consume_tips,
                startTime = "00:00",
                endTime = "24:00",
            )
            WidgetType.PAI -> HomeCardData(
                icon = R.drawable.icon_v4_pai_home,
                iconColor = getColorFromTopActivity(R.color.functionPai),
                title = R.string.home_pai,
                subTitle = R.string.home_pai_sub_title,
            )
            // This returns the one shared DEFAULT instance on every call. Its fields are vals, so
            // a caller that needs different values must copy() it.
            WidgetType.SPORT -> DEFAULT
            // These types also get the DEFAULT step icon, title and subtitle.
            WidgetType.SWITCH_WORLD,WidgetType.HEALTH_CHALLENGE->DEFAULT
            WidgetType.WEIGHT -> HomeCardData(
                icon = R.drawable.icon_v4_weight,
                iconColor = getColorFromTopActivity(R.color.functionMainBlue4),
                title = R.string.home_weight_title,
                subTitle = R.string.home_weight_subtitle,
            )
            WidgetType.WOMAN_HEALTH, WidgetType.WOMAN -> HomeCardData(
                icon = R.drawable.icon_v4_women_health,
                iconColor = getColorFromTopActivity(R.color.functionRoseRed4),
                title = R.string.home_woman_title,
                subTitle = R.string.home_woman_sub_title,
            )
            // These types end in DEFAULT too, so they show the step icon, blue tint and a "00:00"
            // to "24:00" range.
            WidgetType.TEMPERATURE,WidgetType.WOMEN_PERIOD,
            WidgetType.DAILY_ACTIVITIES, WidgetType.SPORT_RECORD, WidgetType.EDIT -> DEFAULT
        }
        // 默认卡片：步数样式
        private val DEFAULT = HomeCardData(
            icon = R.drawable.icon_v4_step,
            iconColor = getColorFromTopActivity(R.color.functionMainBlue4),
            title = R.string.home_step_title,
            subTitle = R.string.home_step_title_tips,
            startTime = "00:00",
            endTime = "24:00",
        )
    }
}
