/*
 * Once a response arrives, stores the captured status under "<userId>_EmailPushStatus", e.g.
 * "42_EmailPushStatus", whatever the response contains.
 */
package com.brivenor.module_mine.viewmodel

import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.lib_base.entity.ApiLsResponse

class EmailPushStatusSaver(
    @JvmField val userId: Int,
    @JvmField val status: Int
) : Function1<ApiLsResponse<Boolean>, Unit> {
    override fun invoke(result: ApiLsResponse<Boolean>) {
        val key = userId.toString() + "_EmailPushStatus"
        CommonUtils.putValue(key, status)
    }
}
