/*
 * Shows a collapsible editor for one dial widget, with horizontal lists for the widget's type,
 * style and color. setSelectWidget loads a copy of a widget and sets its title from the widget's
 * tag. A tap in any list builds a new copy with that one field changed. update() then pushes the
 * values back into the three delegates so each list can mark its current choice, and
 * selectWidgetListener receives the new copy. initView must run before the lists show anything,
 * since it registers the delegates and sets the items.
 */
package com.caldatro.module_device.dial.dynamic

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.WidgetStyle
import com.caldatro.lib_room.table.WidgetType
import com.caldatro.module_device.databinding.DeviceLayoutDialWidgetSelectorBinding
import dial.DiyColorItem
import com.caldatro.module_device.dial.dynamic.viewholder.DialColorViewDelegate
import com.caldatro.module_device.dial.dynamic.viewholder.DialWidgetStypeViewDelegate
import com.caldatro.module_device.dial.dynamic.viewholder.DialWidgetTypeViewDelegate
import com.brarivia.hayloufun.R

class WidgetSelectorView : FrameLayout {

    /**
     * The one- and two-argument constructors inflate the layout after delegating. The
     * three-argument constructor only calls super.
     */
    constructor(context: Context) : this(context, null, 0) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0) {
        init(attrs)
    }

    /**
     * The binding is assigned by init() and is read by every public method.
     */
    private lateinit var mBinding: DeviceLayoutDialWidgetSelectorBinding
    var selectWidgetListener: ((widget: Widget) -> Unit)? = null
    /**
     * This is the widget being edited, and it stays null until setSelectWidget is called. While it
     * is null, each selection callback leaves it null, so update() does nothing and the listener
     * is never called.
     */
    private var mWidget: Widget? = null

    constructor(context: Context, attrs: AttributeSet?, def: Int) : super(context, attrs, def)

    private fun init(attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        mBinding = DeviceLayoutDialWidgetSelectorBinding.inflate(inflater, this, true)
    }

    private val multiTypeAdapterWidgetColor = MultiTypeAdapter()
    /**
     * The color, type and style callbacks all follow the same three steps. Each replaces mWidget
     * with a copy that changes one field, then refreshes the lists, then reports the new copy. The
     * report comes last, so the lists already match the copy the listener receives.
     */
    private val selectColorViewDelegate = DialColorViewDelegate().apply {
        onColorSelected = {
            mWidget = mWidget?.copy(color = it)
            update()
            mWidget?.let { w -> selectWidgetListener?.invoke(w) }
        }
    }
    private val multiTypeAdapterType = MultiTypeAdapter()
    private val selectTypeDelegate = DialWidgetTypeViewDelegate().apply {
        // These starting values only apply until the first update(), which overwrites them with
        // the loaded widget's type and style.
        widgetType = WidgetType.NONE
        database = {
            mWidget = mWidget?.copy(type = it)
            update()
            mWidget?.let { w -> selectWidgetListener?.invoke(w) }
        }
    }
    private val multiTypeAdapterStyle = MultiTypeAdapter()
    private val selectStyleDelegate = DialWidgetStypeViewDelegate().apply {
        widgetType = WidgetType.STEP
        widgetStyle = WidgetStyle.VALUE_RIGHT
        database = {
            mWidget = mWidget?.copy(style = it)
            update()
            mWidget?.let { w -> selectWidgetListener?.invoke(w) }
        }
    }

    /**
     * Each adapter gets one delegate registered for one item class, then its items, then its
     * recycler. The spacing between items is 20 for colors, 12 for types and 9 for styles.
     */
    fun initView(colorItem: List<DiyColorItem>, widgetTypeList: List<WidgetType>) {
        with(mBinding) {
            multiTypeAdapterWidgetColor.register(DiyColorItem::class.java as Class<Any>, selectColorViewDelegate)
            multiTypeAdapterWidgetColor.items = colorItem
            colorRecycler.adapter = multiTypeAdapterWidgetColor
            colorRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            colorRecycler.addHorizontalSpace(20)

            multiTypeAdapterType.register(WidgetType::class.java as Class<Any>, selectTypeDelegate)
            multiTypeAdapterType.items = widgetTypeList
            typeRecycler.adapter = multiTypeAdapterType
            typeRecycler.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            typeRecycler.addHorizontalSpace(12)

            multiTypeAdapterStyle.register(WidgetStyle::class.java as Class<Any>, selectStyleDelegate)
            // The style choices are a fixed list of four, always shown in this order: right, left,
            // bottom, top.
            val list = mutableListOf<WidgetStyle>()
            list.add(WidgetStyle.VALUE_RIGHT)
            list.add(WidgetStyle.VALUE_LEFT)
            list.add(WidgetStyle.VALUE_BOTTOM)
            list.add(WidgetStyle.VALUE_TOP)
            multiTypeAdapterStyle.items = list
            styleRecycler.adapter = multiTypeAdapterStyle
            styleRecycler.addHorizontalSpace(9)
            styleRecycler.layoutManager =
                LinearLayoutManager(styleRecycler.context, LinearLayoutManager.HORIZONTAL, false)

            // A tap on the tag row shows or hides the options panel.
            tagLayout.setOnClickListener { updateVisible() }
        }
    }

    fun setSelectWidget(widget: Widget) {
        with(mBinding) {
            // The widget's tag is matched against the localized tag strings to pick a display
            // title. A tag that matches none of the five gives an empty title.
            val title = when (widget.tag) {
                context.getString(R.string.device_widget_tag_bottom) -> {
                    context.getString(R.string.device_widget_bottom)
                }

                context.getString(R.string.device_widget_tag_top) -> {
                    context.getString(R.string.device_widget_top)
                }

                context.getString(R.string.device_widget_tag_left) -> {
                    context.getString(R.string.device_widget_left)
                }

                context.getString(R.string.device_widget_tag_right) -> {
                    context.getString(R.string.device_widget_right)
                }

                context.getString(R.string.device_widget_tag_middle) -> {
                    context.getString(R.string.device_widget_middle)
                }

                else -> {
                    ""
                }
            }
            titleText.text = title
            // Edits are made on this view's own copy. Every selection then replaces it with a
            // fresh copy before the copy is passed to the listener.
            mWidget = widget.copy()
            update()
        }
    }

    /**
     * The whole of each list is redrawn, so the old and new selected items both change their look.
     * For example, picking NONE in the type list hides the style and color rows along with their
     * labels. Picking any other type shows them again.
     */
    private fun update() {
        mWidget?.let {
            with(mBinding) {
                selectStyleDelegate.widgetStyle = it.style
                selectStyleDelegate.widgetType = it.type
                selectTypeDelegate.widgetType = it.type
                selectColorViewDelegate.selectedColor = it.color
                multiTypeAdapterStyle.notifyDataSetChanged()
                multiTypeAdapterType.notifyDataSetChanged()
                multiTypeAdapterWidgetColor.notifyDataSetChanged()
                if (it.type == WidgetType.NONE) {
                    styleText.hide()
                    deviceTextView40.hide()
                    styleRecycler.hide()
                    colorRecycler.hide()
                } else {
                    styleText.show()
                    deviceTextView40.show()
                    styleRecycler.show()
                    colorRecycler.show()
                }
            }
        }
    }

    /**
     * The divider is hidden under the last widget in a list, and shown under every other one.
     */
    fun setIsLast(isLast: Boolean) {
        with(mBinding) {
            if (isLast) {
                lineView.hide()
            } else {
                lineView.show()
            }
        }
    }

    // Fades the options panel out or in and swaps the expand icon accordingly.
    private fun updateVisible() {
        with(mBinding) {
            if (contentLayout.visibility == View.VISIBLE) {
                // contentLayout is set to gone only when the fade ends, so the fade-out can be seen.
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 1f, 0f).apply {
                    duration = 500
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            contentLayout.hide()
                        }
                    })
                    start()
                }
                expandImage.setImageResource(R.drawable.device_svg_black_expand)
            } else {
                // The panel is made visible before the fade-in starts, with its alpha going from 0
                // to 1. Without this, a gone view would fade in unseen.
                contentLayout.show()
                ObjectAnimator.ofFloat(contentLayout, View.ALPHA, 0f, 1f).apply {
                    duration = 500
                    start()
                }
                // The enter icon marks an open panel and the expand icon marks a closed one.
                // Opening also hides the divider, and closing does not show it again.
                expandImage.setImageResource(R.drawable.device_svg_black_enter)
                lineView.hide()
            }
        }
    }

}
