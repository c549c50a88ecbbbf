/*
 * Adapts one-argument callbacks, with kind choosing which screen, view model, DAO or task the
 * target is cast to. Some branches forward to a static helper, while others run inline. The inline
 * branches request a device unbind through a mini-program launch, show the first VO2 max row or an
 * empty state, and clear GetHealthDataTask's packet cache fields.
 */
package com.brivenor.module_mine.ui.activity

import androidx.sqlite.SQLiteConnection

import com.blankj.utilcode.util.LogUtils
import com.brivenor.module_mine.bean.DeviceTicketResp
import com.brivenor.module_mine.viewmodel.SyncSportToWechatViewModel
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_room.table.Vo2MaxTable
import com.caldatro.module_home.v2.met.MaxMetCurrentFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.brarivia.protocol.haylou.task.GetHealthDataTask
import com.brarivia.lib_base.ext.showToastWithDuration
import dial.elements.LocationHelpers
import app.util2.CollectionUtils
import app.error.AlertHandler

class MultiActionFunction1(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> BindPhoneVerifyCodeActivity.openVerificationCode(
                target as BindPhoneVerifyCodeActivity,
                p1 as String
            )

        1 -> {
            val instance = (
                target as SyncSportToWechatViewModel
                ) /* = SyncSportToWechatViewModel */
            val deviceTicketResp = p1 as DeviceTicketResp?
            LogUtils.e("微信解绑设备")
            // weChatApi is lateinit; nothing happens until it has been set
            if (runCatching { instance.weChatApi }.isSuccess) {
                if (deviceTicketResp != null) {
                    val iLinkImSdkId = deviceTicketResp.iLinkImSdkId
                    if (!iLinkImSdkId.isNullOrEmpty()) {
                        // The SDK id is wrapped in a one-element array, then passed through
                        // CollectionUtils.listOf and Gson, so the page path ends in its JSON form.
                        val permissions = arrayOf(deviceTicketResp.iLinkImSdkId)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = instance.miniProgramId //填小程序原始id
                        req.path =
                            LocationHelpers.concatStrings(
                                instance.deletePagePath,
                                com.google.gson.Gson().toJson(CollectionUtils.listOf(permissions))
                            )
                        // 0 is the release type among the SDK's mini-program type constants.
                        req.miniprogramType = 0
                        instance.weChatApi.sendReq(req)
                    } else {
                        showToastWithDuration("unbind error", true)
                    }
                } else {
                    // A missing response and an empty id both show this same toast.
                    showToastWithDuration("unbind error", true)
                }
            }
            Unit
        }

        2 -> Spo2Dao_Impl.queryAll(
                target as Spo2Dao_Impl,
                p1 as SQLiteConnection
            )

        3 -> {
            val instance = (target as
                    MaxMetCurrentFragment)
            val list = p1 as
                    List<Vo2MaxTable>
            if (list.isNotEmpty()) {
                // Only the first row is shown, so the list's order decides which VO2 max value
                // appears.
                instance.bindVo2Max(list.first())
            } else {
                instance.showEmptyMet()
            }
        }

        4 -> com.caldatro.module_login.view.activity.VerificationCodeActivity.setupSmsRequest(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity,
                p1 as AlertHandler
            )

        else -> {
            val instance = (
                target as GetHealthDataTask
                )
            // The index and size return to 0 together with dropping the buffer, leaving the cache
            // empty; the branch yields Unit.
            instance.cacheIndex = 0
            instance.cacheSize = 0
            instance.cacheData = null
            Unit
        }
    }
}
