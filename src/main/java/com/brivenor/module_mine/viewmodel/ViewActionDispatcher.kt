/*
 * Forwards a result to the view model passed as target, chosen by caseId: dial detail data, a
 * Strava authority reset, or the home sport-record list. invoke always returns Unit, and a target
 * of the wrong type throws ClassCastException.
 */
package com.brivenor.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldatro.lib_service.bean.SportRecordUiModel
import com.caldatro.module_device.dial.viewmodel.DialDetailViewModel
import com.caldatro.module_home.viewmodel.HomeViewModel
import com.brarivia.lib_base.entity.ApiLsResponse

class ViewActionDispatcher(
    val target: Any?,
    val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any caseId not listed here goes to the else branch, which treats target as a
        // HomeViewModel.
        // branches no code constructs and that name another version's members are dropped
        when (caseId) {
            5 -> (target as DialDetailViewModel).let { viewModel ->
                val resp = arg as ApiLsResponse<*>
                // The cast lets the response data, whose element type is unknown here, be stored
                // directly; value= requires the main thread.
                @Suppress("UNCHECKED_CAST")
                val liveData = viewModel.dialDetailData as MutableLiveData<Any?>
                liveData.value = resp.data
            }
            0 -> (target as StravaConnectViewModel).let { viewModel ->
                val it = arg as Boolean
                // Only a true result clears the authority status; false leaves it unchanged.
                if (it) {
                    viewModel.authorityStatus.postValue(null)
                }
            }
            else -> (target as HomeViewModel).let { viewModel ->
                @Suppress("UNCHECKED_CAST")
                val data = arg as MutableList<SportRecordUiModel>
                // The list is wrapped in a response that carries only data, so observers reuse
                // their usual ApiLsResponse handling.
                val apiResponse: ApiLsResponse<MutableList<SportRecordUiModel>> = ApiLsResponse(
                    data = data
                )

                // postValue lets this run from a background thread.
                viewModel.sportRecordListLiveData.postValue(apiResponse)
            }
        }
        return Unit
    }
}
