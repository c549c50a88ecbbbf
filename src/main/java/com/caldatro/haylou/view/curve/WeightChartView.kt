/*
 * Draws a line chart of ChartDataEntity values, or a centered placeholder bitmap when no list has
 * been set. The constructor reads styled attributes and builds every Paint once. setDataList
 * stores the list, derives the value range and three y-axis label values, then invalidates. onDraw
 * lays out the labels and maps each entry to a screen point in chartPoints. It then draws a dashed
 * baseline, the connecting lines, ring markers with value text and a gradient fill under the line.
 * setMaxData and setMinValue only change the bounds used by the next setDataList call.
 */
package com.caldatro.haylou.view.curve

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.TypefaceCompat

import com.caldatro.haylou.ui.fatweight.data.ChartDataEntity
import com.caldatro.haylou.ui.fatweight.data.getUnitWeightValue
import com.caldatro.haylou.ui.fatweight.utils.WlWeightParseUtils
import com.caldatro.haylou.utils.LanguageHandler
import com.brarivia.hayloufun.R

/**
 * Sizes come from onMeasure and onSizeChanged, and chartPoints is cleared and refilled on every
 * onDraw, so positions never outlive a draw pass.
 */
class WeightChartView : View {

    /** 曲线数据 */
    private var dataList: List<ChartDataEntity>? = null

    /** 影子的2个点 */
    private lateinit var shadowStartPoint: FloatArray
    /**
     * Both shadow points are assigned only in the multi-point branch of onDraw. The shadow is
     * drawn only when chartPoints has more than one entry, which only that branch produces, so
     * they are set before being read.
     */
    private lateinit var shadowEndPoint: FloatArray

