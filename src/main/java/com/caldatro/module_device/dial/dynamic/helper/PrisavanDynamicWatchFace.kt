/*
 * Builds a customizable dynamic watch face, sends it to the connected Bluetooth device, and
 * supplies the style presets and preview background that the editor offers. prepareDial must run
 * first: it stores the device's WatchFaceInfo and copies a default bg_circle.png into the dial
 * folder, and both composeDial and collectAssets read the resulting bgCirclePath. composeDial then
 * fetches a dial ID from the SDK, scales and circle-clips the background into a thumbnail, and
 * turns the chosen style's ordered tag slots into a list of QjsWidget elements. It places those
 * elements using coordinate tables chosen by dial width, then hands everything to a
 * QjsWatchfaceMaker on a new single-thread executor. The outcome reaches the caller's
 * DiyDynamicSendListener through DialSendCallbackAdapter, and stop halts the shared
 * WatchfacePusher manager.
 */
package com.caldatro.module_device.dial.dynamic.helper

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.os.Handler
import android.os.Looper
import android.util.Size

import com.blankj.utilcode.util.FileUtils
import com.prisavan.sdk.bluetoothsdk.BluetoothSDK
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.ext.AssetFileHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_room.table.OtherConfig
import com.caldatro.lib_room.table.TimeStyle
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.dial.dynamic.StyleConfig
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.WatchFaceInfo

import app.util.AppLogger
import dial.elements.BackgroundElement
import dial.elements.BatteryElement
import dial.elements.CalorieElement
import dial.elements.DistanceElement
import dial.elements.DurationElement
import dial.elements.EmptyElement
import dial.elements.HeartRateElement
import dial.elements.HourHandElement
import dial.elements.MinuteHandElement
import dial.elements.PlaceholderElement
import dial.elements.PointerCenterElement
import dial.elements.SecondHandElement
import dial.elements.StepsElement
import dial.elements.TimeLayout
import dial.elements.WeatherLayout
import logging.LogHelper
import app.watchface.qjs.PushContext
import app.watchface.qjs.QjsWatchfaceBuilder
import app.watchface.qjs.QjsWatchfaceMaker
import app.watchface.qjs.QjsWidget
import watchface.QjsUtils
import watchface.WatchfacePusher

import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

import kotlin.coroutines.suspendCoroutine
import kotlin.math.min

/**
 * Per-instance state is bgCirclePath and watchFaceInfo. prepareDial sets both, so an instance
 * reflects the folder and dial info from its most recent prepareDial call.
 */
class PrisavanDynamicWatchFace : DiyDynamicRenderer {

    /**
     * Holds its initial value until prepareDial runs. Presets built by collectAssets before then
     * carry that initial value as dialPlateBg.
     */
    private var bgCirclePath = "" //默认表盘路径
    /**
     * Maps each style ID to its slot tags in the order composeDial walks them. That order decides
     * the component order and, for non-time slots, which row of the coordinate table each widget
     * takes.
     */
    private val styleWidgetTags = hashMapOf<String, ArrayList<String>>()

