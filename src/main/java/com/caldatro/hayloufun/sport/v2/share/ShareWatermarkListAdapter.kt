/*
 * Shows each watermark template's preview image in a square cell and frames only the template
 * equal to selectedTemplate.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R

class ShareWatermarkListAdapter : BaseQuickAdapter<Any, BaseViewHolder> {
    var selectedTemplate: SportShareBean.WatermarkTemplate? = null

    constructor() : super(0)
    constructor(layoutId: Int, data: MutableList<Any>) : super(layoutId, data)

    override fun convert(helper: BaseViewHolder, item: Any) {
        val type = item as SportShareBean.WatermarkTemplate
        helper.getView<View>(R.id.flView).apply {
            // A null selection and a non-matching template both get the unselected frame, and only
            // an equal template gets the selected one.
            if (selectedTemplate == null) {
                setBackgroundResource(R.drawable.device_shape_square_un_select)
            } else if (selectedTemplate != type) {
                setBackgroundResource(R.drawable.device_shape_square_un_select)
            } else {
                setBackgroundResource(R.drawable.device_shape_square_select)
            }
        }

        helper.getView<ImageView>(R.id.ivImage).apply {
            // The preview comes directly from the template's imageResId, independent of selection.
            setImageResource(type.imageResId)
        }

    }
}
