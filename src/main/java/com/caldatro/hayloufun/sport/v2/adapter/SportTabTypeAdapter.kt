/*
 * Draws the sport type tabs, styling each by its isSelect flag. A selected tab gets the
 * Semibold_Special20 style, textDarkGrey4 and a visible indicator; the others get Medium_Title15,
 * textMediumGrey4 and an invisible indicator.
 */
package com.caldatro.hayloufun.sport.v2.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.bean.SportType
import com.brarivia.hayloufun.R

class SportTabTypeAdapter(layoutResId: Int = 0, data: MutableList<SportType>? = null) :
    BaseQuickAdapter<SportType, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SportType) {
        holder.setText(R.id.tv_value, item.value)
        if (item.isSelect) {
            val textView = holder.getView<TextView>(R.id.tv_value)
            // The color is set after setTextAppearance so it overrides any color the style
            // applies.
            textView.setTextAppearance(R.style.TextAppearance_Semibold_Special20)
            textView.setTextColor(textView.context.getColor(R.color.textDarkGrey4))
            // INVISIBLE rather than GONE keeps the indicator's space, so tab height stays the same
            // between states.
            holder.getView<View>(R.id.v_indicator).visibility  = View.VISIBLE
        } else {
            val textView = holder.getView<TextView>(R.id.tv_value)
            textView.setTextAppearance(R.style.TextAppearance_Medium_Title15)
            textView.setTextColor(textView.context.getColor(R.color.textMediumGrey4))
            holder.getView<View>(R.id.v_indicator).visibility  = View.INVISIBLE
        }
    }
}
