/*
 * Binds stock entries to rows that show the name and price. The edit icon passes the entry to
 * navController, wrapped in a Bundle, and the add icon passes the entry to marketListener. Both
 * icons are set to GONE on every bind.
 */
package com.caldatro.module_device.setting.adapter

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarivia.hayloufun.R
import com.brarivia.protocol.data.bean.StockMarketBean

class StockMarketAdapter(data: MutableList<StockMarketBean>) :
    BaseQuickAdapter<StockMarketBean, BaseViewHolder>(R.layout.device_stock_market_item_layout, data) {
    var navController: ((Bundle) -> Unit)? = null
    var marketListener: ((StockMarketBean) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: StockMarketBean) {
        // Only the row at layout position 1 gets the down icon and the 00d2ae colour; other rows,
        // recycled holders included, get the layout defaults back (tvName is never coloured).
        if (holder.layoutPosition == 1){
            holder.getView<ImageView>(R.id.imgStatus).setImageResource(R.mipmap.icon_down_stock_market)
            holder.getView<TextView>(R.id.tvPrice).setTextColor(ContextCompat.getColor(context,R.color.color_00d2ae))
            holder.getView<TextView>(R.id.tvRange).setTextColor(ContextCompat.getColor(context,R.color.color_00d2ae))
            holder.getView<TextView>(R.id.tvPercent).setTextColor(ContextCompat.getColor(context,R.color.color_00d2ae))
        } else {
            // tvName keeps its layout colours, so its ColorStateList is used to restore the
            // colours that row 1 changes.
            val defaultColors = holder.getView<TextView>(R.id.tvName).textColors
            holder.getView<ImageView>(R.id.imgStatus).setImageDrawable(null)
            holder.getView<TextView>(R.id.tvPrice).setTextColor(defaultColors)
            holder.getView<TextView>(R.id.tvRange).setTextColor(defaultColors)
            holder.getView<TextView>(R.id.tvPercent).setTextColor(defaultColors)
        }
        val imgAdd = holder.getView<ImageView>(R.id.imgAdd)
        val imgEdit = holder.getView<ImageView>(R.id.imgEdit)
        imgAdd.setOnClickListener {
            marketListener?.invoke(item)
        }
        imgEdit.setOnClickListener {
            val bundle = Bundle()
            // The bean is stored under the key "marketBean", so whoever receives the bundle must
            // read it back by that key.
            bundle.putSerializable("marketBean",item)
            navController?.invoke(bundle)
        }
        holder.setText(R.id.tvName,item.stockName)
        holder.setText(R.id.tvPrice,item.price.toString())
        // These calls run after the listeners are attached, so both icons end up hidden on every
        // bind.
        holder.setGone(R.id.imgEdit,true)
        holder.setGone(R.id.imgAdd,true)
    }
}
