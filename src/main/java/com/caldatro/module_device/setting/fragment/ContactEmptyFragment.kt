/*
 * Shows the empty state of the frequent contacts screen. It sets the title and a sync tip
 * formatted with DeviceContactActivity.maxContactCount, then embeds a guide fragment in
 * fl_contact_guide chosen by watch model and face shape.
 */
package com.caldatro.module_device.setting.fragment

import android.text.TextUtils
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.MineMenuClickListener
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactBinding
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.fragment.contact.ContactLS16EmptyFragment
import com.caldatro.module_device.setting.fragment.contact.ContactLS17EmptyFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class ContactEmptyFragment : BaseFragment(R.layout.device_fragment_empty_contact) {
    private val mBinding by viewBinding(DeviceFragmentEmptyContactBinding::bind)
    override fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.device_frequent_contacts))
        mBinding.tvAddContact.text =
            getString(R.string.device_sync_contact_tips, DeviceContactActivity.maxContactCount.toString())
        val watchFaceInfo = DbUtils.getWatchFaceInfo()
        val watchModel = CommonUtil.getWatchModel()
        val watchFragment: BaseFragment
        // LS17 watches, the S001, S001P, LS24 and LS19 models, and any watch whose face is not
        // circular get the LS17 guide; only the remaining circular-face watches get the LS16
        // guide.
        if (CommonUtil.getLs17Watch() || TextUtils.equals(watchModel, "S001") || TextUtils.equals(watchModel, "S001P") || CommonUtil.isLs24Watch() || TextUtils.equals(CommonUtil.getWatchModel(), "LS19") || !watchFaceInfo.isCircleType) {
            watchFragment = ContactLS17EmptyFragment()
        } else {
            watchFragment = ContactLS16EmptyFragment()
        }
        // Using replace rather than add means that running initView again leaves a single guide
        // fragment in the container.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fl_contact_guide, watchFragment).commit()

        mBinding.tvContactTip.setOnClickListener(MineMenuClickListener(this, 10))
    }


}
