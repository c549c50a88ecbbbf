/*
 * Binds a track path row with its name, a size line and an optional city. The size line shows the
 * distance when one is present and the file size otherwise, and the city view is shown only for a
 * non-blank city.
 */
package com.caldatro.hayloufun.sport.v2.adapter

import android.view.View
import app.context.UnitFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.hayloufun.sport.v2.bean.TrackPathBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import density.FileSizeFormatter

class TrackPathAdapter(layoutResId: Int = 0, data: MutableList<TrackPathBean>? = null) :
    BaseQuickAdapter<TrackPathBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: TrackPathBean) {
        holder.setText(R.id.tvMapName, item.name)
        val distance = item.distance
        // A present distance is divided by 1000 before formatting, so 2500 is passed on as 2.5; a
        // null distance falls back to the formatted fileSize.
        if (distance != null) {
            holder.setText(R.id.tvMapSize, UnitFormatter.formatDistanceWithUnit((distance / 1000f).toFloat()))
        } else {
            holder.setText(R.id.tvMapSize, FileSizeFormatter.formatFileSize(item.fileSize))
        }

        // The city view is shown again explicitly, so a recycled row that hid it still displays a
        // later item's city.
        if (item.city.isNullOrBlank()) {
            holder.getView<View>(R.id.tvCity).hide()
        } else {
            holder.getView<View>(R.id.tvCity).show()
            holder.setText(R.id.tvCity, item.city)
        }
    }
}
