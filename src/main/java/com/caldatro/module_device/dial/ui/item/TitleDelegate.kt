/*
 * Shows a horizontal row of dial series, with a two-dot indicator whose slider follows the scroll.
 * Creating a holder adds the dots and resets the slider. Each bind builds a new `IconAdapter` and
 * layout manager, shows the indicator only for more than five series, and replaces the scroll
 * listener. Scroll progress is estimated as offset ÷ (itemStep × (count − 1)) and mapped onto one
 * dot pitch. A tapped series is passed to `seriesClickListener` with null as the second argument.
 */
package com.caldatro.module_device.dial.ui.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drakeet.multitype.ItemViewDelegate
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.data.SeriesDialType
import com.caldatro.module_device.dial.ui.DialSelectionHandler
import com.caldatro.module_device.entity.DialsTitle
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.dpToPx

@StabilityInferred(parameters = 0)
class TitleDelegate : ItemViewDelegate<DialsTitle, TitleDelegate.ViewHolder>() {
    var seriesClickListener: DialSelectionHandler? = null

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 列表: 分类
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

        // 视图: 指示器提
        val slider: View = view.findViewById(R.id.v_slider)

        //  draw dot items
        val dotContainer: LinearLayout = view.findViewById(R.id.ll_dot_bg)

        // 包裹: 指示器
        val indicatorWrap: View = view.findViewById(R.id.fl_indicator_wrap)
    }

    /**
     * Binds each series' name string resource and image resource into `device_item_dial_series`.
     */
    class IconAdapter(layoutResId: Int, data: MutableList<SeriesDialType>) :
        BaseQuickAdapter<SeriesDialType, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: SeriesDialType) {
            holder.setText(R.id.tvTitle, item.nameStrRes)
            holder.setImageResource(R.id.ivIcon, item.imgRes)
        }
    }

    protected val dotWidth = 4.dpToPx()
    protected val dotSpacing = 10.dpToPx()
    /**
     * Number of dots built into each holder. The slider travels across one pitch (`dotSpacing` +
     * `dotWidth`).
     */
    protected val dotCount = 2

    /**
     * 滑动步距
     */
    protected val itemStep = 65.dpToPx()

    /**
     * The dots are added here, once per holder, so rebinding does not add more.
     */
    override fun onCreateViewHolder(context: Context, root: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.device_item_title_dial, root, false)
        val vh = ViewHolder(view)

        for (i in 0 until dotCount) {
            val dot = View(vh.itemView.context)
            val normalParams = LinearLayout.LayoutParams(dotWidth.toInt(), 4.dpToPx().toInt())
            // The first dot has no left margin, and each later dot is offset by `dotSpacing`.
            normalParams.leftMargin = if (i > 0) dotSpacing.toInt() else 0
            normalParams.rightMargin = 0
            dot.layoutParams = normalParams
            dot.background = ContextCompat.getDrawable(vh.itemView.context, R.drawable.dot_normal)
            vh.dotContainer.addView(dot)
        }
        vh.slider.x = 0f
        return vh
    }

    override fun onBindViewHolder(holder: ViewHolder, item: DialsTitle) {
        val indicatorWrap = holder.indicatorWrap
        // A new adapter gets a mutable copy of the item's list on each bind.
        val mAdapter = IconAdapter(R.layout.device_item_dial_series, item.list.toMutableList())
        // The tapped series is read from the adapter's data. If the adapter or the entry is null,
        // nothing is called.
        mAdapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            val seriesType = baseQuickAdapter?.data?.get(position) as SeriesDialType?
            seriesType?.run {
                seriesClickListener?.invoke(this, null)
            }
        }

        holder.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }

        // For example, 5 series hide the indicator and 6 show it.
        if (item.list.size > 5) {
            indicatorWrap.show()
        } else {
            indicatorWrap.hide()
        }
        // Clears the listener from an earlier bind, so only one listener moves the slider at a
        // time.
        holder.recyclerView.clearOnScrollListeners()
        holder.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                // This estimates the range with `itemStep`, not with measured widths. For example,
                // at 3× density `itemStep` is 195px, and 8 items give 1365px. An offset of 682px
                // gives a progress of about 0.5, and a 42px pitch then gives x ≈ 21px.
                val scrollableRange = itemStep * totalItemCount - itemStep
                // With 0 or 1 item the range is not positive. The method then returns without
                // moving the slider, which also avoids dividing by zero.
                if (scrollableRange <= 0) return
                val scrollOffset = recyclerView.computeHorizontalScrollOffset()
                // Not clamped, so progress can go past 1 when the real scroll range is longer than
                // the estimate.
                val progress = scrollOffset / scrollableRange
                val slidableWidth = (dotSpacing + dotWidth) * progress

                holder.slider.x = slidableWidth
            }
        })
        // Called after the adapter and layout manager are attached.
        mAdapter.notifyDataSetChanged()
    }
}
