package com.caldatro.lib_room.dao

import com.blankj.utilcode.util.LogUtils
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

/**
 * Shared callback whose behaviour is selected by [delegateId].
 */
class ActionLikeCallback private constructor(
    private val delegateId: Int,
    private val payload: Any?,
    private val context: Any?,
) : Function1<Any?, Any?> {
    /**
     * delegateId 1: payload holds page, the like state the request sets (1 liked, 0 not).
     */
    constructor(
        viewModel: DialDetailViewModel,
        page: Int,
    ) : this(1, page, viewModel)

    // branches no code constructs and that name another version's members are dropped
    override fun invoke(p1: Any?): Any? {
            val viewModel = context as DialDetailViewModel
            val response = p1 as ApiLsResponse<*>
            // A failed response leaves the favourite state unchanged.
            if (response.isSuccess) {
                LogUtils.e("actionLikeWatch", response.toString())
                // The shown detail takes the new favourite state, and its observer redraws the star.
                viewModel.dialDetail?.let { it.isFavorite = payload as Int; viewModel.dialDetailData.postValue(it) }
            }
            return Unit
    }
}