    /**
     * Tags are localized strings, so matching them against Widget.tag in composeDial works only
     * when both sides come from the same string resources. collectAssets builds its presets from
     * the same string IDs.
     */
    init {
        val arr0 = ArrayList<String>()
        arr0.add(HyApplication.getContext().getString(R.string.device_widget_tag_time))
        arr0.add(HyApplication.getContext().getString(R.string.device_widget_tag_left))
        arr0.add(HyApplication.getContext().getString(R.string.device_widget_tag_right))
        arr0.add(HyApplication.getContext().getString(R.string.device_widget_tag_bottom))
        styleWidgetTags["LS20_STYLE_ID_0"] = arr0

        val arr1 = ArrayList<String>()
        arr1.add(HyApplication.getContext().getString(R.string.device_widget_tag_time))
        arr1.add(HyApplication.getContext().getString(R.string.device_widget_tag_top))
        arr1.add(HyApplication.getContext().getString(R.string.device_widget_tag_middle))
        arr1.add(HyApplication.getContext().getString(R.string.device_widget_tag_bottom))
        styleWidgetTags["LS20_STYLE_ID_1"] = arr1

        val arr2 = ArrayList<String>()
        arr2.add(HyApplication.getContext().getString(R.string.device_widget_tag_time))
        arr2.add(HyApplication.getContext().getString(R.string.device_widget_tag_top))
        arr2.add(HyApplication.getContext().getString(R.string.device_widget_tag_middle))
        arr2.add(HyApplication.getContext().getString(R.string.device_widget_tag_bottom))
        styleWidgetTags["LS20_STYLE_ID_2"] = arr2

        val arr3 = ArrayList<String>()
        arr3.add(HyApplication.getContext().getString(R.string.device_widget_tag_time))
        arr3.add(HyApplication.getContext().getString(R.string.device_widget_tag_top))
        arr3.add(HyApplication.getContext().getString(R.string.device_widget_tag_left))
        arr3.add(HyApplication.getContext().getString(R.string.device_widget_tag_right))
        styleWidgetTags["LS20_STYLE_ID_3"] = arr3

        val arr4 = ArrayList<String>()
        arr4.add(HyApplication.getContext().getString(R.string.device_widget_tag_top))
        arr4.add(HyApplication.getContext().getString(R.string.device_widget_tag_left))
        arr4.add(HyApplication.getContext().getString(R.string.device_widget_tag_right))
        // In the pointer style the time tag comes last. The three widgets still take coordinate
        // rows 0 to 2, as in the other styles, and the time layout and hands follow them in the
        // component list.
        arr4.add(HyApplication.getContext().getString(R.string.device_widget_tag_time))
        styleWidgetTags["LS20_STYLE_ID_POINT"] = arr4
    }

    // 内部表盘数据
    private var watchFaceInfo: WatchFaceInfo? = null

    override fun release() {
    }


