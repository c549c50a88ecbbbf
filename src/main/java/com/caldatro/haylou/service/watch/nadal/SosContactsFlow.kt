/*
 * Converts the SOS contacts into the SDK's call-info list, sends them to the watch in one call,
 * and emits a single Boolean telling whether the sync succeeded.
 */
package com.caldatro.haylou.service.watch.nadal

import com.yc.nadalsdk.bean.SosCallInfo
import com.brarivia.protocol.data.bean.SosInfo
import kotlinx.coroutines.flow.flow

/**
 * 设置SOS联系人
 * @param info 联系人列表
 */
internal fun NadalWatchControlHelper.sosContactsFlow(
    info: SosInfo,
) = flow {
    val sosList = ArrayList<SosCallInfo>()
    info.list.forEach {
        val info = SosCallInfo()
        info.name = it.name
        info.phone = it.number
        sosList.add(info)
    }
    val e = bleConnection.syncSosCallInfo(sosList)
    emit(e.isSuccess)
}
