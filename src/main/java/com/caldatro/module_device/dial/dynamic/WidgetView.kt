/*
 * Custom FrameLayout that shows one dial widget as an icon plus a text value, in either preview or
 * selector form. Inflating it from XML reads the icon, style, text, text size and view type from
 * styled attributes and builds the child layout once. setWidget rebuilds the children only when
 * the widget's type or style changes, then fills in a sample value, an icon chosen by view type
 * and the widget colour. The code-only constructors skip attribute parsing, so icon and textView
 * stay null and the setters do nothing until setWidget inflates a layout.
 */
package com.caldatro.module_device.dial.dynamic

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.caldatro.lib_common.utils.spFloatToPx
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.StyleableIds
import com.brarivia.hayloufun.R

@SuppressLint("ResourceAsColor")
class WidgetView : FrameLayout {
    companion object {
        /**
         * TYPE_PREVIEW selects the *_preview layouts and the per-type icons from getIconRes.
         * TYPE_SELECTOR selects the plain layouts and the widget_style_* icons.
         */
        const val TYPE_PREVIEW = 0
        const val TYPE_SELECTOR = 1
    }

    private var viewType = TYPE_PREVIEW;
    private var icon: ImageView? = null
    private var textView: TextView? = null
    /**
     * Held in pixels, with an 8sp default; it is reapplied to each newly inflated text view.
     */
    private var mTextSize = spFloatToPx(8f)
    /**
     * Last widget shown; setWidget compares against it to decide whether the children must be
     * inflated again.
     */
    private var mWidget: Widget? = null;

    constructor(context: Context) : this(context, null, 0)
    /**
     * Only this XML constructor reads attributes and inflates the child layout.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        initRes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflates the layout for the given value position into this view, then looks up icon and
     * textView again. Old children must be removed first, or the lookups could find the earlier
     * views.
     */
    private fun addWidget(style: WidgetStyle) {
        if (viewType == TYPE_PREVIEW) {
            when (style) {
              WidgetStyle.VALUE_RIGHT -> {
                  LayoutInflater.from(context).inflate(R.layout.device_dial_widget_right_layout_preview, this)
              }
              WidgetStyle.VALUE_LEFT -> {
                  LayoutInflater.from(context).inflate(R.layout.device_dial_widget_left_layout_preview, this)
              }
              WidgetStyle.VALUE_BOTTOM -> {
                  LayoutInflater.from(context).inflate(R.layout.device_dial_widget_bottom_layout_preview, this)
              }
              WidgetStyle.VALUE_TOP -> {
                  LayoutInflater.from(context).inflate(R.layout.device_dial_widget_top_layout_preview, this)
              }
            }
        } else {
            when (style) {
                WidgetStyle.VALUE_RIGHT -> {
                    LayoutInflater.from(context).inflate(R.layout.device_dial_widget_right_layout, this)
                }
                WidgetStyle.VALUE_LEFT -> {
                    LayoutInflater.from(context).inflate(R.layout.device_dial_widget_left_layout, this)
                }
                WidgetStyle.VALUE_BOTTOM -> {
                    LayoutInflater.from(context).inflate(R.layout.device_dial_widget_bottom_layout, this)
                }
                WidgetStyle.VALUE_TOP -> {
                    LayoutInflater.from(context).inflate(R.layout.device_dial_widget_top_layout, this)
                }
            }
        }
        icon = findViewById(R.id.icon)
        textView = findViewById(R.id.textView)
        // The size is applied again because each inflation creates a new TextView.
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
    }

    /**
     * Sample values shown instead of live data; NONE and TIME show no text.
     */
    private fun getDefaultValue(widgetType: WidgetType): String =
        when (widgetType) {
            WidgetType.STEP -> "300"
            WidgetType.HEART_RATE -> "80"
            WidgetType.CALORIE -> "300"
            WidgetType.DISTANCE -> "7.50"
            WidgetType.TEMPERATURE -> "25°C"
            WidgetType.BATTERY -> "80%"
            WidgetType.DURATION -> "60"
            WidgetType.NONE,
            WidgetType.TIME -> ""
        }

    private fun initRes(attrs: AttributeSet) {
        // 属性下标: 1 图标, 2 样式, 3 文本, 4 文字大小, 5 视图类型
        val attributes = context.obtainStyledAttributes(attrs, StyleableIds.toolbarAttrs, 0, 0)
        val style = WidgetStyle.getFromInt(attributes.getInt(2, WidgetStyle.VALUE_RIGHT.style))
        val icon = attributes.getResourceId(1, R.drawable.widget_step)
        mTextSize = attributes.getDimensionPixelSize(4, mTextSize.toInt()).toFloat()
        val text = attributes.getText(3) ?: ""
        // Any value other than 0 picks the selector layouts and icons, but only exactly 1 triggers
        // the 13sp text size below.
        viewType = attributes.getInt(5, 0)

        // Selector views always use 13sp, which discards any text size given in XML.
        if (viewType == TYPE_SELECTOR) {
            mTextSize = spFloatToPx(13f)
        }
        // Inflation must come first, because setIcon and setText act only on the views it finds.
        addWidget(style)
        setIcon(icon)
        setText(text.toString())

        attributes.recycle()
    }

    fun setColor(color:Int){
        icon?.setColorFilter(color)
        textView?.setTextColor(color)
    }

    fun setIcon(@DrawableRes resId: Int) {
        icon?.setImageResource(resId)
    }

    fun setText(text: String) {
        textView?.text = text
    }

    /**
     * size is in pixels and is stored, so a later re-inflation in setWidget reuses it.
     */
    fun setTextSize(size: Float) {
        this.mTextSize = size
        textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    fun setWidget(widget: Widget){
        // Children are re-inflated on the first call and whenever the type or style differs. For
        // example, changing only the colour keeps the existing children and just refreshes the
        // text, icon and tint.
        if (mWidget == null || mWidget?.type != widget.type || mWidget?.style != widget.style) {
            removeAllViews()
            addWidget(widget.style)
        }
        mWidget = widget
        // The text shown is always the sample value for the type, not any reading held in the
        // widget.
        val value = getDefaultValue(widget.type)
        setText(value)
        if (viewType == TYPE_PREVIEW) {
            setIcon(widget.type.getIconRes())
        } else {
            // TIME and NONE get 0 rather than a drawable here.
            val iconRes = when (widget.type) {
                WidgetType.TIME -> 0
                WidgetType.STEP -> R.drawable.widget_style_step
                WidgetType.HEART_RATE -> R.drawable.widget_style_hr
                WidgetType.CALORIE -> R.drawable.widget_style_cal
                WidgetType.DISTANCE -> R.drawable.widget_style_distance
                WidgetType.TEMPERATURE -> R.drawable.widget_style_weather
                WidgetType.BATTERY -> R.drawable.widget_style_battery
                WidgetType.DURATION -> R.drawable.widget_style_clock
                WidgetType.NONE -> 0
            }
            setIcon(iconRes)
        }
        setColor(widget.color)
    }
}
