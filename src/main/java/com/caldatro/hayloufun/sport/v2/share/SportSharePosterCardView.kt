/*
 * bind, update and updateTemplate store the bean and data; only update reloads the background
 * drawable and asks for a new layout, because a new aspect ratio changes the view's height.
 * setBean copies the bean's watermark position and scale into fields, and drag and pinch gestures
 * change only those fields, passing each change to the listener. drawPoster serves both on-screen
 * drawing and export, and also sets watermarkBounds, which touch handling then uses to decide
 * whether a drag begins on the watermark. Until the first draw those bounds are empty, so no drag
 * can start.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * One share poster: the background, then either the chosen metrics over a dark mask (with the
 * chosen chart) or a watermark template that can be dragged and pinched while editing. Its height
 * follows the poster's aspect ratio, and [drawPoster] draws it onto any canvas for export.
 */
class SportSharePosterCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var bean: SportShareBean? = null
    private var data: SportShareData? = null
    private var posterBackground: Drawable? = null
    private var watermarkInteractionEnabled = false
    private var watermarkEditing = false
    private var onTransformChanged: ((SportShareBean.WatermarkPosition, Float) -> Unit)? = null
    /**
     * Working copy of the watermark centre; gestures change this and not the bean.
     */
    private var position = SportShareBean.WatermarkPosition()
    private var scale = 1f
    /**
     * Set on every watermark draw and used as the hit area for ACTION_DOWN.
     */
    private val watermarkBounds = RectF()
    private var lastX = 0f
    private var lastY = 0f

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * A black veil with alpha 120 of 255 that keeps white text readable over the background.
     */
    private val maskPaint = Paint().apply { color = Color.argb(120, 0, 0, 0) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Pinch scale is clamped to 0.5–3; example: 2.8 × 1.2 gives 3.
            scale = (scale * detector.scaleFactor).coerceIn(0.5f, 3f)
            transformChanged()
            return true
        }
    })

    /**
     * A 9:16 shape is used until a bean is bound.
     */
    val aspectRatio: SportSharePosterAspectRatio
        get() = bean?.aspectRatio ?: SportSharePosterAspectRatio.NINE_BY_SIXTEEN

    init {
        setWillNotDraw(false)
    }

    fun bind(bean: SportShareBean, data: SportShareData) = update(bean, data)

    /** Takes a new poster and its data: background, ratio and content are all redrawn. */
    fun update(bean: SportShareBean, data: SportShareData) {
        this.data = data
        updateBackground(bean)
        // updateBackground has already stored the bean; a new layout is needed because the ratio
        // decides the height in onMeasure.
        requestLayout()
    }

    /** Takes a new template or metric choice; the background stays. */
    fun updateTemplate(bean: SportShareBean, data: SportShareData) {
        // Keeps the loaded background drawable and asks for no layout, so it is only right when
        // the aspect ratio and background are unchanged.
        this.data = data
        setBean(bean)
        invalidate()
    }

    fun updateBackground(bean: SportShareBean) {
        setBean(bean)
        // A built-in background picks its 1:1 or 9:16 drawable by the poster's ratio. An album
        // file that fails to decode leaves null, and drawPoster then fills dark grey.
        posterBackground = when (val bg = bean.background) {
            is SportShareBean.Background.BuiltIn -> ContextCompat.getDrawable(
                context,
                if (bean.aspectRatio == SportSharePosterAspectRatio.SQUARE) bg.drawableRes.background1v1ResId
                else bg.drawableRes.background9v16ResId
            )
            is SportShareBean.Background.Album -> BitmapFactory.decodeFile(bg.filePath)?.let { BitmapDrawable(resources, it) }
        }
        invalidate()
    }

    fun setWatermarkInteractionEnabled(enabled: Boolean) {
        watermarkInteractionEnabled = enabled
    }

    fun setWatermarkEditing(editing: Boolean) {
        watermarkEditing = editing
        invalidate()
    }

    fun setOnWatermarkTransformChanged(listener: (SportShareBean.WatermarkPosition, Float) -> Unit) {
        onTransformChanged = listener
    }

    private fun setBean(bean: SportShareBean) {
        this.bean = bean
        // Any position or scale left from gestures is replaced by the bean's values.
        position = bean.watermarkPosition
        scale = bean.watermarkScale
    }

    private fun transformChanged() {
        onTransformChanged?.invoke(position, scale)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height follows the ratio: 1080 wide gives 1920 at 9:16 and 1080 when square.
        val height = (width / aspectRatio.ratio).toInt()
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Gestures are handled only for a watermark poster that has been laid out and has
        // interaction enabled; otherwise the event gets the default handling.
        if (!watermarkInteractionEnabled || bean?.showType != ShowType.WATERMARK || width == 0 || height == 0) {
            return super.onTouchEvent(event)
        }
        // Every event goes to the pinch detector first, so a second finger can start scaling at
        // any point in the gesture.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A press outside the watermark returns false, so the view gets no further events
                // of that gesture.
                if (!watermarkBounds.contains(event.x, event.y)) return false
                lastX = event.x
                lastY = event.y
            }
            // Dragging is one-finger only and paused while a pinch runs. The move is taken as a
            // fraction of the view's size: 100 px across a 1000 px width moves x by 0.1, and x and
            // y stay within 0–1.
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                position = SportShareBean.WatermarkPosition(
                    (position.x + (event.x - lastX) / width).coerceIn(0f, 1f),
                    (position.y + (event.y - lastY) / height).coerceIn(0f, 1f),
                )
                lastX = event.x
                lastY = event.y
                transformChanged()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPoster(canvas)
    }

    /** Draws the poster at this view's size onto [canvas]. */
    fun drawPoster(canvas: Canvas) {
        // Draws at the view's own width and height, so an export canvas gets the same layout as
        // the screen.
        val w = width.toFloat()
        val h = height.toFloat()
        posterBackground?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        } ?: canvas.drawColor(Color.DKGRAY)
        // With no bean or data bound, only the background is drawn.
        val bean = bean ?: return
        val data = data ?: return
        when (bean.showType) {
            ShowType.MASK -> {
                // The mask covers the lowest 40% of the poster, where the date and metrics go.
                canvas.drawRect(0f, h * 0.6f, w, h, maskPaint)
                textPaint.textSize = w / 24f
                canvas.drawText(data.dateTime, w * 0.05f, h * 0.66f, textPaint)
                // Metrics go into a grid three columns wide in their order: index 4 lands in
                // column 1, row 1, at x = 0.37w and y = 0.84h. A metric with no matching item
                // leaves its cell empty.
                val metrics = bean.selectedMetrics.sortedBy { it.order }
                metrics.forEachIndexed { i, metric ->
                    val item = data.sportItemBeanList.firstOrNull { it.type == metric.getMetricName() } ?: return@forEachIndexed
                    val x = w * 0.05f + (i % 3) * w * 0.32f
                    val y = h * 0.74f + (i / 3) * h * 0.1f
                    textPaint.textSize = w / 14f
                    canvas.drawText(item.value, x, y, textPaint)
                    textPaint.textSize = w / 30f
                    canvas.drawText(getSportItemLabel(item, context), x, y + w / 22f, textPaint)
                }
                // The chart sits in the upper area, from 10% to 90% of the width and 10% to 55% of
                // the height.
                drawChart(canvas, bean.chartType, data, RectF(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.55f))
            }
            ShowType.WATERMARK -> {
                // Each template data type becomes one text line taken from the item of the same
                // kind; types with no matching item are left out.
                val lines = bean.template.dataTypes.mapNotNull { type ->
                    val key = when (type) {
                        TemplateDataType.DISTANCE, TemplateDataType.DISTANCE_WITH_UNIT -> "distance"
                        TemplateDataType.TIME -> "time"
                        TemplateDataType.CALORIES, TemplateDataType.CALORIES_WITH_UNIT -> "calorie"
                        TemplateDataType.STEPS, TemplateDataType.STEPS_WITH_UNIT -> "step"
                        TemplateDataType.HEART_RATE, TemplateDataType.HEART_RATE_WITH_UNIT -> "heart"
                        TemplateDataType.PACE_AND_SPEED, TemplateDataType.PACE_AND_SPEED_UNIT,
                        TemplateDataType.PACE_AND_SPEED_WITH_UNIT -> "pace"
                        TemplateDataType.MAP -> null
                    }
                    data.sportItemBeanList.firstOrNull { it.type == key }
                        ?.let { "${it.value} ${getSportItemLabel(it, context)}" }
                }
                // Text size scales with the pinch: a 1080 px wide poster at scale 1 gives 60 px
                // text and 78 px lines.
                textPaint.textSize = w / 18f * scale
                val lineHeight = textPaint.textSize * 1.3f
                val blockWidth = lines.maxOfOrNull { textPaint.measureText(it) } ?: 0f
                val left = position.x * w - blockWidth / 2
                // The text block is centred on the watermark position.
                val top = position.y * h - lineHeight * lines.size / 2
                watermarkBounds.set(left, top, left + blockWidth, top + lineHeight * lines.size)
                lines.forEachIndexed { i, line ->
                    canvas.drawText(line, left, top + lineHeight * (i + 1) - lineHeight * 0.3f, textPaint)
                }
                // A frame around the watermark is drawn only while editing.
                if (watermarkEditing) canvas.drawRect(watermarkBounds, linePaint)
            }
        }
    }

    /** The track or the heart-rate curve, fitted into [box]. */
    private fun drawChart(canvas: Canvas, type: SportShareChartType?, data: SportShareData, box: RectF) {
        // Track points use longitude as x and latitude as y; heart-rate points use the sample
        // index as x.
        val points: List<Pair<Double, Double>> = when (type) {
            SportShareChartType.TRACK -> data.latlngPoint?.map { it.longitude to it.latitude }.orEmpty()
            SportShareChartType.HEART_RATE -> data.hrPoint?.hrs?.mapIndexed { i, hr -> i.toDouble() to hr.toDouble() }.orEmpty()
            null -> emptyList()
        }
        // A path needs two points, so with fewer nothing is drawn.
        if (points.size < 2) return
        val minX = points.minOf { it.first }
        val maxX = points.maxOf { it.first }
        val minY = points.minOf { it.second }
        val maxY = points.maxOf { it.second }
        val path = Path()
        points.forEachIndexed { i, (x, y) ->
            val px = box.left + if (maxX > minX) ((x - minX) / (maxX - minX) * box.width()).toFloat() else box.width() / 2
            // y is flipped because canvas y grows downward. A flat range is drawn at mid-height:
            // values 100–160 put 130 halfway up the box.
            val py = box.bottom - if (maxY > minY) ((y - minY) / (maxY - minY) * box.height()).toFloat() else box.height() / 2
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, linePaint)
    }

    companion object {
        @JvmStatic
        fun applyText(text: String, view: TextView) {
            view.text = text
        }
    }
}
