/*
 * Binds offline map entries to list rows that show the map's name, its size, an optional city and
 * a checkbox that reflects a single selected entry. Row clicks go through MultiTypeClickListener
 * with type 1 and the item. The caller holds the selection in selectedInfo, and a checkbox changes
 * only when its row is bound again.
 */
package com.caldatro.module_device.v2.adapter

import android.widget.CheckBox
import com.blankj.utilcode.util.FileUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.v2.bean.OfflineMapInfo
import com.brarivia.hayloufun.R
import density.FileSizeFormatter
import app.device.dial.MultiTypeClickListener

class MapItemAdapter : BaseQuickAdapter<Any, BaseViewHolder> {

    // Map whose row is shown with a checked box
    var selectedInfo: OfflineMapInfo? = null
    var onSelectChanged: ((OfflineMapInfo?) -> Unit)? = null

    constructor() : super(0)
    constructor(layoutResId: Int, data: MutableList<Any>?) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item in the list must be an OfflineMapInfo, because the cast throws
        // ClassCastException for any other type.
        item as OfflineMapInfo
        holder.setText(R.id.tvMapName, item.name)

        // Online entries use their stored size. Local entries take the length of the file at
        // filePath, so the shown size follows what is actually on disk.
        val size = if (item.isOnlineData) item.size else FileUtils.getLength(item.filePath)
        holder.setText(R.id.tvMapSize, FileSizeFormatter.formatSize(size))

        val city = item.city
        if (city.isNullOrBlank()) {
            holder.getView<android.view.View>(R.id.tvCity).hide()
        } else {
            holder.getView<android.view.View>(R.id.tvCity).show()
            holder.setText(R.id.tvCity, city)
        }

        holder.itemView.setOnClickListener(MultiTypeClickListener(holder, this, 1, item))
        // With isClickable set to false, the checkbox does not toggle itself on a tap, so its
        // checked state only ever comes from comparing the item with selectedInfo.
        holder.getView<CheckBox>(R.id.checkBox).isClickable = false
        holder.getView<CheckBox>(R.id.checkBox).isChecked = (selectedInfo == item)
    }
}
