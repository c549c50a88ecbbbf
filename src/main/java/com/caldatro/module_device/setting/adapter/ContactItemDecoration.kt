package com.caldatro.module_device.setting.adapter

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarivia.hayloufun.R
import com.caldatro.module_device.entity.ContactMultiEntity

/**
 * Draws a hairline under each contact row that another contact follows, starting dividerLeft
 * pixels from the left edge; letter headers and the last row of a letter get none.
 */
class ContactItemDecoration(
    private val contacts: List<ContactMultiEntity>,
    private val dividerLeft: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.line_color)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position + 1 >= contacts.size) continue
            if (contacts[position].type != ContactMultiEntity.CONTACT) continue
            if (contacts[position + 1].type != ContactMultiEntity.CONTACT) continue
            val bottom = child.bottom.toFloat()
            c.drawRect(dividerLeft.toFloat(), bottom - 1, (parent.width - parent.paddingRight).toFloat(), bottom, paint)
        }
    }
}
