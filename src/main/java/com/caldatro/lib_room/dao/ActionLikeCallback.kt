package com.caldatro.lib_room.dao

import androidx.sqlite.SQLiteConnection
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
     * delegateId 0: payload is the page index and context is the DAO.
     */
    constructor(
        pageIndex: Int,
        sportDao: SportDao_Impl,
    ) : this(0, pageIndex, sportDao)

    /**
     * delegateId 1: payload holds page, which invoke reads as the current like state.
     */
    constructor(
        viewModel: DialDetailViewModel,
        page: Int,
    ) : this(1, page, viewModel)

    override fun invoke(p1: Any?): Any? {
        if (delegateId != 0) {
            val viewModel = context as DialDetailViewModel
            val response = p1 as ApiLsResponse<*>
            // A failed response leaves likeStatus unchanged.
            if (response.isSuccess) {
                LogUtils.e("actionLikeWatch", response.toString())
                // Toggle the like state: 0 becomes 1, anything else becomes 0
                viewModel.likeStatus.value = if ((payload as Int) == 0) 1 else 0
            }
            return Unit
        }
        return SportDao_Impl.queryLatestSportsLive(
            payload as Int,
            context as SportDao_Impl,
            p1 as SQLiteConnection,
        )
    }
}
