/*
 * Binds album tiles that are either a built-in drawable or a picture loaded from a path, and
 * reports taps through listener. Items whose imgSource is not -1 show that resource and hide their
 * check box. Items at -1 load imgPath through Glide at a fixed square size with centre-crop and
 * rounded corners, and show the check box.
 */
package com.caldatro.module_device.setting.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.AppUtils2
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.entity.AlbumEntity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx

class AlbumAdapter(data: MutableList<AlbumEntity>) : BaseQuickAdapter<AlbumEntity, BaseViewHolder>(
    R.layout.item_add_album_layout,
    data
) {
    /**
     * Target size in pixels for loaded pictures; 103 dp is converted once, when the adapter is
     * built.
     */
    val imageSize = dpToPx(103).toInt()
    var listener: ((AlbumEntity) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: AlbumEntity) {
        val imgAlbum = holder.getView<ImageView>(R.id.imgAlbum)
        val cbSelect = holder.getView<CheckBox>(R.id.cbSelect)

        // The tick is reset from imgStatus on every bind, so a recycled row never keeps another
        // item's state.
        holder.getView<CheckBox>(R.id.cbSelect).apply {
            isChecked = item.imgStatus
        }
        if (item.imgSource != -1) {
            // Clearing first stops a pending Glide load from the row's earlier item from replacing
            // the drawable once it finishes.
            Glide.with(imgAlbum.context).clear(imgAlbum)
            imgAlbum.setImageResource(item.imgSource)
            imgAlbum.setBackgroundResource(R.drawable.shape_conner16_white_card_bg)
            cbSelect.hide()
        } else {
            val path = item.imgPath
            val radius = AppUtils2.dpToPx(10f)
            val multiTransformation = MultiTransformation(
                CenterCrop(),
                RoundedCorners(radius)
            )
            val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            val transformOptions = RequestOptions.bitmapTransform(multiTransformation)

            Glide.with(imgAlbum.context).load(path)
                .override(imageSize, imageSize)
                .apply(transformOptions)
                .into(imgAlbum)
            cbSelect.show()
        }
        // Taps go only to listener, and they are ignored while it is null.
        holder.getView<View>(R.id.rlRoot).setOnClickListener { listener?.invoke(item) }
    }
}
