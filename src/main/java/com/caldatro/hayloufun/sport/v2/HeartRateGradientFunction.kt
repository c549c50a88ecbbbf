/*
 * Builds a vertical shader that colors a heart-rate line chart by zone. It reads the right axis's
 * bounds and the chart's drawable height, then asks the provider's heart-rate state for zone
 * colors and stop positions for the user's age. It turns these into a clamped linear gradient, or
 * returns null when the state gives no gradient data.
 */
package com.caldatro.hayloufun.sport.v2

import android.graphics.LinearGradient
import android.graphics.Shader
import com.caldatro.core.utils.getColorFromTopActivity
import com.caldatro.hayloufun.sport.bean.toColorRes
import com.caldatro.hayloufun.sport.v2.bean.SportDetailsHeart
import com.caldatro.module_home.v2.view.line.CommonLineChart
import com.brarivia.hayloufun.databinding.ItemSportDetailsHeartBinding

class HeartRateGradientFunction(
    private val adapterHolder: SportDetailActivity.HeartRateProvider,
    private val heartData: SportDetailsHeart,
    private val chart: CommonLineChart,
    private val binding: ItemSportDetailsHeartBinding
) : Function1<Any?, Shader?> {

    /**
     * 心率规划分割
     */
    override fun invoke(p1: Any?): Shader? {
        val age = heartData.age

        val maxHeart = chart.axisRight.A.toInt()
        val minHeart = chart.axisRight.z.toInt()

        // The gradient runs straight down from y 0 to the height of the chart's content rectangle,
        // so its stops are spread over that span.
        val chartHeight = binding.lineChart.viewPortHandler.contentRect.height()

        val shaderData = adapterHolder.heartrateState.createCorrectHrGradient(
            age, maxHeart, minHeart
        ) ?: return null

        // Each zone key becomes a color resource, which is resolved against the top activity.
        // LinearGradient requires the positions array to have the same length as this color array.
        val allColor = shaderData.first.map {
            getColorFromTopActivity(it.toColorRes())
        }.toIntArray()

        val gradientColors = allColor

        val shader = LinearGradient(
            /* x0 = */ 0f,
            /* y0 = */ 0f,
            /* x1 = */ 0f,
            /* y1 = */ chartHeight.toFloat(),
            /* colors = */ gradientColors,
            /* positions = */ shaderData.second.toFloatArray(),
            /* tile = */ Shader.TileMode.CLAMP
        )

        return shader
    }
}
