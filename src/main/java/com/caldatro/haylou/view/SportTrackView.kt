/*
 * Draws a route of latitude/longitude points as a stroked path, scaled uniformly to fit the padded
 * area, with icons at the first and last points. updateTrack stores the points and recomputes the
 * bounding box and spans. It skips the work when the key and point count match the previous call.
 * onDraw uses those stored bounds to derive one scale and a center, so it depends on updateTrack
 * having run for the current list. drawIcon sizes each icon as a fraction of the smaller drawable
 * side and keeps it inside the padding.
 */
package com.caldatro.haylou.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.brivenor.module_mine.ui.activity.MultiValueProvider
import com.caldatro.hayloufun.sport.ui.activity.ResultSupplier
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx
import com.brarivia.lib_base.ext.resolveColor
import com.brarivia.protocol.data.bean.LatlngPoint
import kotlin.math.max
import kotlin.math.min

/**
 * 运动轨迹图
 */
class SportTrackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onDraw reads this list, but the bounds come only from updateTrack, so assigning it directly
     * keeps the bounds of the previous track.
     */
    var points: List<LatlngPoint>? = null

    // 轨迹线的画笔
    private val trackPaint: Paint
    /**
     * Filtering smooths the bitmaps when drawIcon scales them into dstRect.
     */
    var bitmapPaint: Paint
    private val trackPath = Path()

    private var latitudeSpan = 0.0
    private var longitudeSpan = 0.0

    //路线集合的外接矩形左上和右下坐标
    private var minLatitude = Double.MAX_VALUE
    /**
     * The maxima start at -Double.MAX_VALUE, because Double.MIN_VALUE is the smallest positive
     * double; this lets the first point always replace both sentinels.
     */
    private var maxLatitude = -Double.MAX_VALUE
    private var minLongitude = Double.MAX_VALUE
    private var maxLongitude = -Double.MAX_VALUE

    var lastKey: String? = null

    /**
     * The setter clamps the value to 0..1 and redraws, so 1.5 becomes 1 and an icon can never
     * exceed the smaller drawable side.
     */
    var iconScaleRatio: Float = 0.25f
        set(value) {
            field = value.coerceIn(0f, 1f)
            invalidate()
        }

    /**
     * These lazies must be declared before startBitmap and endBitmap, because those initializers
     * run in order and read them during construction.
     */
    private val startBitmapLazy: Lazy<Bitmap> = lazy(MultiValueProvider(context, 3) as () -> Bitmap)
    private val endBitmapLazy: Lazy<Bitmap> = lazy(ResultSupplier(context, 3) as () -> Bitmap)

    /**
     * Starting at -1 means the first updateTrack call can never match, even for an empty list.
     */
    private var lastPointCount = -1
    /**
     * This reads the lazy value at once, so both icons are created when the view is constructed,
     * not on first draw.
     */
    private val startBitmap: Bitmap? = getDefaultStartBitmap()
    private val endBitmap: Bitmap? = getDefaultEndBitmap()


    private fun getDefaultStartBitmap() : Bitmap {
        return startBitmapLazy.value
    }

    private fun getDefaultEndBitmap() : Bitmap {
        return endBitmapLazy.value
    }

    init {
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(2)
            color = resolveColor(R.color.mainBlue4) // 可以根据需要修改颜色
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    fun updateTrack(key:String,points: List<LatlngPoint>) {

        // The same key with the same size returns early, so a different list of equal length under
        // the same key is not redrawn.
        if (key.equals(lastKey) && points.size == lastPointCount){
            return
        }

        lastKey = key
        lastPointCount = points.size

        this.points = points

        // An empty list is stored but leaves the bounds untouched; onDraw then returns before
        // using them.
        if (points.isNotEmpty()) {
            minLatitude = Double.MAX_VALUE
            maxLatitude = -Double.MAX_VALUE
            minLongitude = Double.MAX_VALUE
            maxLongitude = -Double.MAX_VALUE


            this.points?.forEach {
                minLatitude = min(minLatitude, it.latitude)
                maxLatitude = max(maxLatitude, it.latitude)
                minLongitude = min(minLongitude, it.longitude)
                maxLongitude = max(maxLongitude, it.longitude)
            }

            // A single point, or points all on one meridian or parallel, gives a zero span here;
            // onDraw handles that case.
            longitudeSpan = maxLongitude - minLongitude
            latitudeSpan = maxLatitude - minLatitude
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        points?.takeIf { it.isNotEmpty() } ?: return

        val drawableWidth = width - paddingLeft - paddingRight
        val drawableHeight = height - paddingTop - paddingBottom

        if (drawableWidth <= 0 || drawableHeight <= 0) return

        // The path object is reused across draws, so it is cleared first.
        trackPath.reset()
        // A zero span gives infinity, so minOf picks the other axis. If both spans are zero, the
        // scale becomes 0 and every point maps to the center.
        val scaleX = if (longitudeSpan != 0.0) drawableWidth / longitudeSpan.toFloat() else Float.POSITIVE_INFINITY
        val scaleY = if (latitudeSpan != 0.0) drawableHeight / latitudeSpan.toFloat() else Float.POSITIVE_INFINITY
        // Example: a 300x200 area with longitudeSpan 0.01 and latitudeSpan 0.005 gives scaleX
        // 30000 and scaleY 40000. The scale is then 30000 * 0.9 = 27000, which leaves a 5% margin
        // on each side of the limiting axis.
        val scale = minOf(scaleX, scaleY).let { if (it.isInfinite()) 0f else it } * 0.9f // 适当缩放以适应视图
        val centerLat = (minLatitude + maxLatitude) / 2.0
        val centerLng = (minLongitude + maxLongitude) / 2.0

        val halfWidth = drawableWidth / 2f
        val halfHeight = drawableHeight / 2f

        // 纬度越大越靠上，所以 y 坐标需要翻转
        points?.forEachIndexed { index, location ->
            val offsetX = (location.longitude - centerLng) * scale + halfWidth
            val offsetY = (location.latitude - centerLat) * scale + halfHeight
            val x = paddingLeft + offsetX
            // Example: if latitude limits the scale, the northmost point has offsetY 0.45h + 0.5h
            // = 0.95h, so it lands at y = 0.05h + paddingTop.
            val y = drawableHeight - offsetY + paddingTop
            // The first point starts the subpath and every later point extends it with a straight
            // segment.
            if (index == 0) {
                trackPath.moveTo(x.toFloat(), y.toFloat())
            } else {
                trackPath.lineTo(x.toFloat(), y.toFloat())
            }
        }
        canvas.drawPath(trackPath, trackPaint)

        // return@run leaves only this block, so a missing first point still lets the end icon be
        // drawn.
        run {
            val pp = points?.firstOrNull() ?: return@run
            val offsetX = (pp.longitude - centerLng) * scale + halfWidth
            val offsetY = (pp.latitude - centerLat) * scale + halfHeight
            val x = paddingLeft + offsetX
            val y = drawableHeight - offsetY + paddingTop
            startBitmap?.let {
                drawIcon(canvas, x.toFloat(), y.toFloat(), it, drawableWidth.toFloat(), drawableHeight.toFloat())
            }
        }

        (points?.lastOrNull())?.let { pp ->
            val offsetX = (pp.longitude - centerLng) * scale + halfWidth
            val offsetY = (pp.latitude - centerLat) * scale + halfHeight
            val x = paddingLeft + offsetX
            val y = drawableHeight - offsetY + paddingTop
            endBitmap?.let {
                drawIcon(canvas, x.toFloat(), y.toFloat(), it, drawableWidth.toFloat(), drawableHeight.toFloat())
            }
        }
    }

    /**
     * 以 (centerX, centerY) 为中心绘制图标，图标大小按 iconScaleRatio 缩放，并限制在内边距范围内
     */
    fun drawIcon(
        canvas: Canvas,
        centerX: Float,
        centerY: Float,
        bitmap: Bitmap,
        viewWidth: Float,
        viewHeight: Float
    ) {
        // Zero-size bitmaps would divide by zero when the scale is computed below.
        if (bitmap.width <= 0 || bitmap.height <= 0) {
            return
        }

        // Example: a 300x200 area with ratio 0.25 gives 50. A 100x80 bitmap then gets a scale of
        // min(0.5, 0.625) = 0.5 and is drawn at 50x40.
        val maxIconSize = minOf(viewWidth, viewHeight) * iconScaleRatio
        if (maxIconSize <= 0f) {
            return
        }

        val scale = min(
            maxIconSize / bitmap.width,
            maxIconSize / bitmap.height
        )

        val scaledWidth = (bitmap.width * scale).coerceAtLeast(1f)
        val scaledHeight = (bitmap.height * scale).coerceAtLeast(1f)

        // The scaled size never exceeds the drawable size, so maxLeft and maxTop stay at or above
        // the padding start, as coerceIn requires.
        val maxLeft = width - paddingRight - scaledWidth
        val maxTop = height - paddingBottom - scaledHeight

        val left = (centerX - scaledWidth / 2f).coerceIn(paddingLeft.toFloat(), maxLeft)
        val top = (centerY - scaledHeight / 2f).coerceIn(paddingTop.toFloat(), maxTop)

        val right = (left + scaledWidth).toInt()
        val bottom = (top + scaledHeight).toInt()

        // Truncating to int can collapse a side to zero, so each side is forced to at least 1
        // pixel.
        val dstRect = Rect(
            left.toInt(),
            top.toInt(),
            if (right < left.toInt() + 1) left.toInt() + 1 else right,
            if (bottom < top.toInt() + 1) top.toInt() + 1 else bottom
        )

        // A null source rect draws the whole bitmap, stretched into dstRect.
        canvas.drawBitmap(bitmap, null, dstRect, bitmapPaint)
    }

    /**
     * 设置轨迹线的颜色
     */
    fun setTrackLineColor(color: Int) {
        // The new color applies to the whole track on the next draw.
        trackPaint.color = color
        invalidate()
    }
}
