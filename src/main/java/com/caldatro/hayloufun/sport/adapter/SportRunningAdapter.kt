/*
 * Binds live sport metrics, where each item is a SportDetailItemBean whose value must be a String.
 * A heart rate item depends on the watch connection. When connected, it shows the formatted number
 * and hides the not-connected label. When disconnected, it hides the icon, shows "--" and shows
 * the label. Every other item shows its value and icon as given.
 */
package com.caldatro.hayloufun.sport.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import format.WatchFaceCustomImpl

class SportRunningAdapter protected constructor() :
    BaseQuickAdapter<Any, BaseViewHolder>(0) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as SportDetailItemBean
        if ("heartrate" == item.type) {
            // heartrate特殊处理，判断的是连接状态
            if (HyApplication.mApp.isWatchConnected) {
                val ivType = helper.getView<ImageView>(R.id.iv_sport_type)
                // An icon is applied only for a positive resource id; otherwise the icon's
                // visibility is left as it was.
                if (item.resId > 0) {
                    ivType.visibility = View.VISIBLE
                    ivType.setImageResource(item.resId)
                }
                // The value must be an integer string, or toInt throws NumberFormatException.
                helper.setText(
                    R.id.tv_sport_value,
                    WatchFaceCustomImpl.formatOrDashes((item.value as String).toInt())
                )

                hide(helper.getView(R.id.tv_not_connect))
            } else {
                hide(helper.getView(R.id.iv_sport_type))
                helper.setText(R.id.tv_sport_value, "--")
                show(helper.getView(R.id.tv_not_connect))
            }
        } else {
            val ivType = helper.getView<ImageView>(R.id.iv_sport_type)
            if (item.resId > 0) {
                ivType.visibility = View.VISIBLE
                ivType.setImageResource(item.resId)
            }
            hide(helper.getView(R.id.tv_not_connect))
            helper.setText(R.id.tv_sport_value, item.value as String)
        }

        helper.setText(R.id.tv_sport_text, item.text)
    }
}
