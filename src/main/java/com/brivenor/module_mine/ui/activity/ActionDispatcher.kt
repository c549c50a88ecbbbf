/*
 * Routes one callback value to a target chosen by an integer kind fixed at construction. For kind
 * 2 it reads a device ticket response and opens a WeChat mini program whose path ends with that
 * ticket. For kind 4 it passes a string to a fragment's view model as the new background. Any
 * other kind treats the target as a command task.
 */
package com.brivenor.module_mine.ui.activity

import com.blankj.utilcode.util.LogUtils
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.viewmodel.SyncSportToWechatViewModel
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.protocol.haylou.task.HaylouCmdTask

/**
 * The target's runtime type must match kind, or the cast inside invoke throws ClassCastException;
 * nothing is checked at construction.
 */
class ActionDispatcher(val target: Any, val kind: Int) :
    Function1<Any?, Any?> {
    /**
     * Every branch has to produce a value because this implements Function1. Branches that only
     * have side effects end with Unit.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> {
            val viewModel = target as SyncSportToWechatViewModel
            val response = value as DeviceTicketResp?
            LogUtils.e("微信绑定设备")
            // weChatApi 是 lateinit，未初始化时直接跳过
            val weChatApi = try {
                viewModel.weChatApi
            } catch (ex: UninitializedPropertyAccessException) {
                null
            }
            // If the API was never set, no toast appears and the branch still returns Unit.
            weChatApi?.let { wxApi ->
                if (response?.iLinkDeviceTicket.isNullOrEmpty()) {
                    showToastWithDuration("bind error", true)
                } else {
                    val ticket = response?.iLinkDeviceTicket
                    val request = WXLaunchMiniProgram.Req().apply {
                        userName = viewModel.miniProgramId
                        // The ticket is added with no separator, so a page path "p?t=" and ticket
                        // "abc" give "p?t=abc".
                        path = viewModel.discoverPagePath + ticket
                        miniprogramType = 0
                    }

                    wxApi.sendReq(request)
                }
            }
            Unit
        }
        4 -> {
            (target as DialDiyDynamicFragment).apply {
                // A null value makes this non-null String cast throw.
                viewModel.updateBackground(value as String)
            }
            Unit
        }
        else -> (target as HaylouCmdTask).let { task ->
            val requestId = value as Long?
            task.retryCount
            Unit
        }
    }
}
