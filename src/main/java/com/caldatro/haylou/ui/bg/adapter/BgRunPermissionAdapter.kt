/*
 * Fills one list row per BgPermissionEntity with the permission name and a status label, picking
 * both the label text and its color from permissionStatus. The row layout has to contain
 * tv_permission_name and tv_permission_status.
 */
package com.caldatro.haylou.ui.bg.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.ui.bg.entity.BgPermissionEntity
import com.brarivia.hayloufun.R

class BgRunPermissionAdapter(dataList: MutableList<BgPermissionEntity>) :
    BaseQuickAdapter<BgPermissionEntity, BaseViewHolder>(R.layout.item_bg_run_permission_setting, dataList) {
    override fun convert(holder: BaseViewHolder, item: BgPermissionEntity) {
        holder.setText(R.id.tv_permission_name, item.permissionName)

        // True picks the text_1FCE6B color with the "finish" string, and false picks text_7E7E7E
        // with the "unfinish" string. Both are resolved from the adapter's context each time a row
        // is bound.
        val statusPair = if (item.permissionStatus) {
            Pair<Int, String>(
                ContextCompat.getColor(context, R.color.text_1FCE6B),
                context.getString(R.string.common_run_bg_setting_button_finish)
            )
        } else {
            Pair<Int, String>(
                ContextCompat.getColor(context, R.color.text_7E7E7E),
                context.getString(R.string.common_run_bg_setting_button_unfinish)
            )
        }

        // setText returns the holder, so the color is chained onto the same status view.
        holder.setText(R.id.tv_permission_status, statusPair.second)
            .setTextColor(R.id.tv_permission_status, statusPair.first)
    }
}
