/*
 * Draws one "liked dials" section: a title, a "more" link and a horizontal strip of at most six
 * dial tiles. The strip's spacing and layout manager are set once when the holder is created. Each
 * bind attaches a new `MultiTypeAdapter` with a new `DialMarginDelegate`. Dial clicks are
 * forwarded to `dialClickListener`. Both the title and "more" call `seriesListener` with the
 * series name and the `LikeDialsFragment` class name.
 */
package com.caldatro.module_device.dial.ui.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.caldatro.haylou.utils.addHorizontalSpace
import com.caldatro.hayloufun.v4.FunctionDispatcher
import com.caldatro.module_device.dial.ui.DialDialogHandler
import com.caldatro.module_device.dial.ui.LikeDialsFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.LikeDials
import com.brarivia.hayloufun.R
import app.device.dial.DialMarginDelegate

@StabilityInferred(parameters = 0)
internal class LikeDialViewDelegate : ItemViewDelegate<LikeDials, LikeDialViewDelegate.ViewHolder>() {
    /**
     * Upper limit on the number of tiles in the strip; larger lists are cut to their first six.
     */
    private val maxShowCount = 6
    /**
     * Read when a tile is clicked rather than captured at bind, so a listener set after binding is
     * still used.
     */
    var dialClickListener: FunctionDispatcher? = null
    /**
     * Called with the series name, the canonical name of `LikeDialsFragment` and an empty string.
     */
    var seriesListener: DialDialogHandler? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 列表：表盘
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

        // 文字：标题
        val titleView: TextView = view.findViewById(R.id.tv_title)

        // 文字：更多
        val moreView: TextView = view.findViewById(R.id.tvMore)

        // 布局：根部局
        val rootView: View = view.findViewById(R.id.itemRoot)
    }

    /**
     * Spacing and the horizontal layout manager are configured here, once per holder, rather than
     * on every bind.
     */
    override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.device_dial_center_item, root, false)
        val vh = ViewHolder(view)

        // Config recycler view
        val recyclerView = vh.recyclerView
        recyclerView.addHorizontalSpace(14)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)

        return vh
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, item: LikeDials) {
        val titleView = holder.titleView

        // A fresh adapter and delegate are made on each bind, so a recycled holder never keeps the
        // previous section's items or listener.
        val adapter = MultiTypeAdapter()
        val dialDelegate = DialMarginDelegate()
        dialDelegate.dialClickListener = { detail, position -> dialClickListener?.invoke(detail, position) }
        adapter.register(DialDetail::class.java, dialDelegate)
        val root = holder.rootView
        // The background is set on every bind, so any recycled holder gets the same rounded top
        // background.
        root.setBackgroundResource(R.drawable.shape_conner30_top_background_main_color)

        val total = item.showLikeDialDetails.size

        // For example, 9 liked dials show the first 6, and 4 show all 4.
        val listLike = if (total > maxShowCount) {
            item.showLikeDialDetails.take(maxShowCount)
        } else {
            item.showLikeDialDetails
        }

        // The adapter is attached before its items are set, and the following
        // `notifyDataSetChanged` makes it draw the new list.
        holder.recyclerView.adapter = adapter
        adapter.items = listLike
        titleView.text = item.seriesName
        adapter.notifyDataSetChanged()
        titleView.setOnClickListener {
            seriesListener?.invoke(item.seriesName, LikeDialsFragment::class.java.canonicalName, "")
        }

        // Places the star icon at the end side of the title, which follows the layout direction.
        val drawable = AppCompatResources.getDrawable(titleView.context, R.drawable.icon_v4_star_16)
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        holder.moreView.setOnClickListener {
            seriesListener?.invoke(item.seriesName, LikeDialsFragment::class.java.canonicalName, "")
        }
    }
}
