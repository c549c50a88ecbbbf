/*
 * Draws up to four concentric progress rings around the view's centre. Each ring is a faint full
 * circle with a coloured arc that starts at twelve o'clock, plus a round icon badge at the top of
 * the ring. Colours, progress, icons, spacing ratio and animation settings come from styled
 * attributes in init. setData can later replace the two inner rings' colours and icons by
 * DataType, and it hides a ring whose type is NONE. calculateRingSizes turns the view size into a
 * ring unit and stroke width on each measure and size change, and onDraw spaces the rings outward
 * from innerRingRadius. Progress arrives through setProgress or updateProgress, and animFraction
 * scales every arc so an animator can grow them from empty to full.
 */
package com.caldatro.module_home.wight

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.home.chart.TetracyclicAnimListener
import app.util2.DataTypeStyles
import com.caldatro.module_home.utils.DataType
import com.brarivia.hayloufun.R
import resources2.ThemeAttrIds

/**
 * 四环图（Tetracyclic）
 */
class TetracyclicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    // 环宽度单位
    private var ringUnit: Float = 0f
    /**
     * Multiplies every arc's sweep: 0 draws no arc and 1 draws the full progress. updateProgress
     * resets it to 0 before animating, while onSizeChanged and the non-animated path set it to 1.
     */
    internal var animFraction: Float = 0F
    /**
     * Built on the first animated update and reused afterwards, so its duration is fixed when it
     * is first created.
     */
    private var animator: ValueAnimator? = null

    // 是否隐藏内圈
    var hideInner = false

    // 是否隐藏中间圈
    var hideTwoInner = false

    // 控件视图宽度
    private var viewWidth = 0

    // 控件视图高度
    private var viewHeight = 0

    // 第三圈图例
    private var middleType:DataType = DataType.NONE

    // 第四圈图例
    private var innerType:DataType = DataType.NONE

    // 圆环宽度与圆环间距的比值
    private var ringWidthMarginRatio: Float

    // 画笔
    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        // One paint is shared by rings, arcs and icons; onDraw sets STROKE again at its start
        // because drawDrawableIcon leaves the paint on FILL.
        style = Paint.Style.STROKE
    }

    // 最外层环颜色
    private val outerRingColor: Int

    // 第二圈环颜色
    private val midRingColor: Int

    // 第三圈环颜色
    private var innerMidRingColor: Int

    // 最内圈环颜色
    private var innerRingColor: Int

    // 最内环半径
    private var innerRingRadius:Float

    // 最外层弧颜色
    private val outerArcColor: Int

    // 第二圈弧颜色
    private val midArcColor: Int

    // 第三圈弧颜色
    private var innerMidArcColor:Int

    // 最内圈弧颜色
    private var innerArcColor:Int

    // 最外圈进度
    private var outerArcProgress = 0

    // 第二圈进度
    private var midArcProgress = 0

    // 第三圈进度
    private var innerMidArcProgress = 0

    // 最内圈进度
    private var innerArcProgress = 0

    // 绘制结束结束位置图标
    private val outerEndDrawable: Drawable?
    private val midEndDrawable: Drawable?

    // 绘制开始位置图标
    private var middleStartDrawable: Drawable? = null
    /**
     * onDraw casts every icon field to BitmapDrawable, so a non-null value must be a
     * BitmapDrawable or the cast fails.
     */
    private var innerStartDrawable: Drawable?

    /**
     * 是否需要动画展示
     */
    private var showAnim = false

    /**
     * 动画时长（毫秒），默认600
     */
    private var animDuration = 0

    init {
        val resources = context.resources
        // The numeric arguments below are indexes into ThemeAttrIds.themeAttrs, so they must stay
        // in step with that array's order; each default applies when the attribute is unset.
        val ta = context.obtainStyledAttributes(attrs, ThemeAttrIds.themeAttrs)

        outerRingColor = ta.getColor(10, resources.getColor(R.color.color_1A00D2AE))
        midRingColor = ta.getColor(14, resources.getColor(R.color.color_1AFF8F39))
        innerMidRingColor = ta.getColor(6, resources.getColor(R.color.color_1A56ABFF))
        innerRingColor = ta.getColor(1, resources.getColor(R.color.color_1A31E072))
        // Defaults to 0, which puts the innermost ring on the centre point.
        innerRingRadius = ta.getDimension(4, 0f)

        outerArcColor = ta.getColor(12, resources.getColor(R.color.color_00D2AE))
        midArcColor = ta.getColor(16, resources.getColor(R.color.color_FF8F39))
        innerMidArcColor = ta.getColor(8, resources.getColor(R.color.color_56ABFF))
        innerArcColor = ta.getColor(3, resources.getColor(R.color.color_31E072))

        outerArcProgress = ta.getInteger(11, 0)
        midArcProgress = ta.getInteger(15, 0)
        innerMidArcProgress = ta.getInteger(7, 0)
        innerArcProgress = ta.getInteger(2, 0)

        // Ratio of stroke width to ring unit: the default 3 makes each stroke three units wide and
        // leaves a one-unit gap between neighbouring strokes.
        ringWidthMarginRatio = ta.getFloat(19, 3f)
        // 获取图例属性
        outerEndDrawable = ta.getDrawable(13)
        midEndDrawable = ta.getDrawable(17)

        middleStartDrawable = ta.getDrawable(9)
        innerStartDrawable = ta.getDrawable(5)

        showAnim = ta.getBoolean(18, false)
        // Read only when the animator is first created in updateProgress.
        animDuration = ta.getInteger(0, 600)
        // Recycled after every read is done; the TypedArray must not be touched after this.
        ta.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.viewWidth = w
        this.viewHeight = h
        calculateRingSizes()
        // A resize shows the arcs at full progress, even if an animation was running.
        animFraction = 1F
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // width and height still hold the values from the previous layout here; onSizeChanged
        // recomputes once the new size is known.
        this.viewWidth = width
        this.viewHeight = height
        calculateRingSizes()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Set again because the icon step of the previous draw left the shared paint on FILL.
        paint.style = Paint.Style.STROKE

        // 相邻两环的间距
        val ringWidth = ringUnit + ringUnit * ringWidthMarginRatio

        // 最内环半径
        val outerCircleRadius = innerRingRadius

        // 绘制内环、中间环和外环
        if (!hideInner){
            drawCircleRing(canvas, innerRingColor, outerCircleRadius)
        }

        // With ringUnit 8 and ratio 3, ringWidth is 32, so with innerRingRadius 30 the rings sit
        // at radii 30, 62, 94 and 126. Hiding the second-innermost ring moves the outer two in one
        // step, to 62 and 94. Hiding the innermost ring leaves its slot empty.
        var offset : Float
        if (!hideTwoInner){
            // 内圈环半径
            drawCircleRing(canvas, innerMidRingColor, outerCircleRadius + ringWidth)
            offset = ringWidth + ringWidth
        }else{
            // 隐藏内圈环只需要外移一层
            offset = ringWidth
        }

        // 中间环半径
        drawCircleRing(canvas, midRingColor, outerCircleRadius + offset)

        // 外环半径
        drawCircleRing(canvas, outerRingColor, outerCircleRadius + offset + ringWidth)

        // 计算各弧形的半径
        paint.style = Paint.Style.STROKE

        // Arcs are drawn after all background circles so they paint over them, using the same
        // radii and hide rules.
        if(!hideInner){
            // 绘制内弧形环
            drawArcRing(canvas, outerCircleRadius, innerArcColor, innerArcProgress)
        }

        // 绘制内圈环
        if (!hideTwoInner){
            drawArcRing(canvas, outerCircleRadius + ringWidth, innerMidArcColor, innerMidArcProgress)
            offset = ringWidth + ringWidth
        }else{
            // 移动一层
            offset = ringWidth
        }

        // 中间环半径
        drawArcRing(canvas, outerCircleRadius + offset, midArcColor, midArcProgress)

        // 外环半径
        drawArcRing(canvas, outerCircleRadius + offset + ringWidth, outerArcColor, outerArcProgress)

        // 绘制内图标
        if (!hideInner){
            // Icons are drawn last so the badges cover the arc starts. drawDrawableIcon puts every
            // icon, start or end, at the top of its ring.
            drawDrawableIcon(canvas, outerCircleRadius, innerStartDrawable as BitmapDrawable?, innerArcColor)
        }

        if (!hideTwoInner){
            // 中间图标开始
            drawDrawableIcon(canvas, outerCircleRadius + ringWidth, middleStartDrawable as BitmapDrawable?, innerMidArcColor)
            offset = ringWidth + ringWidth
        }else{
            // 隐藏内圈环只需要外移一层
            offset = ringWidth
        }

        // 中间图标结束
        drawDrawableIcon(canvas, outerCircleRadius + offset, midEndDrawable as BitmapDrawable?, midArcColor)

        // 外圈图标结束
        drawDrawableIcon(canvas, outerCircleRadius + offset + ringWidth, outerEndDrawable as BitmapDrawable?, outerArcColor)
    }

    /**
     * 计算圆圈
     */
    private fun calculateRingSizes() {
        // 宽高中的较小值
        val radius = Math.min(viewWidth, viewHeight)

        // 环宽度单位，用于计算4个环的宽度与间距
        val minRadius = (radius/2.0f - innerRingRadius) / (ringWidthMarginRatio * 3 + 6)
        // Example: a 300×400 view with innerRingRadius 30 and ratio 3 gives (150 − 30) / (3·3 + 6)
        // = 8. Strokes are then 24 wide, and the outermost ring's outer edge is at 126 + 12 = 138,
        // inside the 150 half-width.
        ringUnit = minRadius
        // This stroke width applies to both the background circles and the arcs.
        paint.strokeWidth = ringUnit * ringWidthMarginRatio
    }

    /**
     * 绘制4个环
     */
    private fun drawCircleRing(canvas: Canvas, color: Int, radius: Float) {
        paint.color = color
        val cx = viewWidth / 2.0f
        val cy = viewHeight / 2.0f
        canvas.drawCircle(cx, cy, radius, paint)
    }

    /**
     * 绘制环
     */
    private fun drawArcRing(canvas: Canvas, radius: Float, color: Int, value: Int) {
        paint.color = color
        paint.strokeCap = Paint.Cap.ROUND
        val cx = viewWidth / 2.0f
        val cy = viewHeight / 2.0f
        val oval = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
        // 使用动画进度
        val sweep = value * animFraction / 100f * 360
        // −90° is twelve o'clock and a positive sweep runs clockwise. A value of 50 sweeps 180° at
        // animFraction 1 and 90° at 0.5.
        canvas.drawArc(oval, -90f, sweep, false, paint)
    }

    /**
     * 绘制圆形图标
     */
    private fun drawDrawableIcon(canvas: Canvas, radius: Float, drawable: BitmapDrawable?, color: Int) {
        // With no icon nothing is drawn, not even the coloured badge circle.
        if (drawable == null) {
            return
        }
        val bitmap = drawable.bitmap ?: return
        paint.color = color
        // FILL stays on the shared paint until the next onDraw resets it.
        paint.style = Paint.Style.FILL

        val cx = viewWidth / 2.0f
        // Centre of the badge is the top of the ring, where the arc starts at −90°.
        val cy = viewHeight / 2.0f - radius
        // Half the stroke width, so the badge is exactly as wide as the ring: 12 in the example
        // above.
        val cr = (ringUnit * ringWidthMarginRatio)/2.0f // 绘制图标的圆环半径
        canvas.drawCircle(cx, cy, cr, paint)

        // 绘制bitmap
        val cx2 = viewWidth / 2
        val cy2 = viewHeight / 2 - radius
        val offset = 0F
        val src = Rect(0, 0, bitmap.width, bitmap.height)
        // The bitmap is scaled into a square of side 2·cr centred on the badge; offset 0 means no
        // inset, and toInt truncates the edges.
        val dst = Rect((cx2 - cr + offset).toInt(), (cy2 - cr + offset).toInt(), (cx2 + cr - offset).toInt(), (cy2 + cr - offset).toInt())
        canvas.drawBitmap(bitmap, src, dst, paint)
    }

    /**
     * pOut and pTwo always go to the outer and second rings. The third and innermost rings pick by
     * the ordinal of middleType and innerType: ordinal 3 takes pThird, 4 takes pFifth, 5 takes
     * pInner, and any other ordinal takes 0. For example, innerType with ordinal 5 makes the
     * innermost ring show pInner. Animation follows the stored showAnim flag.
     */
    fun setProgress(pOut: Int, pTwo: Int, pThird: Int, pInner: Int, pFifth: Int) {
        // 按图例类型的序号选取对应的进度值
        val twoInner = when (middleType.ordinal) {
            3 -> pThird
            4 -> pFifth
            5 -> pInner
            else -> 0
        }
        val inner = when (innerType.ordinal) {
            3 -> pThird
            4 -> pFifth
            5 -> pInner
            else -> 0
        }
        updateProgress(pOut, pTwo, twoInner, inner, showAnim)
    }
    /**
     * 修改进度值
     * @param pOut 最外层
     * @param pTwo 第二圈
     * @param pTwoInside 第三圈
     * @param pInside 最内层
     * @param showAnim 是否需要动画播放
     */
    fun updateProgress(pOut: Int, pTwo: Int, pTwoInside: Int, pInside: Int, showAnim: Boolean) {
        this.outerArcProgress = pOut
        this.midArcProgress = pTwo
        this.innerMidArcProgress = pTwoInside
        this.innerArcProgress = pInside
        // Stored so that later setProgress calls use the same choice.
        this.showAnim = showAnim
        // 开启环形图显示动画
        if(showAnim){
            animFraction = 0F
            if(animator == null){
                animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animDuration.toLong())
                animator?.addUpdateListener(TetracyclicAnimListener(this))
            }
            // Cancel before start so an animation already running restarts from 0.
            animator?.cancel()
            animator?.start()
        }else{
            // 重绘
            animFraction = 1F
            invalidate()
        }
    }

    /**
     * 设置环形图数据
     */
    fun setData(middle: DataType, inner: DataType){
        // 赋值环形图例值
        this.middleType = middle
        // setProgress maps values by these types, so setData must come first. A null from
        // DataTypeStyles keeps the current colour or icon, and nothing here invalidates, so
        // changes show on the next draw.
        this.innerType = inner
        // 第三圈颜色值
        DataTypeStyles.getColorPair(middle,context)?.let {
            innerMidRingColor = it.first
            innerMidArcColor = it.second
        }
        // 第三圈图片
        DataTypeStyles.getIconDrawable(middle,context)?.let {
            middleStartDrawable = it
        }

        // 内圈
        DataTypeStyles.getColorPair(inner,context)?.let {
            innerRingColor = it.first
            innerArcColor = it.second
        }
        // 内图标
        DataTypeStyles.getIconDrawable(inner,context)?.let {
            innerStartDrawable = it
        }
        // 类型为NONE时隐藏对应的圈
        hideInner = inner == DataType.NONE
        // NONE on the inner type hides the innermost ring; NONE on the middle type hides the
        // second-innermost.
        hideTwoInner = middle == DataType.NONE
    }

    fun setAnimDuration(animDuration: Int) {
        this.animDuration = animDuration
    }

    /**
     * Does not redraw; the new value shows on the next draw.
     */
    fun setInnerProgress(progress: Int) {
        innerArcProgress = progress
    }

    /**
     * calculateRingSizes reads this value, so a change takes effect at the next measure or size
     * change.
     */
    fun setInnerRingRadius(innerRingRadius: Float) {
        this.innerRingRadius = innerRingRadius
    }

    fun setInnerStartDrawable(innerStartDrawable: Drawable?) {
        this.innerStartDrawable = innerStartDrawable
    }

    fun setMiddleStartDrawable(centerStartDrawable: Drawable?) {
        middleStartDrawable = centerStartDrawable
    }

    /**
     * Takes effect at the next measure or size change, when calculateRingSizes runs.
     */
    fun setRingWidthMarginRatio(ringWidthMarginRatio: Float) {
        this.ringWidthMarginRatio = ringWidthMarginRatio
    }

    /**
     * Used by the next setProgress call.
     */
    fun setShowAnim(showAnim: Boolean) {
        this.showAnim = showAnim
    }
}
