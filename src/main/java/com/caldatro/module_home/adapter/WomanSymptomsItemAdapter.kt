package com.caldatro.module_home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.module_home.bean.WomanSymptomBean.Children
import com.brarivia.hayloufun.R
import app.ble.train.WatchUiUtils

class WomanSymptomsItemAdapter : BaseQuickAdapter<Children, BaseViewHolder> {

    constructor() : super(0)

    constructor(layoutResId: Int, data: MutableList<Children>) : super(layoutResId, data)

    override fun convert(holder: BaseViewHolder, item: Children) {
        val clItem = holder.getView<View>(R.id.symptomsLayout) // 背景
        val title = holder.getView<TextView>(R.id.tvTitle)
        val ivLogo = holder.getView<ImageView>(R.id.ivLogo)
        title.text = item.symptomName
        // Selected rows load symptomIcon, then symptomIcon2 when it is set, into the same ivLogo, so
        // a second icon replaces the first. Unselected rows swap the order.
        if (item.isClick) {
            clItem.setBackgroundResource(R.drawable.shape_conner16_red_card_bg)
            val iconUrl = item.symptomIcon
            // An IllegalArgumentException from an icon load is dropped, so one bad icon does not
            // stop the row from binding.
            try {
                WatchUiUtils.loadAvatarQuiet(ivLogo, iconUrl)
            } catch (e: IllegalArgumentException) {
                // Ignore invalid image arguments
            }
            val iconUrl2 = item.symptomIcon2
            try {
                // An empty second URL keeps the first icon.
                if (!TextUtils.isEmpty(iconUrl2)) {
                    WatchUiUtils.loadImageOrResource(ivLogo, R.drawable.ll_conner16_white, iconUrl2)
                }
            } catch (e: IllegalArgumentException) {
                // Ignore invalid image arguments
            }
        } else {
            // Unselected rows get the white card background.
            clItem.setBackgroundResource(R.drawable.shape_conner16_white_card_bg)
            val iconUrl = item.symptomIcon2
            try {
                WatchUiUtils.loadAvatarQuiet(ivLogo, iconUrl)
            } catch (e: IllegalArgumentException) {
                // Ignore invalid image arguments
            }
            val iconUrl2 = item.symptomIcon
            try {
                if (!TextUtils.isEmpty(iconUrl2)) {
                    WatchUiUtils.loadImageOrResource(ivLogo, R.drawable.ll_conner16_white, iconUrl2)
                }
            } catch (e: IllegalArgumentException) {
                // Ignore invalid image arguments
            }
        }
        // The title colour follows isClick: white on the red selected card, dark grey otherwise.
        title.setTextColor(
            title.context.getColor(
                if (item.isClick) R.color.text_white else R.color.textDarkGrey4
            )
        )
    }
}
