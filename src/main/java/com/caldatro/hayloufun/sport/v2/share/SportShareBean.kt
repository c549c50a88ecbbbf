package com.caldatro.hayloufun.sport.v2.share

import android.os.Parcelable
import com.brarivia.hayloufun.R
import kotlinx.parcelize.Parcelize

/** One poster as the share screens edit it, handed between them in an intent. */
@Parcelize
data class SportShareBean(
    val background: Background,
    val aspectRatio: SportSharePosterAspectRatio,
    val showType: ShowType,
    val selectedMetrics: List<SportShareMetric>,
    val chartType: SportShareChartType?,
    val template: WatermarkTemplate,
    val watermarkPosition: WatermarkPosition = WatermarkPosition(),
    val watermarkScale: Float = 1f,
) : Parcelable {

    sealed class Background : Parcelable {
        @Parcelize
        data class BuiltIn(val drawableRes: ShareBackground) : Background()

        /** A cropped photo; oldBuiltIn is the built-in background to go back to. */
        @Parcelize
        data class Album(
            val filePath: String,
            val aspectRatio: SportSharePosterAspectRatio,
            val oldBuiltIn: BuiltIn,
        ) : Background()
    }

    /** Where the watermark's centre sits, as fractions of the poster's width and height. */
    @Parcelize
    data class WatermarkPosition(val x: Float = 0.5f, val y: Float = 0.5f) : Parcelable

    /** A watermark layout, its thumbnail and the data it needs. */
    enum class WatermarkTemplate(val imageResId: Int, val dataTypes: List<TemplateDataType>) {
        DIS_TIME_PACE_CENTERED(
            R.drawable.img_share_watermark_1,
            listOf(TemplateDataType.DISTANCE, TemplateDataType.TIME, TemplateDataType.PACE_AND_SPEED)
        ),
        DIS_TIME_PACE_LEFT_BOTTOM(
            R.drawable.img_share_watermark_2,
            listOf(TemplateDataType.DISTANCE, TemplateDataType.TIME, TemplateDataType.PACE_AND_SPEED)
        ),
        DATE_DISTANCE_LEFT_BOTTOM(R.drawable.img_share_watermark_3, listOf(TemplateDataType.DISTANCE)),
        DATE_SUMMARY_LEFT_BOTTOM(
            R.drawable.img_share_watermark_4,
            listOf(TemplateDataType.TIME, TemplateDataType.CALORIES)
        ),
        DATE_CALORIES_LEFT_BOTTOM(R.drawable.img_share_watermark_5, listOf(TemplateDataType.CALORIES)),
    }
}
