/*
 * Toggles the dial list between normal mode and edit mode using the fragment's pendingDialType
 * flag, where 1 means editing. Leaving edit mode sends the queued dials to the view model for
 * deletion. Entering it reloads the adapter from the view model's current dial list. In both cases
 * the list delegate's edit flag is updated and the whole adapter is redrawn.
 */
package com.caldatro.module_device.dial.dynamic

import android.view.View
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.toRecentDialPlate
import com.brarivia.hayloufun.R

/**
 * 编辑按钮点击事件处理类
 */
class EditToggleClickListener(private val fragment: DialDiyDynamicFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val adapter = fragment.detailAdapter
        // 当前处于编辑模式时退出编辑, 否则进入编辑
        if (fragment.pendingDialType == 1) {
            fragment.pendingDialType = 0
            fragment. mBinding.secondaryText.text = fragment.getString(R.string.device_edit)
            if (fragment.pendingItems.isNotEmpty()) {
                // Only DialDetail entries are deleted; other item types in pendingItems are
                // discarded by the clear below.
                val dialList = fragment.pendingItems.filterIsInstance<DialDetail>().map { it.toRecentDialPlate() }
                fragment.viewModel.delMyDial(dialList)
                // 退出编辑模式后,清空待删除表盘列表
                fragment.pendingItems.clear()
            }
        } else {
            fragment.pendingDialType = 1
            fragment.mBinding.secondaryText.text = fragment.getString(R.string.device_setting_finish)
            // recentItems is refilled in place from the current dial list, and a null dial list
            // leaves the adapter with an empty list.
            fragment.recentItems.clear()
            fragment.viewModel.myDialList.value?.let { fragment.recentItems.addAll(it) }
            adapter.items = fragment.recentItems
        }
        // 切换列表的编辑状态
        val isEdit = fragment.pendingDialType == 1
        fragment.detailViewDelegate.editMode = isEdit
        adapter.notifyDataSetChanged()
    }
}
