/*
 * Binds one recent-dial item. It shows the delete button only in edit mode and never for the
 * default dial or plate "0", sizes the dial image, and adds padding plus a selected or unselected
 * frame when a subclass enables usesPadding. Clicks are forwarded to the two callbacks, which the
 * owner sets before binding.
 */
package com.caldatro.module_device.dial.ui.item

import androidx.core.view.isVisible
import com.caldatro.lib_common.utils.dpFloatToPx
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R

open class RecentDialDelegate(private val itemWidth2: Float, private val itemHeight2: Float) :
    DialViewDelegate() {
    var onDialSelected: ((DialDetail) -> Unit)? = null
    var onDeleteClicked: ((DialDetail) -> Unit)? = null
    /**
     * Read only during binding, so items already on screen change only when they are bound again.
     */
    var editMode = false

    /**
     * 是否显示左右padding
     */
    open fun usesPadding() = false
    final override val itemWidth: Float
        get() = itemWidth2

    final override val itemHeight: Float
        get() = itemHeight2

    override val layoutId: Int
        get() = R.layout.device_recent_dial_item

    override fun onBindViewHolder(holder: ViewHolder, data: DialDetail) {
        val imageViewDelete = holder.deleteView
        super.onBindViewHolder(holder, data)
        // Plate "0" never gets a delete button, even in edit mode.
        if (data.plateId == "0") {
            imageViewDelete?.isVisible = false
        } else {
            imageViewDelete?.isVisible = !data.isDefault && editMode
        }
        // The listener is set again on every bind so it captures this item's data when the holder
        // is reused.
        imageViewDelete?.setOnClickListener {
            onDeleteClicked?.invoke(data)
        }
        // 图片
        val imgDial = holder.iconView
        resizeImage(imgDial)
        // The padding and frame are applied only when a subclass returns true here; otherwise the
        // image keeps whatever background it already had.
        if (usesPadding()) {
            imgDial.setPadding(3f.dpFloatToPx().toInt(), 3f.dpFloatToPx().toInt(), 3f.dpFloatToPx().toInt(), 3f.dpFloatToPx().toInt())
            if (data.plateId == displayName) {
                // The dial matching displayName gets the selected frame; a watchShapeType of 0
                // uses the circle drawable, and any other value uses the square one.
                imgDial.setBackgroundResource(if (watchShapeType == 0) R.drawable.device_shape_circle_select else R.drawable.device_shape_square_select)
            } else {
                imgDial.setBackgroundResource(if (watchShapeType == 0) R.drawable.device_shape_circle_un_select else R.drawable.device_shape_square_un_select)
            }
        }
        holder.itemView.setOnClickListener {
            onDialSelected?.invoke(data)
        }
    }
}
