/*
 * Draws a sleep-stage chart on top of a double-line gradient chart: setSleepData turns a list of
 * SleepEntry into one DoubleLineDataSet, either as stacked stage bands or as nap entries at a
 * fixed height, and attaches a marker that reads the same list. onDraw paints five horizontal grid
 * lines under the chart content, starting below the reserved top offset. Touch handling keeps
 * drags inside the chart, and the selection listener reports the highlighted x as an integer, or
 * -1 when nothing is selected.
 */
package com.caldatro.module_home.v2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.context.AppContextHolder
import app.chart.doubleline.DoubleLineData
import app.chart.doubleline.DoubleLineDataSet
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.caldatro.module_home.v2.charts.doubleline.DoubleLineEntry
import com.caldatro.module_home.v2.charts.doubleline.DoubleLineGradientFilledChart
import com.caldatro.module_home.v2.sleep.bean.SleepDayViewData.SleepEntry
import com.brarivia.hayloufun.R
import kotlin.random.Random
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

/**
 * 睡眠图表视图封装。
 */
class WelteLinView : DoubleLineGradientFilledChart {

    /** dashed 画笔。 */
    private var dashedPaint: Paint? = null
    /** solid 画笔。 */
    private var solidPaint: Paint? = null
    /** top 偏移。 */
    private val topOffset = 65f
    /** scale max。 */
    private val scaleMax = 122f
    /** base 偏移。 */
    private val baseOffset = 23.8f
    /** stage 高度。 */
    private val stageHeight = 31f
    /** gap 偏移。 */
    private val gapOffset = 1f
    /** nap y。 */
    private val napY = 82f
    /** grid top 偏移。 */
    val gridTopOffset: Float = Utils.convertDpToPixel(topOffset)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    /**
     * 创建测试用的睡眠数据。
     * @return 返回测试数据结果。
     */
    fun getTestWelteLinView(): List<SleepEntry> {
        val testData = mutableListOf<SleepEntry>()
        val totalPeriod = 20
        var startTime = 0
        // Builds 21 random pieces (0..20 inclusive), each 1 to 30 long with type 1 to 4; each
        // piece starts where the previous one ended, since endTime advances by len * 60.
        for (index in 0..totalPeriod) {
            val len = Random.nextInt(1, 31)
            val endTime = startTime + len * 60
            val type = Random.nextInt(1, 5)
            val newItem = SleepEntry(type, len, startTime, endTime)
            if (testData.isEmpty()) {
                // 最开始的时候，直接添加数据
                testData.add(newItem)
            } else {
                val last = testData.last()
                // Neighbouring pieces of the same type are merged, so the result never holds two
                // adjacent entries of one type; e.g. type 2 with len 5 followed by type 2 with len
                // 7 becomes one entry with len 12 ending at the later endTime.
                if (last.type == newItem.type) {
                    // 上一个数据跟当前数据类型一致，则合并数据
                    testData[testData.size - 1] =
                        testData.last().copy(len = last.len + newItem.len, endTime = endTime)
                } else {
                    // 上一个数据跟当前数据类型不一致，则直接添加数据
                    testData.add(newItem)
                }
            }
            startTime = endTime
        }
        return testData
    }

