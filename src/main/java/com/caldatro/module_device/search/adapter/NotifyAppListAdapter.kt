/*
 * Lists apps, each with a name, an icon and a checkbox that mirrors switchOn. Checkbox taps and
 * icon long-presses go out through the library's child click and long-click listeners.
 */
package com.caldatro.module_device.search.adapter

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.caldatro.haylou.bean.AppInfo
import com.brarivia.hayloufun.R

class NotifyAppListAdapter : BaseQuickAdapter<AppInfo, BaseViewHolder>(R.layout
    .device_item_notification_app) {
    init {
        addChildClickViewIds(R.id.device_cb_app_state)
        addChildLongClickViewIds(R.id.device_iv_app_icon)
    }

    override fun convert(holder: BaseViewHolder, item: AppInfo) {
        val cbState= holder.getView<CheckBox>(R.id.device_cb_app_state)
        // The state is set on every bind so that a recycled checkbox shows this app's state rather
        // than the previous row's.
        cbState.isChecked=item.switchOn

        holder.setText(R.id.device_tv_app_name, item.appName)

        holder.setImageDrawable(R.id.device_iv_app_icon, item.appIcon)
    }

}