    /**
     * Decoded on first access, which happens only when the empty state is drawn.
     */
    private val mEmptyBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.drawable.ic_no_data)
    }

    /** 曲线点 */
    private val chartPoints = ArrayList<FloatArray>()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Each attribute falls back to a resource default when the layout does not set it; the
        // TypedArray is recycled only after the last read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.dimenAttrs)
        // 曲线 圆圈颜色
        chartLineColor = a.getColor(
            R.styleable.dimenAttrs_charLineColor,
            ContextCompat.getColor(context, R.color.color_558BFF)
        )
        //曲线的宽度
        chartLineWidth = a.getDimension(
            R.styleable.dimenAttrs_charLineWidth,
            context.resources.getDimension(R.dimen.dp_2)
        )
        //点半径
        pointRadius = a.getDimension(
            R.styleable.dimenAttrs_pointRadius,
            context.resources.getDimension(R.dimen.dp_4)
        )
        // 圆点颜色
        pointColor = a.getColor(
            R.styleable.dimenAttrs_pointColor,
            ContextCompat.getColor(context, R.color.color_558BFF)
        )
        a.getInteger(14, 3)
        // x坐标轴文字的大小
        xAxisTextSize = a.getDimension(
            R.styleable.dimenAttrs_xAxisTextSize,
            context.resources.getDimension(R.dimen.sp_12)
        )
        // y坐标轴文字的大小
        yAxisTextSize = a.getDimension(
            R.styleable.dimenAttrs_yAxisTextSize,
            context.resources.getDimension(R.dimen.sp_12)
        )
        // 坐标轴文字颜色
        axisTextColor = a.getColor(
            R.styleable.dimenAttrs_axisTextColor,
            ContextCompat.getColor(context, R.color.color_B1B1B1)
        )
        a.getColor(15, ContextCompat.getColor(context, R.color.color_878787))
        // 点上面 文字颜色
        pointTextColor = a.getColor(
            R.styleable.dimenAttrs_pointTextColor,
            ContextCompat.getColor(context, R.color.color_558BFF)
        )
        // 点上面 文字大小
        pointTextSize = a.getDimension(
            R.styleable.dimenAttrs_pointTextSize,
            context.resources.getDimension(R.dimen.sp_16)
        )
        // 点 与 文字的间隙
        pointTextOffset = a.getDimension(
            R.styleable.dimenAttrs_pointTextOffset,
            context.resources.getDimension(R.dimen.dp_10)
        )
        // 背景色
        backgroundColor = a.getColor(
            R.styleable.dimenAttrs_backgroundColor,
            ContextCompat.getColor(context, R.color.white)
        )
        // 内边距
        axisPadding = a.getDimension(
            R.styleable.dimenAttrs_axisPadding,
            context.resources.getDimension(R.dimen.dp_5)
        )
        // 坐标轴颜色
        axisLineColor = a.getColor(
            R.styleable.dimenAttrs_axisLineColor,
            ContextCompat.getColor(context, R.color.color_cbcbcb)
        )
        //x轴的宽度
        axisLineWidth = a.getDimension(
            R.styleable.dimenAttrs_axisLineWidth,
            context.resources.getDimension(R.dimen.dp_1)
        )
        //最小值
        minValue = a.getFloat(R.styleable.dimenAttrs_minValue, 0F)
        //最大值
        maxValue = a.getFloat(R.styleable.dimenAttrs_maxValue, 0F)
        // The XML bounds are kept apart because setDataList scales minValue and maxValue; it
        // restores them from these copies first so repeated calls do not compound the scaling.
        givenMinValue = minValue
        givenMaxValue = maxValue
        a.recycle()

        // Used only as the paint for the placeholder bitmap.
        emptyPaint = Paint().apply {
            isAntiAlias = true
            color = backgroundColor
        }
        // Stroke style for the baseline; its dash effect is attached in onDraw.
        xAxisLinePaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            color = axisLineColor
            strokeWidth = axisLineWidth
        }
        // x轴文字画笔
        xAxisTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = xAxisTextSize
            color = axisTextColor
            textAlign = Paint.Align.CENTER
        }
        // y轴文字画笔 左对齐
        yAxisTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = yAxisTextSize
            color = axisTextColor
            textAlign = Paint.Align.LEFT
        }
        // 曲线 画笔
        chartLinePaint = Paint().apply {
            isAntiAlias = true
            color = chartLineColor
            strokeWidth = chartLineWidth
        }
        // 点 画笔
        pointPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        pointTextPaint = Paint().apply {
            isAntiAlias = true
            textSize = pointTextSize
            color = pointTextColor
            textAlign = Paint.Align.CENTER
            // The bold label font is loaded from resources once here, not per draw.
            typeface = TypefaceCompat.createFromResourcesFontFile(
                context,
                context.resources,
                R.font.akrobat_bold,
                "",
                Typeface.NORMAL
            )
        }
        // 阴影画笔
        shadowPaint = Paint().apply {
            isAntiAlias = true
        }

    }

    //渐变
    private lateinit var shadowPaint:Paint
    private lateinit var xAxisLinePaint:Paint
    private lateinit var xAxisTextPaint: Paint
    private lateinit var yAxisTextPaint:Paint
    private lateinit var chartLinePaint:Paint
    private lateinit var pointPaint:Paint
    private lateinit var pointTextPaint:Paint
    private lateinit var emptyPaint:Paint


    /** 曲线 圆圈颜色 */
    private val chartLineColor:Int

    /** 曲线的宽度 */
    private val chartLineWidth:Float

    /** 圆点半径 */
    private val pointRadius:Float


    /** 圆点颜色 */
    private val pointColor:Int

    //x y轴文字相关
    private val xAxisTextSize:Float
    private val yAxisTextSize:Float
    private val axisTextColor:Int


    /** 最大值和最小值 */
    private var minValue:Float

    private var maxValue: Float

    /** 设置的最大值和最小值 */
    private var givenMinValue = 0F
    private var givenMaxValue = 0F

    /** 坐标轴颜色 */
    private val axisLineColor:Int
    private val axisLineWidth:Float


    /** 点上面 文字大小 */
    private val pointTextSize:Float
    private val pointTextColor:Int
    private val pointTextOffset:Float
    private val backgroundColor:Int

    /** 内边距*/
    private val axisPadding:Float


    /**
     * Either empty or exactly three values (min, midpoint, max); index 0 is drawn lowest on the
     * axis.
     */
    private val axisValues :ArrayList<Float> = arrayListOf()


    /** 设置曲线数据 */
    fun setDataList(chartDataList: List<ChartDataEntity>?) {
        // Without a given max, the loop scans the data. Because min usually starts at 0, the first
        // nonzero max also copies into min. For data 60, 55, 70 this gives min 55 and max 70.
        // Scaling then yields min 44, max 84 and midpoint 64.
        dataList = chartDataList
        axisValues.clear()
        minValue = givenMinValue
        maxValue = givenMaxValue
        if (maxValue == 0F) {
            dataList?.forEach { data ->
                if (maxValue < data.data) {
                    maxValue = data.data
                }
                if (minValue > data.data) {
                    minValue = data.data
                }
                // Without this, a zero starting min would stay below any positive data and the
                // range would always start at zero.
                if (maxValue != 0F && minValue == 0F) {
                    minValue = maxValue
                }
            }
        }

        // If either bound is still zero, axisValues stays empty and no y labels are drawn. Equal
        // data such as a lone 60 still gets a range of 48 to 72.
        if (minValue != 0F && maxValue != 0F) {
            minValue *= 0.8F
            maxValue *= 1.2F
            val min = minValue
            val max = maxValue
            val avg = (min + max) / 2

            axisValues.add(min)
            axisValues.add(avg)
            axisValues.add(max)
        }

        invalidate()
    }

    /**
     * A nonzero max makes the next setDataList skip the data scan and use the given bounds as they
     * are. No redraw is requested here.
     */
    public fun setMaxData( maxValue:Float){
        this.maxValue = maxValue
        givenMaxValue = maxValue
    }

    /**
     * Takes effect on the next setDataList, which restores minValue from givenMinValue; it does
     * not invalidate.
     */
    public fun setMinValue( minValue:Float){
        this.minValue = minValue
        givenMinValue = minValue
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Only null reaches this branch. An empty list falls through and draws just the baseline,
        // because it yields no points.
        if (dataList == null) {
            // 绘制空白

            val bitmapLeft = mEmptyBitmap.width / 2F
            val bitmapTop = mEmptyBitmap.height / 2F
            val viewLeft = viewWidth / 2F
            val viewTop = viewHeight / 2F
            // Enables bitmap filtering so the placeholder is smoothed when drawn.
            canvas.drawFilter = PaintFlagsDrawFilter(
                0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG
            )
            canvas.drawBitmap(
                mEmptyBitmap,
                null,
                RectF(viewLeft - bitmapLeft, viewTop - bitmapTop, viewLeft + bitmapLeft, viewTop + bitmapTop),
                emptyPaint
            )
            return
        }
        // 清空
        chartPoints.clear()
        // 开始绘制
        val rect = Rect()
        val rectY = Rect()
        // Sample labels are measured to reserve space for y labels on the left and x labels below.
        // Real labels are not measured.
        var testx = "12/29"
        var testy = "12:12.9"
        xAxisTextPaint.getTextBounds(testx, 0, testx.length, rect)
        yAxisTextPaint.getTextBounds(testy, 0, testy.length, rectY)
        var widthY = yAxisTextPaint.measureText(testy)  //文字宽度
        var heightY = rectY.bottom - rectY.top
        var heightX = rect.bottom - rect.top
        var widthX = xAxisTextPaint.measureText(testx)  //文字宽度

        // The plot starts right of the widest expected y label. Its baseline sits above the x
        // labels with two paddings of gap.
        val graphLeft = axisPadding+widthY // 起始X
        val graphBottom = viewHeight - heightX-axisPadding*2 // 起始Y




        //绘制横线
        val xAxisLinePath = Path().apply {
            moveTo(graphLeft,graphBottom)
            // The baseline stops half an x-label short of the right edge so a date centered on the
            // last point still fits.
            lineTo(viewWidth-widthX/2,graphBottom)
        }
        // Dashes and gaps are 10px each.
        var pathEffect = DashPathEffect(floatArrayOf(10F,10F,10F,10F),0F)
        xAxisLinePaint.pathEffect = pathEffect

        canvas.drawPath(xAxisLinePath,xAxisLinePaint);




        //只有一条数据
        if (dataList?.size == 1) {
            val bottomValue =dataList?.get(0)
            //绘制最后一条数据的文字
            //准备绘制原点
            val graphCircleX =(viewWidth-widthX/2-(graphLeft))/2+graphLeft
            canvas.drawText(bottomValue!!.date,graphCircleX,graphBottom+heightX+axisPadding,xAxisTextPaint)


            val graphCircleY = (graphBottom-axisPadding)/2+axisPadding;


            if(bottomValue!!.dataType==ChartData.WEIGHT){
                // Weight values are truncated to Int before unit formatting; other types are
                // rounded to one decimal.
                canvas.drawText(getUnitWeightValue(bottomValue.data.toInt(), bottomValue.scales),axisPadding,graphCircleY,yAxisTextPaint)
            }else{
                canvas.drawText(LanguageHandler.roundFloat(bottomValue.data,1).toString(),axisPadding,graphCircleY,yAxisTextPaint)
            }


            chartPoints.add(floatArrayOf(graphCircleX, graphCircleY))
        } else {
            // The width is split into four spacings, so five points exactly span it. The start x
            // centers the run of n points. For chartWidth 240 and n = 3, the offset is (240 − 2 ×
            // 60) / 2 = 60, plus widthY / 2 + graphLeft.
            val chartWidth = viewWidth-widthX/2-graphLeft-widthY
            //分成4份
            val unitSpacing = chartWidth / 4
            var graphCircleXIndex = (chartWidth-(dataList!!.size-1)*unitSpacing)/2+(widthY/2+graphLeft);
            //下面文字的开始位置
            var graphYBottom = graphBottom+heightX+axisPadding
            //左侧文字的上边高度低
            val graphYBottomTOP = graphBottom-axisPadding-heightY
            // 第一个y轴文字的位置
            var firstLabelY = graphBottom-0.2F*graphYBottomTOP/2
            shadowStartPoint = floatArrayOf(graphCircleXIndex, graphBottom)
            // 绘制 label
            for ((index,data) in axisValues.withIndex()) {

                // An empty data list stops labelling; the first entry's type decides the format of
                // every y label.
                val bottomValue =dataList?.firstOrNull() ?: break
                //y轴文字坐标
                val yPositionIndex = graphBottom-0.2F*graphYBottomTOP/2-index/2F*graphYBottomTOP*0.8F

                if (index==0)firstLabelY = yPositionIndex
                if(bottomValue!!.dataType==ChartData.WEIGHT){
                    canvas.drawText(getUnitWeightValue(data.toInt(), bottomValue.scales),axisPadding,yPositionIndex,yAxisTextPaint)
                }else{
                    canvas.drawText(LanguageHandler.roundFloat(data,1).toString(),axisPadding,yPositionIndex,yAxisTextPaint)
                }
            }
            //开始绘制下方
            dataList?.forEach { data ->
                //准备绘制x轴
                canvas.drawText(data.date,graphCircleXIndex,graphYBottom,xAxisTextPaint)

                // Values are mapped linearly so minValue lands on the bottom label and maxValue on
                // the top one. With range 44–84 and H 200, value 64 gives 280 − 20 / 40 × 160 =
                // 200, the middle label.
                val ratio = (maxValue-minValue)
                var dataCenter = (firstLabelY - (data.data-minValue)/ratio*graphYBottomTOP*0.8F)
                chartPoints.add(floatArrayOf(graphCircleXIndex, dataCenter))
                graphCircleXIndex+=unitSpacing
            }
            // The loop has already advanced one spacing past the last point, so one spacing is
            // subtracted to put the end under the last point.
            shadowEndPoint = floatArrayOf( graphCircleXIndex - unitSpacing,graphBottom )
        }

        // 绘制曲线和节点
        if (chartPoints.isNotEmpty()) {
            // chartPoints is filled in dataList order in both branches, so index addresses the
            // matching entry when choosing the text format.
            chartPoints.forEachIndexed { index, point ->
                if (index < chartPoints.size - 1) {
                    // 除了最后一个点则绘制线
                    val nextPoint = chartPoints[index + 1]
                    canvas.drawLine(point[0], point[1], nextPoint[0], nextPoint[1], chartLinePaint)
                }

                // 绘制点
                pointPaint.color = pointColor
                // A filled circle in pointColor, then a white one of half radius on top, draws a
                // ring marker.
                canvas.drawCircle(point[0], point[1], pointRadius, pointPaint)
                pointPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawCircle(point[0], point[1], pointRadius * 0.50F, pointPaint)
                if (dataList!![index].dataType == ChartData.WEIGHT) {
                    //显示体重
                    canvas.drawText(getUnitWeightValue(dataList!![index].data.toInt(), dataList!![index].scales),point[0],point[1]-pointTextOffset,pointTextPaint)
                } else {
                    // Non-weight values go through the BMI formatter; text sits pointTextOffset
                    // above the point.
                    canvas.drawText(WlWeightParseUtils.formatBmiToString(dataList!![index].data).toString(),point[0],point[1]-pointTextOffset,pointTextPaint)
                }
            }
        }

        //如果只有一个点，不绘制影子
        if(chartPoints.size<=1)return
        // 绘制阴影
        var maxTop = 0F
        // The polygon follows the points, then drops to the baseline under the last point, runs
        // back to under the first, and closes. maxTop ends as the largest y, meaning the point
        // lowest on screen.
        chartPoints.forEachIndexed { index, point ->
            if (index == 0) {
                // A fresh Path is built each draw, which is why shadowPath is assigned only here.
                shadowPath = Path()
                shadowPath.moveTo(point[0], point[1])
            } else {
                // 不是第一个点则绘制线
                shadowPath.lineTo(point[0], point[1])
            }
            if (maxTop < point[1]) maxTop = point[1]
        }
        // 垂直连到底部线
        shadowPath.lineTo(shadowEndPoint[0], shadowEndPoint[1])

        // 垂直连到底部线
        shadowPath.lineTo(shadowStartPoint[0], shadowStartPoint[1])

        shadowPath.close()
        // Both x coordinates are 0, so the gradient is vertical from maxTop to the baseline. CLAMP
        // keeps the start color for the fill area above maxTop.
        val linearGradient = LinearGradient(
            0F, maxTop, 0F, shadowEndPoint[1],
            Color.parseColor("#30558BFF"),
            Color.parseColor("#00558BFF"),
            Shader.TileMode.CLAMP
        )
        shadowPaint.shader = linearGradient
        canvas.drawPath(shadowPath, shadowPaint)
    }

    private var viewWidth = 0
    private var viewHeight = 0
    private lateinit var shadowPath: Path
    /**
     * The raw spec sizes are used whatever the mode, so wrap_content takes all the space the
     * parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth,viewHeight)
    }

    /**
     * Keeps the stored size current after layout; onDraw reads only these fields.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {

        viewWidth = w
        viewHeight = h
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