    /**
     * 绘制自定义 chart view 的具体内容。
     * @param canvas 绘制用 Canvas 对象。
     */
    override fun onDraw(canvas: Canvas) {
        // The paints are created on the first draw, because they need the context's colour
        // resources, and are reused on every later draw.
        if (dashedPaint == null) {
            val dashedPathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)

            dashedPaint = Paint().apply {
                pathEffect = dashedPathEffect
                color = ContextCompat.getColor(context, R.color.dividerLine4)
                strokeWidth = Utils.convertDpToPixel(1f)
            }
            solidPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.dividerLine4)
                strokeWidth = Utils.convertDpToPixel(1f)
            }
        }
        // 自绘横向网格线：前四条为虚线，最后一条为实线
        val height = height.toFloat()
        val maxHeight = width.toFloat()
        // The space below gridTopOffset is split into four bands, giving five lines; with height
        // 500px and an offset of 195px each band is 76.25px, and the last line lands on the bottom
        // edge.
        val avgHeight = (height - gridTopOffset) / 4
        for (index in 0..4) {
            val y = index * avgHeight
            if (index == 4) {
                canvas.drawLine(0f, gridTopOffset + y, maxHeight, gridTopOffset + y, solidPaint!!)
            } else {
                canvas.drawLine(0f, gridTopOffset + y, maxHeight, gridTopOffset + y, dashedPaint!!)
            }
        }
        // The grid is drawn before the chart's own content, so the lines and fills paint over it.
        super.onDraw(canvas)
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // Asking the parent not to intercept keeps horizontal drags on the chart instead of
        // letting a scrolling parent take them.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(event)
    }

    /**
     * 设置用户滑动时图表选中索引变化监听。
     * @param selected 当前选中的索引（下标为 index 的数据）；-1 表示没有选中任何数据
     */
    fun setOnChartValueSelectedListener(selected: (index: Int) -> Unit) {
        this.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, highlight: Highlight?) {
                if (highlight != null) {
                    // The highlight's x is truncated to an Int; for stage data that is the entry's
                    // list index, for nap data it is napStartX.
                    selected(highlight.x.toInt())
                } else {
                    selected(-1)
                }
            }

            override fun onNothingSelected() {
                selected(-1)
            }
        })
    }

    override fun configureChart() {
        super.configureChart()
        // The left axis is hidden and pinch scaling is off, while touch and drag stay enabled.
        requestDisallowInterceptTouchEvent(true)
        axisLeft.isEnabled = false
        setTouchEnabled(true)
        setDragEnabled(true)
        setScaleEnabled(false)
    }

    /**
     * 获取每个阶段的偏移量
     * @param type 阶段类型：见 [SleepEntry.type]
     */
    private fun getStageOffset(type: Int): Float = when (type) {
        // Stages are stacked in bands of stageHeight: type 1 sits at 93, type 2 at 62, type 4 at
        // 31, and type 3 or any unknown type at 0.
        1 -> 3 * stageHeight
        2 -> 2 * stageHeight
        4 -> stageHeight
        3 -> 0f
        else -> 0f
    }

    /**
     * 设置睡眠数据。
     * @param data 表示要设置的数据对象。
     * @param isNap nap 状态标识。
     */
    fun setSleepData(data: List<SleepEntry>?, isNap: Boolean) {
        // Null or empty input clears the chart and returns without touching the marker or the
        // axis.
        if (data.isNullOrEmpty()) return clear()
        val yMax = scaleMax
        val sleepData = if (isNap) {
            val entries = kotlin.collections.ArrayList<DoubleLineEntry>()
            // Nap entries are placed at their napStartX with the fixed height napY, so x here is
            // not the list position.
            data.forEachIndexed { index, item ->
                entries.add(DoubleLineEntry(item.napStartX.toFloat(), napY, item.len))
            }
            val napData = DoubleLineDataSet(entries, true).apply {
                // The gradient shader and gradient colours are cleared, and the two nap colours
                // are passed through setColors instead.
                gradientShader = null
                gradientColors = null
                // 午睡的起始色与结束色
                val colorBegin = ContextCompat.getColor(context, R.color.sleepNap)
                val colorEnd = ContextCompat.getColor(context, R.color.sleepNapGray)
                val gradientColors = intArrayOf(colorBegin, colorEnd)
                setColors(gradientColors.map { it })
                // 82 / 122 ≈ 0.67.
                fillRatio = napY / yMax
            }
            DoubleLineData(napData).also {
                napData.valueTextColor = ContextCompat.getColor(context, R.color.textGrayish4)
            }
        } else {
            val entries = kotlin.collections.ArrayList<DoubleLineEntry>()
            var posY: Float
            var baseOffset = baseOffset
            val gapOffset = gapOffset
            // Type 1 entries go to the top of the axis (122); the rest sit at their band offset
            // plus baseOffset plus gapOffset, e.g. type 2 gives 62 + 23.8 + 1 = 86.8 and type 3
            // gives 24.8.
            data.forEachIndexed { index, item ->
                posY = if (item.type == 1) {
                    yMax
                } else {
                    getStageOffset(item.type) + baseOffset + gapOffset
                }
                // Stage entries use the list index as x, which is what the marker and the
                // selection listener read back.
                entries.add(DoubleLineEntry(index.toFloat(), posY, item.len))
            }

            val lightData = DoubleLineDataSet(entries, false).apply {
                // 各睡眠阶段对应的颜色
                val colorBegin = ContextCompat.getColor(context, R.color.sleepAwake)
                val colorMiddle = ContextCompat.getColor(context, R.color.sleepRem)
                val colorMiddle2 = ContextCompat.getColor(context, R.color.sleepLightly)
                val colorEnd = ContextCompat.getColor(context, R.color.sleepDeep)
                // Each colour is listed twice so that, paired with the positions below, every band
                // is one solid colour with hard edges instead of a blend.
                val gradientColors = intArrayOf(
                    colorBegin, colorBegin, colorMiddle, colorMiddle,
                    colorMiddle2, colorMiddle2, colorEnd, colorEnd
                )
                // 配置各个颜色的分界线的位置，每两个值为一种颜色的起止位置
                val gap = (-gapOffset)
                // Positions are band edges divided by yMax, with each band's upper edge pulled in
                // by gapOffset except the last; e.g. the rem pair is 31/122 ≈ 0.25 and 61/122 ≈
                // 0.50.
                val gradientPositions = floatArrayOf(
                    0f / yMax, (0f + stageHeight + gap) / yMax, // awake
                    getStageOffset(4) / yMax, (getStageOffset(4) + stageHeight + gap) / yMax, // rem
                    getStageOffset(2) / yMax, (getStageOffset(2) + stageHeight + gap) / yMax, // light
                    getStageOffset(1) / yMax, (getStageOffset(1) + stageHeight) / yMax // deep
                )

                gradientColors.let { colors ->
                    this.gradientColors = colors
                    this.gradientPositions = gradientPositions
                }
                // 23.8 / 122 ≈ 0.195.
                fillRatio = baseOffset / yMax
            }
            DoubleLineData(lightData).also {
                lightData.valueTextColor = ContextCompat.getColor(context, R.color.textGrayish4)
            }
        }
        this.setMinOffset(2f)
        // The same topOffset that gridTopOffset converts to pixels is reserved above the plot,
        // which keeps the first grid line level with the top of the plotted area.
        this.setExtraTopOffset(topOffset) // 这个顶部预留空间
        this.setData(sleepData)
        // A new marker is attached on each call and given this same list, so its lookups by x
        // index use the data that was plotted.
        this.setMarkerView(WelteLinMarkerView(context).apply {
            this.datas = data
            this.chartView = this@WelteLinView
        })
        // Fixing the axis to 0..yMax keeps the y values, fill ratios and gradient positions, which
        // are all scaled by yMax, in the same frame.
        axisLeft.axisMinimum = 0f
        axisLeft.axisMaximum = yMax
        postInvalidate()
    }

    /**
     * 睡眠图表标记视图封装。
     * @param context 上下文对象。
     */
    class WelteLinMarkerView(context: Context) :
        MarkerView(context, R.layout.layout_chart_marker_view) {
        /**
         * Set by setSleepData; refreshContent looks entries up in it by highlight x.
         */
        var datas: List<SleepEntry>? = null
        val tvDuration = findViewById<TextView>(R.id.tvDuration)
        val time = findViewById<TextView>(R.id.time)

        /**
         * 绘制 draw。
         * @param canvas 绘制用 Canvas 对象。
         * @param posX 当前位置 X 坐标。
         * @param posY 当前位置 Y 坐标。
         */
        override fun draw(canvas: Canvas?, posX: Float, posY: Float) {
            // 为了居中，要让x坐标那里减去视图宽度的一半，但是不能超出左边，所以这里限制为0，不能跟放到右边那样简单
            val devWidth = chartView?.width?.toFloat() ?: return
            val maxLeft = devWidth - width.toFloat() // 超出右边后，取此值放显示
            // E.g. chart 1000px, marker 200px, posX 950 gives 850, which the right-hand limit
            // reduces to 800; y is always 0, so the marker sits at the chart's top.
            var newX = posX - (width / 2)
            newX = if (0f < newX) newX else 0f
            newX = if (newX > maxLeft) maxLeft else newX
            super.draw(canvas, newX, 0f)
        }

        /**
         * 刷新视图内容。
         * @param e 待处理事件或 entry 数据。
         * @param highlight 高亮值 data。
         */
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            val high = highlight ?: return
            val index = high.x.toInt()
            // An x outside the list leaves the previous text in place and skips
            // super.refreshContent.
            val data = datas?.getOrNull(index) ?: return
            // minute holds len / 60 and is paired with hourUnit, while hour holds len % 60 and is
            // paired with minuteUnit; e.g. len 135 gives 2 and then 15.
            val minute = (data.len / 60).toString()
            val hour = (data.len % 60).toString()
            val minuteUnit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_minute_unit)
            val hourUnit = ContextCompat.getString(AppContextHolder.sContext, R.string.home_hour_unit)
            val billSpan1 = HomeCardData.buildCompactValueSpans(minute, hourUnit)
            // This call receives billSpan1 as its third argument, and only its result is set on
            // tvDuration.
            val billSpan = HomeCardData.buildCompactValueSpans(hour, minuteUnit, billSpan1)
            tvDuration.text = billSpan
            // The time range is the entry's startTime and endTime, each formatted by toHHmm and
            // joined with a dash.
            time.text = data.toHHmm(data.startTime) + "-" + data.toHHmm(data.endTime)
            super.refreshContent(e, highlight)
        }
    }
}
