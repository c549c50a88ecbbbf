package com.caldatro.hayloufun.v4

import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.LogUtils
import com.caldatro.lib_common.databinding.CommonDialogTipsTwoButtonBinding
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.lxj.xpopup.core.BasePopupView

/**
 * Runs a two-argument callback picked by type: 0 sets up the email dialog, 1 opens a dial detail,
 * any other value confirms an alarm repeat time.
 */
class FunctionDispatcher(
    val target:Any?,
    val type: Int):(p1: Any?, p2: Any?)->Any? {
    //两个参数
    override fun invoke(p1: Any?, p2: Any?) = when(type) {
        0 -> {
            HomeActivity.configureEmailDialog(
                target as HomeActivity,
                p1 as CommonDialogTipsTwoButtonBinding,
                p2 as DialogFragment
            )
        }
        1->{
            (target as DialCenterFragment).startDialDetail(
                p1 as DialDetail
            )
            LogUtils.e(p1 as DialDetail, p2 as Int)
        }

        else->{
            AddAlarmActivity.onContinueRepeatTimeConfirmed(
                target as AddAlarmActivity,
                p1 as RepeatTime,
                p2 as BasePopupView
            )
        }

    }
}
