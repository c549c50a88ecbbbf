/*
 * Renders one watch-dial tile in a MultiType list: it inflates a layout, sizes the icon from the
 * stored watch face, then shows either a bitmap already held on the item or a Glide load of its
 * icon URL. `onCreateViewHolder` is final, so every subclass inflates through `layoutId` and then
 * gets the `onItemViewInflated` hook before the holder looks up its views. `resizeImage` reads
 * `watchFace` and the item size properties, and `onBindViewHolder` reads `watchShapeType` for the
 * error image. Tile clicks go to a separate listener object that receives the holder, this
 * delegate and the item.
 */
package com.caldatro.module_device.dial.ui.item

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.haylou.db.DbUtils
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.module_device.entity.DialDetail
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.WatchFaceInfo

@StabilityInferred(parameters = 0)
open class DialViewDelegate : ItemViewDelegate<DialDetail, DialViewDelegate.ViewHolder>() {
    /**
     * Evaluated once when the delegate is constructed; its `type`, `width` and `height` decide how
     * `resizeImage` sizes every icon until the field is reassigned.
     */
    var watchFace: WatchFaceInfo = DbUtils.buildWatchFaceInfo()

    /**
     * Copied once at construction from the shared watch info. A value of 0 picks the circular
     * error drawable and any other value picks the square one.
     */
    var watchShapeType: Int = WatchDataHelper.watchInfoData.watchShapeType

    var sortOrder: Int? = null

    /**
     * Pixel sizes are converted from dp once per instance. They are open so subclasses can use
     * larger tiles with the same sizing code.
     */
    open val itemWidth: Float = 68.dpIntToPx().toFloat()

    open val itemHeight: Float = 79.dpIntToPx().toFloat()

    /**
     * Any override must contain `iv_dial_icon` and `iv_delete`, because the holder stores them in
     * non-null fields. `tv_dial_name` may be missing, since `nameView` is nullable.
     */
    open val layoutId: Int
        get() = R.layout.device_item_dial

    /**
     * Receives the dial and a position. `RecentDiyDialDelegate` calls it with the holder's
     * absolute adapter position.
     */
    var dialClickListener: ((detail: DialDetail, sortOrder: Int) -> Unit)? = null

    var displayName: String? = null

    /**
     * Runs on the freshly inflated root before the `ViewHolder` is built. The default does
     * nothing.
     */
    open fun onItemViewInflated(root: ViewGroup) = Unit

    /**
     * 缩放图片
     */
    fun resizeImage(image: ImageView) {
        // For type 1 the width is fixed and the height follows the face's aspect ratio. For
        // example, a 240×280 face with `itemWidth` 136px gives a ratio of about 0.857 and a height
        // of 158px.
        if (watchFace.type == 1) {
            val ratio = watchFace.width.toFloat() / watchFace.height
            val lp = image.layoutParams
            lp.width = itemWidth.toInt()
            lp.height = (itemWidth / ratio).toInt()
            image.layoutParams = lp
        } else {
            // Any other type gets a square of `itemHeight` on both sides, and `itemWidth` is not
            // used.
            val lp = image.layoutParams
            lp.width = itemHeight.toInt()
            lp.height = itemHeight.toInt()
            image.layoutParams = lp
        }
    }

    final override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layoutId, root, false)
        // The layout's root must be a `ViewGroup`; otherwise this cast throws.
        onItemViewInflated(view as ViewGroup)
        return ViewHolder(context, view)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, item: DialDetail) {
        val iconView = holder.iconView
        // Used only as Glide's error image, not as a loading placeholder.
        val placeholder = if (watchShapeType == 0) {
            R.drawable.device_svg_circle_dial_icon
        } else {
            R.drawable.device_svg_square_dial_icon
        }
        // Layout params are set before any image is applied, so both the bitmap path and the Glide
        // path draw into the final size.
        resizeImage(iconView)
        if (item.imageBitmap != null) {
            // Cancels any Glide request still pending on this recycled view, so it cannot later
            // replace the bitmap set on the next line.
            Glide.with(iconView).clear(iconView)
            iconView.setImageBitmap(item.imageBitmap)
        } else {
            val builder = Glide
                .with(iconView)
                .load(item.iconUrl ?: "")
            val iconUrl = item.iconUrl
            if (iconUrl == null || !iconUrl.contains("http", false)) {
                builder.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            builder
                .error(placeholder)
                .into(iconView)
        }
        // Null-safe because some layouts have no name view.
        holder.nameView?.text = item.name
        // Its split-out body: the watch ready and not saving power, the listener or else the dial's details.
        holder.itemView.setOnClickListener(app.device.dial.DialItemClickListener(holder, this, item))
    }

    /**
     * An inner class, so each holder keeps a reference to its delegate.
     */
    inner class ViewHolder(val context: Context, view: View) : RecyclerView.ViewHolder(view) {

        // 文字：表盘名字
        val nameView: TextView? = view.findViewById(R.id.tv_dial_name)

        // 图片：表盘
        @SuppressLint("InternalInsetResource", "DiscouragedApi")
        val iconView: ImageView = view.findViewById<ImageView>(R.id.iv_dial_icon).apply {
            // `isForceDarkAllowed` only exists from API 29. Turning it off keeps system force-dark
            // from recolouring the dial preview.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isForceDarkAllowed = false
            }
        }

        // 图片：删除
        val deleteView: ImageView = view.findViewById(R.id.iv_delete)
    }
}
