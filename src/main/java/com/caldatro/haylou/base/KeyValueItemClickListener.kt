/*
 * Handles taps in a key/value popup. Key "1" asks for camera permission and opens tab target 0
 * once all are granted. Key "2" hands off to the fragment's location request. Every tap closes the
 * popup.
 */
package com.caldatro.haylou.base

import android.view.View
import android.widget.PopupWindow
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.XXPermissions
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.showToast

class KeyValueItemClickListener(val items: ArrayList<*>, val fragment: BaseTabFragment, val popup: PopupWindow) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes items, not the adapter's data, so both lists must share order. An
        // element that is not a KeyValueParam throws ClassCastException.
        val item = items[position]
        val item2 = item as KeyValueParam
        if (item2.key == "1"){
            XXPermissions.with(fragment)
                .permission(arrayOf("android.permission.CAMERA"))
                .interceptor(fragment.lazyTabHelper.value as CameraPermissionInterceptor)
                .unchecked()
                .request { _: MutableList<String>, all: Boolean ->
                    // 检查摄像头权限
                    if (all) {
                        fragment.getString(R.string.common_grant_permission).showToast()
                        fragment.launchTabTarget(0)
                    } else {
                        fragment.getString(R.string.common_prompt_get_permission_failed).showToast()
                    }
                }
        } else if (item2.key == "2"){
            fragment.requestLocationAndOpen(3)
        }
        // Runs right after the request is started, so the popup closes before the permission
        // result arrives.
        popup.dismiss()
    }
}
