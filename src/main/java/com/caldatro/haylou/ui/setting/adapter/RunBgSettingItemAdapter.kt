/*
 * Shows one image per cell of the horizontal strip and sizes each cell so that about 2.9 cells fit
 * across the screen. The secondary constructor converts the dp margin and gap to pixels once,
 * adding 2 dp to the margin.
 */
package com.caldatro.haylou.ui.setting.adapter

import android.content.res.Resources
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.utils.AppUtils2
import com.brarivia.hayloufun.R
import imaging.loadImageOrResource

class RunBgSettingItemAdapter(layoutResId: Int = R.layout.item_runbg_setting_item) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {

    /**
     * Both stay 0 when the default constructor is used, so a cell's width is then simply the
     * screen width / 2.9.
     */
    private var margin = 0
    private var itemSpace = 0

    constructor(margin: Float, itemSpace: Float) : this() {
        this.margin = AppUtils2.dpToPx(margin + 2f)
        this.itemSpace = AppUtils2.dpToPx(itemSpace)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The width comes from the whole display, not from the parent RecyclerView.
        val parentViewWidth = Resources.getSystem().displayMetrics.widthPixels
        val layoutParams = holder.itemView.layoutParams

        // For example, with margin 60 px and itemSpace 36 px on a 1080 px screen: (1080 - 120 -
        // 72) / 2.9 ≈ 306 px per cell.
        layoutParams.width = ((parentViewWidth - margin * 2 - itemSpace * 2 ) / 2.9f).toInt()
        holder.itemView.layoutParams = layoutParams
        loadImageOrResource(holder.getView<ImageView>(R.id.iv_runbg_img), R.mipmap.bg_default_permission, item  )
    }
}
