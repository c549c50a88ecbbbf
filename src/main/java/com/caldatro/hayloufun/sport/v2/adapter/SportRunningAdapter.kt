/*
 * Binds running detail items, giving heart-rate rows special handling that depends on whether the
 * watch is connected. Heart-rate rows show the value or "--" and toggle the not-connected hint;
 * other rows show their raw value. Every branch sets the hint's visibility, so recycled rows never
 * keep a stale hint.
 */
package com.caldatro.hayloufun.sport.v2.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.bean.SportDetailItemBean
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.brarivia.hayloufun.R
import textformat.formatOrDashes

class SportRunningAdapter(layoutResId: Int = 0, data: MutableList<SportDetailItemBean>? = null) :
    BaseQuickAdapter<SportDetailItemBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SportDetailItemBean) {
        // Only the type string "heartrate" takes this path.
        if ("heartrate" == item.type) {
            if (HyApplication.mApp.isWatchConnected) {
                // The value is parsed as Int before formatOrDashes, so text that is not an
                // integer, such as "72.5", is passed on as null.
                holder.setText(R.id.tv_sport_value, item.value.toIntOrNull().formatOrDashes())
                holder.getView<View>(R.id.tv_not_connect).hide()
            } else {
                // Without a connection "--" is shown whatever the item's value.
                holder.setText(R.id.tv_sport_value, "--")
                holder.getView<View>(R.id.tv_not_connect).show()
            }
        } else {
            holder.getView<View>(R.id.tv_not_connect).hide()
            holder.setText(R.id.tv_sport_value, item.value)
        }
        holder.setText(R.id.tv_sport_text, item.text)
    }
}
