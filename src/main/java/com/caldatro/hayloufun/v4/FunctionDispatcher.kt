/*
 * Adapts a two-argument function type to calls on the stored target, chosen by type: type 1 opens
 * a dial detail on a DialCenterFragment, and any other type forwards to AddAlarmActivity's
 * repeat-time confirmation. Target and arguments are cast unchecked, so a mismatch throws
 * ClassCastException.
 */
package com.caldatro.hayloufun.v4

import com.blankj.utilcode.util.LogUtils
import com.caldatro.module_device.dial.ui.DialCenterFragment
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_device.setting.activity.AddAlarmActivity
import com.lxj.xpopup.core.BasePopupView

class FunctionDispatcher(
    val target:Any?,
    val type: Int):(Any?, Any?)->Any? {
    //两个参数
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?, p2: Any?) = when(type) {
        1->{
            (target as DialCenterFragment).startDialDetail(
                p1 as DialDetail
            )
            // For type 1, invoke returns this logging call's result.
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
