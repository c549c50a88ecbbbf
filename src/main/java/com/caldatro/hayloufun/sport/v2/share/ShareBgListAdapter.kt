/*
 * Binds ShareBackground items into picker cells, framing the selected one. For an entry flagged
 * isAddedImag, it swaps in the 9v16 image and overlays the file at imagePath once a path is set.
 * The caller sets selectedBackground, imagePath and the add-click listener, then refreshes the
 * list so that convert reads the new values.
 */
package com.caldatro.hayloufun.sport.v2.share

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R

class ShareBgListAdapter : BaseQuickAdapter<Any, BaseViewHolder> {
    var selectedBackground: ShareBackground? = null
    var addedImageOnClickListener: View.OnClickListener? = null
    var imagePath: String? = null

    constructor() : super(0)
    constructor(layoutId: Int, data: MutableList<Any>) : super(layoutId, data)

    override fun convert(helper: BaseViewHolder, item: Any) {
        val type = item as ShareBackground
        // This uses data-class equality, so any ShareBackground with the same ids and flag counts
        // as the selected one.
        var isSelected = selectedBackground == type

        // When a custom image exists and nothing is selected, the added-image cell is shown as
        // selected by default.
        if (type.isAddedImag && imagePath != null) {
            if (selectedBackground == null) {
                isSelected = true
            }
        }

        helper.getView<View>(R.id.flView).apply {
            if (isSelected) {
                setBackgroundResource(R.drawable.device_shape_square_select)
            } else {
                setBackgroundResource(0)
            }
        }
        helper.getView<ImageView>(R.id.ivImage).apply {
            if (type.isAddedImag && imagePath != null) {
                setImageResource(type.background9v16ResId)
            } else {
                setImageResource(type.background1v1ResId)
            }
        }
        val addViewView = helper.getView<View>(R.id.ivAddView)
        if (type.isAddedImag) {
            addViewView.show()
        } else {
            addViewView.hide()
        }
        // The listener is looked up at click time, so setting or replacing it after binding still
        // takes effect.
        addViewView.setOnClickListener { addedImageOnClickListener?.onClick(it) }

        helper.getView<ImageView>(R.id.ivImageFile).apply {
            if (type.isAddedImag && imagePath != null) {
                show()
                // With both caches skipped, a new file written to the same path is reloaded
                // instead of showing the previous image.
                Glide.with(this).load(imagePath)
                    .skipMemoryCache(true)//跳过内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(this)
            } else {
                hide()
            }
        }
    }

    fun setAddedImageOnClick(listener: View.OnClickListener?) {
        this.addedImageOnClickListener = listener
    }
}