    /**
     * Returns once the maker has been queued, not when the push finishes; the outcome arrives
     * later through listener via DialSendCallbackAdapter. Fails at once with code -1 when
     * prepareDial has not supplied watchFaceInfo.
     */
    override suspend fun composeDial(
        coverBitmap: Bitmap?,
        defaultBgBitmap: Bitmap?,
        config: OtherConfig,
        listener: DiyDynamicSendListener
    ) {
        //检查必须初始化的 变量
        val bgCircleBitDefault = defaultBgBitmap ?: getPreview()
        if (watchFaceInfo == null) {
            listener.onFail(-1, null)
            return
        }
        // Suspends until DialIdListCallback resumes the continuation, so a callback that never
        // fires stalls the send. A second resume throws IllegalStateException.
        val dialId = suspendCoroutine<Int> { continuation ->
            BluetoothSDK.getLordanixWatchfaces(DialIdListCallback(continuation))
        }
        AppLogger.logValue(dialId, 4, "读取到ID ")

        // 表盘配置
        val width = watchFaceInfo!!.width
        // Width alone picks the coordinate table and the pointer-center position below. Height
        // only sizes the canvas and the background element.
        val height = watchFaceInfo!!.height
        val context = HyApplication.getContext()
        // index starts at 0 on the fresh builder and is overwritten from config.styleId after the
        // thumbnail is drawn.
        val widget_ = QjsWatchfaceBuilder()
        widget_.index = 0 //样式是从0开始的
        widget_.lastProgress = 0
        widget_.lastCallbackTime = 0L
        widget_.application = context
        // fileCount and sequence carry the dial width and height here. The background element
        // later reads them back as its size.
        widget_.fileCount = width
        widget_.sequence = height
        widget_.dialId = dialId.toInt()
        // Handler bound to the main looper; the worker below is given this same handler.
        widget_.handler = Handler(Looper.getMainLooper())
        // Empties the dynamic_app work folder under the cache directory, so this build starts
        // without files left there by an earlier compose.
        QjsUtils.clearDirectory(File(context.cacheDir, "qjs_temp/dyn/dynamic_app"))

        // 表盘坐标点配置
        // 按样式索引存放每个元件位置的候选坐标点, 由元件的样式值选取
        if (width == 466) {
            // The key is the style index. Each value lists slot rows in widget order, and each row
            // holds four candidate points chosen by a widget's style value, 0 to 3. Example for
            // 466 and style 0: a first non-time widget with style 1 is placed at (92, 317).
            widget_.seenImports = hashMapOf(
                0 to arrayListOf(
                    arrayListOf(
                        Point(84, 343),
                        Point(92, 317),
                        Point(127, 326),
                        Point(45, 326),
                    ),
                    arrayListOf(
                        Point(357, 343),
                        Point(357, 317),
                        Point(370, 326),
                        Point(306, 326),
                    ),
                    arrayListOf(
                        Point(213, 419),
                        Point(213, 393),
                        Point(264, 402),
                        Point(162, 402),
                    ),
                ),
                1 to arrayListOf(
                    arrayListOf(
                        Point(148, 64),
                        Point(148, 38),
                        Point(156, 46),
                        Point(94, 46),
                    ),
                    arrayListOf(
                        Point(38, 226),
                        Point(38, 200),
                        Point(106, 213),
                        Point(4, 213),
                    ),
                    arrayListOf(
                        Point(150, 397),
                        Point(150, 371),
                        Point(176, 380),
                        Point(94, 380),
                    ),
                ),
                2 to arrayListOf(
                    arrayListOf(
                        Point(213, 40),
                        Point(213, 14),
                        Point(244, 22),
                        Point(182, 22),
                    ),
                    arrayListOf(
                        Point(388, 226),
                        Point(388, 200),
                        Point(420, 213),
                        Point(320, 213),
                    ),
                    arrayListOf(
                        Point(213, 416),
                        Point(213, 390),
                        Point(254, 402),
                        Point(172, 402),
                    ),
                ),
                3 to arrayListOf(
                    arrayListOf(
                        Point(213, 42),
                        Point(213, 8),
                        Point(244, 22),
                        Point(189, 22),
                    ),
                    arrayListOf(
                        Point(118, 166),
                        Point(118, 140),
                        Point(170, 156),
                        Point(48, 156),
                    ),
                    arrayListOf(
                        Point(338, 166),
                        Point(338, 140),
                        Point(386, 156),
                        Point(272, 156),
                    ),
                ),
                4 to arrayListOf(
                    arrayListOf(
                        Point(213, 40),
                        Point(213, 15),
                        Point(254, 22),
                        Point(172, 22),
                    ),
                    arrayListOf(
                        Point(50, 278),
                        Point(50, 252),
                        Point(84, 264),
                        Point(22, 264),
                    ),
                    arrayListOf(
                        Point(356, 278),
                        Point(356, 252),
                        Point(404, 264),
                        Point(302, 264),
                    ),
                ),
            )
        } else if (width == 480) {
            // Same structure as the 466 table, with coordinates for a 480-pixel dial. A width
            // other than 466, 480 or 410 leaves seenImports as the builder had it.
            widget_.seenImports = hashMapOf(
                0 to arrayListOf(
                    arrayListOf(
                        Point(95, 343),
                        Point(96, 317),
                        Point(140, 326),
                        Point(58, 326),
                    ),
                    arrayListOf(
                        Point(368, 343),
                        Point(361, 317),
                        Point(383, 326),
                        Point(321, 326),
                    ),
                    arrayListOf(
                        Point(220, 419),
                        Point(213, 393),
                        Point(264, 402),
                        Point(162, 402),
                    ),
                ),
                1 to arrayListOf(
                    arrayListOf(
                        Point(148, 71),
                        Point(148, 40),
                        Point(156, 46),
                        Point(94, 53),
                    ),
                    arrayListOf(
                        Point(38, 233),
                        Point(38, 207),
                        Point(106, 213),
                        Point(4, 220),
                    ),
                    arrayListOf(
                        Point(150, 404),
                        Point(150, 373),
                        Point(176, 380),
                        Point(94, 387),
                    ),
                ),
                2 to arrayListOf(
                    arrayListOf(
                        Point(220, 47),
                        Point(220, 19),
                        Point(251, 22),
                        Point(189, 22),
                    ),
                    arrayListOf(
                        Point(388, 233),
                        Point(388, 207),
                        Point(430, 213),
                        Point(320, 220),
                    ),
                    arrayListOf(
                        Point(220, 423),
                        Point(220, 395),
                        Point(261, 402),
                        Point(179, 402),
                    ),
                ),
                3 to arrayListOf(
                    arrayListOf(
                        Point(220, 42),
                        Point(220, 8),
                        Point(245, 22),
                        Point(196, 22),
                    ),
                    arrayListOf(
                        Point(85, 165),
                        Point(85, 140),
                        Point(134, 156),
                        Point(47, 156),
                    ),
                    arrayListOf(
                        Point(345, 165),
                        Point(345, 140),
                        Point(389, 156),
                        Point(291, 156),
                    ),
                ),
                4 to arrayListOf(
                    arrayListOf(
                        Point(220, 42),
                        Point(220, 16),
                        Point(261, 20),
                        Point(179, 22),
                    ),
                    arrayListOf(
                        Point(57, 278),
                        Point(57, 252),
                        Point(91, 264),
                        Point(29, 264),
                    ),
                    arrayListOf(
                        Point(363, 278),
                        Point(363, 252),
                        Point(411, 264),
                        Point(309, 264),
                    ),
                ),
            )
        } else if (width == 410) {
            // Rows here are per slot as in the other tables; for styles 1 and 2 this table holds
            // two rows each.
            widget_.seenImports = hashMapOf(
                0 to arrayListOf(
                    arrayListOf(
                        Point(60, 351),
                        Point(68, 325),
                        Point(104, 338),
                        Point(22, 338),
                    ),
                    arrayListOf(
                        Point(320, 351),
                        Point(320, 325),
                        Point(347, 338),
                        Point(285, 338),
                    ),
                    arrayListOf(
                        Point(185, 441),
                        Point(185, 415),
                        Point(236, 430),
                        Point(134, 430),
                    ),
                ),
                1 to arrayListOf(
                    arrayListOf(
                        Point(185, 59),
                        Point(185, 33),
                        Point(216, 46),
                        Point(154, 46),
                    ),
                    arrayListOf(
                        Point(185, 433),
                        Point(185, 407),
                        Point(226, 420),
                        Point(144, 420),
                    ),
                ),
                2 to arrayListOf(
                    arrayListOf(
                        Point(254, 49),
                        Point(254, 23),
                        Point(285, 36),
                        Point(223, 36),
                    ),
                    arrayListOf(
                        Point(254, 443),
                        Point(254, 417),
                        Point(295, 430),
                        Point(213, 430),
                    ),
                ),
                3 to arrayListOf(
                    arrayListOf(
                        Point(185, 56),
                        Point(185, 36),
                        Point(210, 46),
                        Point(160, 46),
                    ),
                    arrayListOf(
                        Point(74, 165),
                        Point(74, 139),
                        Point(115, 152),
                        Point(33, 152),
                    ),
                    arrayListOf(
                        Point(298, 165),
                        Point(298, 139),
                        Point(348, 152),
                        Point(246, 152),
                    ),
                ),
                4 to arrayListOf(
                    arrayListOf(
                        Point(185, 42),
                        Point(185, 18),
                        Point(226, 30),
                        Point(144, 30),
                    ),
                    arrayListOf(
                        Point(46, 252),
                        Point(46, 226),
                        Point(78, 238),
                        Point(16, 238),
                    ),
                    arrayListOf(
                        Point(304, 252),
                        Point(304, 226),
                        Point(354, 238),
                        Point(252, 238),
                    ),
                ),
            )
        }

        // 绘制表盘
        val bgCircleWidth = bgCircleBitDefault.width
        val bgCircleHeight = bgCircleBitDefault.height
        val matrix = Matrix()  //先按照给的配置缩放一次
        // Scales each axis independently to the dial size. For example, a 400×400 source on a
        // 466×466 dial gets a factor of 1.165 on both axes, and a source with a different aspect
        // ratio is stretched to fit.
        matrix.postScale(1f * width / bgCircleWidth, 1f * height / bgCircleHeight, 0f, 0f)
        val bgCircleNew =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) //圆形bitmap
        val circleCanvas = Canvas(bgCircleNew)
        // The apply block also installs an anti-alias and bitmap-filter draw filter on
        // circleCanvas, and that setting stays on the canvas for the drawBitmap call below.
        val circlePaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true //防止边缘的锯齿
            isFilterBitmap = true //对Bitmap进行滤波处理
            circleCanvas.drawFilter =
                PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        }
        circleCanvas.drawBitmap(bgCircleBitDefault, matrix, circlePaint)  //将缩放后的图绘制到新的圆形bitmap

        // 将画好的最终背景圆图截取圆心(取宽高的较小数值进行截取)
        val min = min(bgCircleNew.width, bgCircleNew.height)
        // Centers a square crop of side min. On a square dial left and top are 0; e.g. 466×466
        // gives a 466 square and a circle of radius 233 centered at (233, 233).
        val left = (bgCircleNew.width - min) / 2
        val top = (bgCircleNew.height - min) / 2
        // Uses the same bitmap config as the scaled background, so the mask and the copied pixels
        // share one format.
        val bitmap2 = Bitmap.createBitmap(min, min, bgCircleNew.config)
        val canvas2 = Canvas(bitmap2)
        // Red only serves as an opaque mask. With SRC_IN applied below, the bitmap's own colors
        // replace it wherever the circle was drawn.
        val paint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.RED
        }
        // Used as the circle's radius, which is half of min.
        val defaultDiameter = min / 2
        canvas2.drawCircle(
            left + defaultDiameter.toFloat(),
            top + defaultDiameter.toFloat(),
            defaultDiameter.toFloat(),
            paint2
        )//根据min画出圆形
        paint2.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) //取两层绘制交集,显示上层
        // Draws the scaled background at the crop offset; SRC_IN keeps only pixels inside the
        // circle and leaves the corners transparent.
        canvas2.drawBitmap(bgCircleNew, left.toFloat(), top.toFloat(), paint2)
        // This non-null thumbnail is what the check further down tests before adding the
        // background element.
        widget_.thumbBitmap = bitmap2

        //表盘封面
        widget_.coverBitmap = coverBitmap

        // 样式
        widget_.index = when (config.styleId) {
            "LS20_STYLE_ID_0" -> 0
            "LS20_STYLE_ID_1" -> 1
            "LS20_STYLE_ID_2" -> 2
            "LS20_STYLE_ID_3" -> 3
            "LS20_STYLE_ID_POINT" -> 4
            else -> 0
        }

        // 元件
        val components: ArrayList<QjsWidget> = arrayListOf()
        // A null widgetList, or a styleId missing from styleWidgetTags, yields no time or widget
        // components. The list then gets only the background element, and no pointer center.
        val widgetList = config.widgetList
        widgetList?.let {
            styleWidgetTags[config.styleId]?.let { tags ->
                val timeTag = HyApplication.getContext().getString(R.string.device_widget_tag_time)
                tags.forEach { tag ->
                    if (tag == timeTag) {
                        // Every style's time slot gets a text time layout; its style is 1 only for
                        // LS20_STYLE_ID_1 and LS20_STYLE_ID_2, and 0 for the rest and for unknown
                        // IDs.
                        val timeLayout = TimeLayout("time")
                        timeLayout.color = config.fontColor
                        timeLayout.screenWidth = watchFaceInfo!!.width
                        timeLayout.style = when (config.styleId) {
                            "LS20_STYLE_ID_0" -> 0
                            "LS20_STYLE_ID_1" -> 1
                            "LS20_STYLE_ID_2" -> 1
                            "LS20_STYLE_ID_3" -> 0
                            "LS20_STYLE_ID_POINT" -> 0
                            else -> 0
                        }
                        components.add(timeLayout)
                        // In pointer mode the three hands are added after the text time layout, in
                        // hour, minute, second order. Each takes the font color, and its angle is
                        // set to the dial width.
                        if (config.timeStyle == TimeStyle.POINT) {
                            val hourHand = HourHandElement("hh")
                            hourHand.color = config.fontColor
                            hourHand.angle = watchFaceInfo!!.width
                            components.add(hourHand)

                            val minuteHand = MinuteHandElement("mh")
                            minuteHand.color = config.fontColor
                            minuteHand.angle = watchFaceInfo!!.width
                            components.add(minuteHand)

                            val secondHand = SecondHandElement("sh")
                            secondHand.color = config.fontColor
                            secondHand.angle = watchFaceInfo!!.width
                            components.add(secondHand)
                        }
                        // Acts as continue: the time slot has no Widget entry and no coordinate
                        // row.
                        return@forEach
                    }

                    // The first widget whose tag matches wins; later widgets with the same tag are
                    // ignored.
                    val widget = widgetList.firstOrNull { vo ->
                        vo.tag == tag
                    }
                    // A slot with no matching widget adds nothing to the widgets list, so each
                    // slot after it moves up one coordinate row.
                    if (widget == null) {
                        LogHelper.i("未找到widget $tag")
                        return@forEach
                    }

                    // TIME and NONE map to EmptyElement, which still occupies a position in
                    // widgets but receives no image point. The other types get elements with fixed
                    // names.
                    val style: QjsWidget = when (widget.type) {
                        WidgetType.TIME -> EmptyElement(widget.tag)
                        WidgetType.NONE -> EmptyElement(widget.tag)
                        WidgetType.STEP -> StepsElement("step")
                        WidgetType.HEART_RATE -> HeartRateElement("hr")
                        WidgetType.CALORIE -> CalorieElement("cal")
                        WidgetType.DISTANCE -> DistanceElement("distance")
                        WidgetType.TEMPERATURE -> WeatherLayout("weather")
                        WidgetType.BATTERY -> BatteryElement("battery")
                        WidgetType.DURATION -> DurationElement("duration")
                    }
                    style.color = widget.color
                    // This integer later selects one of the four candidate points in the widget's
                    // slot row.
                    style.style = widget.style.style
                    components.add(style)
                }
            }
        }

        // Inserted at index 0, so the full-size background comes before every other component.
        if (widget_.thumbBitmap != null) {
            val bg = BackgroundElement("bg")
            bg.position = Point(0, 0)
            // Width and height come back out of fileCount and sequence, so the background spans
            // the whole face.
            bg.size = Size(widget_.fileCount, widget_.sequence)
            components.add(0, bg)
        }

        widget_.components = components

        //需要处理图片的元件
        val widgets = arrayListOf<QjsWidget>()

        // 指针中心点
        var pointerCenterColor = 0xFFFFFF//指针中心点
        var needPointCenter = false//不绘制中心点
        // Tags every component with the style index. It collects into widgets only the components
        // that need an image point: everything except time layouts, hands, backgrounds and
        // placeholders.
        components.forEach { widget ->
            widget.watchfaceStyle = widget_.index
            when (widget) {
                is TimeLayout -> {
                }
                is HourHandElement -> {
                    pointerCenterColor = widget.color
                    needPointCenter = true
                }
                is MinuteHandElement -> {
                    pointerCenterColor = widget.color
                    needPointCenter = true
                }
                is SecondHandElement -> {
                    pointerCenterColor = widget.color
                    needPointCenter = true
                }
                is BackgroundElement -> {
                }
                is PlaceholderElement -> {
                }
                else -> {
                    widgets.add(widget)
                }
            }
        }
        // Appended after widgets was built, so the center dot never gets an image point from the
        // table.
        if (needPointCenter) {
            val psel = PointerCenterElement("dot")
            psel.color = pointerCenterColor
            // The dot sits at (200, 230) on a 410 dial and at (222, 222) on any other width.
            if (width == 410) {
                psel.position = Point(200, 230)
            } else {
                psel.position = Point(222, 222)
            }
            components.add(psel)
        }

        //获取各个widget的点位
        val imgPoints = widget_.seenImports[widget_.index] as List<List<Point>>?
        for ((index,widget) in widgets.withIndex()) {
            // EmptyElement skips placement but still uses up its index, so each later widget keeps
            // its own row.
            if (widget is EmptyElement) {
                continue
            }
            // The row is the widget's position in widgets and the column is its style value. E.g.
            // on 466 with style 3, a second widget with style 2 takes (170, 156).
            widget.setImgPoint(imgPoints!![index][widget.style])
        }

        // Read once at send time from the observer, then carried to the maker inside the push
        // context.
        val deviceAddress = WatchDataHelper.curDeviceAddressObServer.value
        // Wraps listener together with the builder's dialId. It is also stored as pendingFuture,
        // and that non-null value is the condition that submits the worker below.
        val callback = DialSendCallbackAdapter(listener, widget_.dialId)
        widget_.pendingFuture = callback
        // The builder is passed as both of the first two PushContext arguments.
        val ctx = PushContext(widget_, widget_, deviceAddress, callback)
        val worker = QjsWatchfaceMaker()
        worker.widget = widget_
        worker.handler = widget_.handler //主线程回调
        // A new single-thread executor is created on each compose call. The maker receives the
        // builder, the handler, this executor and the push context before it is submitted.
        val executorService = Executors.newSingleThreadExecutor()
        worker.executor = executorService
        worker.options = ctx
        widget_.pendingFuture?.let {
            // Queues the worker once and returns at once, so building and sending run on the
            // executor's thread instead of the caller's.
            executorService.execute(worker)
        }
    }

    /**
     * Returns five presets whose style IDs match the keys of styleWidgetTags. Each reads
     * bgCirclePath at call time, so preset paths point at the copied file only after prepareDial
     * has run, and all five share one preview bitmap.
     */
    override fun collectAssets(application: HyApplication): ArrayList<StyleConfig> {
        val previewBitmap = getPreview()
        // Each preset's widget tags match the non-time slots listed for its style ID, so
        // composeDial finds every widget. Their order here does not matter because composeDial
        // looks widgets up by tag in slot order.
        return arrayListOf(
            //样式一
            StyleConfig(
                R.drawable.ls20_watchface_style1, R.drawable.device_dial_ls20_style1,
                R.layout.device_dynamic_layout_style1, OtherConfig(
                    dialPlateBg = bgCirclePath,
                    styleId = "LS20_STYLE_ID_0",
                    timeStyle = TimeStyle.TEXT,
                    widgetList = arrayListOf(
                        Widget(
                            0,
                            application.getString(R.string.device_widget_tag_bottom),
                            WidgetType.STEP, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            1,
                            application.getString(R.string.device_widget_tag_left),
                            WidgetType.CALORIE, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            2,
                            application.getString(R.string.device_widget_tag_right),
                            WidgetType.HEART_RATE, WidgetStyle.VALUE_RIGHT
                        ),
                    )
                ),
                previewBitmap
            ),
            //样式二
            StyleConfig(
                R.drawable.ls20_watchface_style2, R.drawable.device_dial_ls20_style2,
                R.layout.device_dynamic_layout_style2, OtherConfig(
                    dialPlateBg = bgCirclePath,
                    styleId = "LS20_STYLE_ID_1",
                    timeStyle = TimeStyle.TEXT,
                    widgetList = arrayListOf(
                        Widget(
                            0,
                            application.getString(R.string.device_widget_tag_middle),
                            WidgetType.STEP, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            1,
                            application.getString(R.string.device_widget_tag_top),
                            WidgetType.HEART_RATE, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            2,
                            application.getString(R.string.device_widget_tag_bottom),
                            WidgetType.CALORIE, WidgetStyle.VALUE_RIGHT
                        ),
                    )
                ),
                previewBitmap
            ),
            //样式三
            StyleConfig(
                R.drawable.ls20_watchface_style3, R.drawable.device_dial_ls20_style3,
                R.layout.device_dynamic_layout_style3, OtherConfig(
                    dialPlateBg = bgCirclePath,
                    styleId = "LS20_STYLE_ID_2",
                    timeStyle = TimeStyle.TEXT,
                    widgetList = arrayListOf(
                        Widget(
                            0,
                            application.getString(R.string.device_widget_tag_middle),
                            WidgetType.STEP, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            1,
                            application.getString(R.string.device_widget_tag_top),
                            WidgetType.HEART_RATE, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            2,
                            application.getString(R.string.device_widget_tag_bottom),
                            WidgetType.CALORIE, WidgetStyle.VALUE_RIGHT
                        ),
                    )
                ),
                previewBitmap
            ),
            //样式四
            StyleConfig(
                R.drawable.ls20_watchface_style4, R.drawable.device_dial_ls20_style4,
                R.layout.device_dynamic_layout_style4, OtherConfig(
                    dialPlateBg = bgCirclePath,
                    styleId = "LS20_STYLE_ID_3",
                    timeStyle = TimeStyle.TEXT,
                    widgetList = arrayListOf(
                        Widget(
                            0,
                            application.getString(R.string.device_widget_tag_top),
                            WidgetType.TEMPERATURE, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            1,
                            application.getString(R.string.device_widget_tag_left),
                            WidgetType.BATTERY, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            2,
                            application.getString(R.string.device_widget_tag_right),
                            WidgetType.STEP, WidgetStyle.VALUE_RIGHT
                        ),
                    )
                ),
                previewBitmap
            ),
            //样式六 指针
            StyleConfig(
                R.drawable.ls20_watchface_style6, R.drawable.device_dial_ls20_style5,
                R.layout.device_dynamic_layout_style5, OtherConfig(
                    dialPlateBg = bgCirclePath,
                    styleId = "LS20_STYLE_ID_POINT",
                    timeStyle = TimeStyle.POINT,
                    widgetList = arrayListOf(
                        Widget(
                            0,
                            application.getString(R.string.device_widget_tag_top),
                            WidgetType.BATTERY, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            1,
                            application.getString(R.string.device_widget_tag_left),
                            WidgetType.HEART_RATE, WidgetStyle.VALUE_RIGHT
                        ),
                        Widget(
                            2,
                            application.getString(R.string.device_widget_tag_right),
                            WidgetType.STEP, WidgetStyle.VALUE_RIGHT
                        ),
                    )
                ),
                previewBitmap
            ),

            )
    }

    /**
     * Reads bg_circle.png at bgCirclePath, or the asset itself when that file cannot be decoded.
     */
    override fun getPreview(): Bitmap {
        return AssetFileHelper.decodeDialBitmap(bgCirclePath, "bg_circle.png")
    }

    /**
     * Must run before composeDial and collectAssets: composeDial reads the stored dial info with
     * !!, and both read the path set here.
     */
    override fun prepareDial(folderPath: String, defaultDialBean: WatchFaceInfo) {
        watchFaceInfo = defaultDialBean
        val dialFolderPath = resolvePath(folderPath)
        bgCirclePath = "$dialFolderPath${File.separator}bg_circle.png"
        // Copies the bundled asset only when no file exists at that path, so an existing
        // bg_circle.png is kept.
        if (!File(bgCirclePath).isFile) {
            try {
                // Makes sure the folder exists before the asset is written into it.
                FileUtils.createOrExistsDir(dialFolderPath)
                val context = HyApplication.getContext()
                AssetFileHelper.copyAssetToFile(
                    context,
                    "dial/bg_circle.png",
                    bgCirclePath
                )
            } catch (e: IOException) {
                // An IOException is only printed. bgCirclePath still names the target, and later
                // decodes depend on getPreview's fallback.
                e.printStackTrace()
            }
        }
    }

    /**
     * File drops the trailing separator. For example, "/sdcard/x" becomes "/sdcard/x/dial/prisavan",
     * and prepareDial then appends "/bg_circle.png".
     */
    override fun resolvePath(sdCardDialFolderPath: String): String {
        return "dial${File.separator}prisavan${File.separator}".let {
            File(sdCardDialFolderPath, it).absolutePath
        }
    }

    /**
     * Stops the shared WatchfacePusher manager; the executor created in composeDial is not touched
     * here.
     */
    override fun stop() {
        WatchfacePusher.INSTANCE.manager.stop()
    }
}
