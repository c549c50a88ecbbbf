package com.caldatro.lib_room.dao

import com.chat.lib.QwErrorUtils
import com.brarivia.lib_base.entity.ApiLsResponse
import okhttp3.Response

/**
 * Shared callback whose behaviour is selected by [kind].
 */
class BindDeviceCallback(
    private val kind: Int,
    private val owner: Any?,
    private val payload: Any?,
) : Function1<Any?, Any?> {
    /**
     * kind fixes the types owner, payload and p1 must have. In the last branch owner takes the
     * response and payload takes a String.
     */
    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> QwErrorUtils.handleResponse(
            owner as Function1<ApiLsResponse<*>?, Unit?>,
            payload as Function1<String?, Unit?>,
            p1 as Response,
        )
    }
}
