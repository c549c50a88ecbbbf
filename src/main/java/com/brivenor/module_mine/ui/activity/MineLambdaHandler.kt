/*
 * Serves as a one-argument callback whose behaviour is picked by kind, with target and arg
 * captured at construction and value supplied by the caller. Kind 1 takes watch info read from a
 * Dongxin watch client and either continues with the current binding or starts a fresh one for the
 * user id held in arg. Any other kind publishes a weekly max-MET response to a view model and
 * caches its payload under the date in arg. Kind 1 returns null and the other path returns Unit.
 */
package com.brivenor.module_mine.ui.activity

import android.text.TextUtils
import com.evvirio.bluetooth.core.EABleManager
import com.evvirio.bluetooth.model.EABleBindInfo
import com.evvirio.bluetooth.model.EABleWatchInfo
import com.caldatro.haylou.service.watch.BleStateCodes
import com.caldatro.haylou.service.watch.dongxin.BindingCallback
import com.caldatro.haylou.service.watch.dongxin.DongxinWatchBleClient
import com.caldatro.lib_common.utils.AppConfig
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_device.util.ext.CommonUtils
import app.contacts.ContactCache
import logging.Logger

class MineLambdaHandler(
    val kind: Int,
    val target: Any,
    val arg: Any
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> return run {
                val service = target as DongxinWatchBleClient
                val userId = value as EABleWatchInfo
                val targetUserId = arg as String
                // The comparison ignores case, so "ABC" and "abc" count as the same user.
                val sameUser = targetUserId.equals(
                    userId.userId,
                    ignoreCase = true
                )

                // In debug or with HTTP logging enabled, a stored test user id forces reuse of the current binding
                val finalSameUser = if (AppConfig.isDebug || CommonUtils.mmkv.decodeBool(
                        "net_http_log",
                        false
                    )
                ) {
                    val testUserId = CommonUtils.mmkv.decodeString("testUserId", "")
                    if (!TextUtils.isEmpty(testUserId)) {
                        true
                    } else {
                        sameUser
                    }
                } else {
                    sameUser
                }

                // Reuse also needs a non-empty user id on the watch, so an empty id starts a fresh
                // binding even when a stored test id forced a match.
                if (finalSameUser && !TextUtils.isEmpty(userId.userId)) {
                    // includeSportTarget is false when continuing and true for a new binding, and
                    // it is set before the calls that follow.
                    service.includeSportTarget = false
                    service.handleWatchInfo(userId)
                } else {
                    service.includeSportTarget = true
                    val bindInfo = EABleBindInfo()
                    bindInfo.e_ops = EABleBindInfo.BindingOps.normal_begin
                    bindInfo.user_id = targetUserId

                    // The state switches to binding and the contact cache is cleared before the
                    // bind request goes out.
                    service.updateConnState(BleStateCodes.STATE_BINDING)
                    ContactCache.clearCache()

                    Logger.log("Dongxin", "setOpsBinding: normal_begin $targetUserId")
                    // The timeout task is queued 30000 ms ahead, before setOpsBinding is called,
                    // and BindingCallback receives the client, the target id and the watch info.
                    service.handler.postDelayed(service.bindTimeoutTask, 30000L)
                    EABleManager.getInstance().setOpsBinding(
                        bindInfo,
                        BindingCallback(
                            service,
                            targetUserId,
                            userId
                        )
                    )
                }
                null
            }
            else -> {
                val viewModel = target as com.caldatro.module_home.viewmodel.MaxMetViewModel
                val date = arg as String
                val response = value as com.brarivia.lib_base.entity.ApiLsResponse<com.caldatro.module_home.bean.MaxMetDetailsBean>
                // Live data gets the whole response even when its data is null, while only a
                // non-null payload reaches the cache.
                viewModel.weekLiveData.setValue(response)
                LogUtil.f(viewModel.tag, "getHeartWeekData 网络 $response")
                val bean = response.data as com.caldatro.module_home.bean.MaxMetDetailsBean?
                if (bean != null) {
                    // Wrapping the entry in a SoftReference lets the bean be reclaimed under
                    // memory pressure, so anything reading the cache must handle a cleared
                    // reference.
                    viewModel.weekCache.put(date, java.lang.ref.SoftReference(bean))
                }
                return Unit
            }
        }
    }
}
