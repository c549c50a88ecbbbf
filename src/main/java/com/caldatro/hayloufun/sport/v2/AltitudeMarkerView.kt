/*
 * Shows the distance and altitude of the highlighted point on an altitude chart. Unit labels come
 * from the stored distance preference, read once per view on first use. When drawn, the marker is
 * centred on the touch x and clamped inside the chart, and it always sits at the top.
 */
package com.caldatro.hayloufun.sport.v2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R
import app.context.UnitFormatter

/**
 * 海拔图marker
 */
class AltitudeMarkerView(context: Context) : MarkerView(context, R.layout.marker_altitude) {
    private val tvDistance: TextView = findViewById(R.id.tvDistance)
    private val tvAltitude: TextView = findViewById(R.id.tvAltitude)
    
    /**
     * Miles unless the stored value is exactly "unit_km"; a missing preference reads as "" and so
     * also gives miles, while a read error keeps km.
     */
    val unit: String by lazy {
        var id = R.string.common_unit_km
        try {
            if ("unit_km" != CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                id = R.string.common_unit_mile
            }
        } catch (e: kotlin.Exception) {
        }
        Utils.getApp().getString(id)
    }
    
    /**
     * Feet unless the stored value is "unit_km"; on a read error it logs and falls back to metres.
     * The value is a resource id, resolved when shown.
     */
    val unitMi: Int by lazy {
        var id = R.string.common_unit_foot
        try {
            if ("unit_km" == CommonUtils.mmkv.decodeString("key_unit_distance", "")) {
                id = R.string.common_unit_m
            }
        } catch (e: kotlin.Exception) {
            e.printStackTrace()
            id = R.string.common_unit_m
        }
        id
    }
    
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        if (e == null) {
            return
        }
        // Entry data is read as a Double and divided by 1000; null or non-Double data shows 0,
        // e.g. 2500.0 becomes 2.5.
        tvDistance.text =
            ": " + UnitFormatter.formatDistance(((e.data as? Double ?: 0.0) / 1000f).toFloat(), 3, false) + " " + unit
        // The altitude is y truncated toward zero, e.g. 12.9 shows 12; only the label changes with
        // the unit.
        tvAltitude.text = ": " + e.y.toInt() + " " + tvAltitude.context.getString(unitMi)
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        // chartView is null until the marker is attached to a chart.
        if (chartView == null) return

    //chartView.getWidth() 图表宽度
    //getWidth 标记视图宽度
        var x = posX - width / 2
        // With a marker width of 100 on a 500-wide chart, posX 20 gives -30, clamped to 0, and
        // posX 480 gives 430, clamped to 400.
        if (0 < x) {
        } else x = 0f
        if (x > (chartView.width - width).toFloat()) {
            x = (chartView.width - width).toFloat()
        }
        // posY is ignored; y is always 0.
        super.draw(canvas, x, 0f)
    }
}
