/*
 * Each holder gets the card layout, bound once with data binding, with the subclass's content view
 * added to chartLayout at full size. On every bind, convert saves that holder's binding in
 * cardBinding, and bindCardData then writes icon, texts and optional corner rounding into it.
 * bindCardData must therefore run after convert in the same bind, or it fills whichever card was
 * bound last.
 */
package com.caldatro.module_home.homeV2.provider.base

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.databinding.ItemHomeCardViewBinding
import com.caldatro.module_home.homeV2.widget.HomeCardData
import com.brarivia.hayloufun.R

/**
 * A home card: icon, title, value, start/end and date texts around a chart that the subclass
 * builds once per holder (createContentView, else createChartView).
 */
abstract class CardItemProvider<T> : BaseItemProvider<T>() {

    /** The card last bound; bindCardData fills it. */
    lateinit var cardBinding: ItemHomeCardViewBinding

    override val layoutId: Int
        get() = R.layout.item_home_card_view

    open fun createContentView(): View? = createChartView()

    open fun createChartView(): View? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // bind attaches the binding to itemView, which is what lets convert fetch it later with
        // getBinding; the !! throws if the layout has no data-binding root.
        val binding = DataBindingUtil.bind<ItemHomeCardViewBinding>(holder.itemView)!!
        // This runs once per holder, not once per item, so the content view is reused for every
        // item the holder later shows.
        createContentView()?.let {
            binding.chartLayout.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return holder
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        // cardBinding is replaced on each bind, so it always points at the holder bound most
        // recently.
        cardBinding = DataBindingUtil.getBinding(helper.itemView)!!
    }

    /** Fills the card's texts and icon; a radius rounds the card's corners (px). */
    fun bindCardData(data: HomeCardData, radius: Float = 0f) {
        cardBinding.icon.setImageResource(data.icon)
        cardBinding.icon.setColorFilter(data.iconColor)
        cardBinding.title.setText(data.title)
        cardBinding.subTitle.setText(data.subTitle)
        cardBinding.data.text = data.value
        cardBinding.startText.text = data.startTime
        cardBinding.endText.text = data.endTime
        cardBinding.timeText.text = data.date
        if (radius > 0f) roundCorners(radius)
    }

    private fun roundCorners(radius: Float) {
        cardBinding.root.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The size is read each time the outline is computed, not when the provider is
                // set, so a card that has not been laid out yet still gets correct corners.
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        // Without clipping, the outline would only shape the shadow; with it, the background and
        // children are cut to the rounded rectangle.
        cardBinding.root.clipToOutline = true
    }

}
