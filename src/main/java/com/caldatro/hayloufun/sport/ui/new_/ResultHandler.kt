/*
 * Dispatches one function-shaped callback to several targets, where kind picks how target and the
 * argument p1 are cast and used. The result is Unit, null, or whatever the channel cancel returns.
 * Any kind that matches no branch falls to the channel case, so target must then be a
 * ReceiveChannel or the cast throws.
 */
package com.caldatro.hayloufun.sport.ui.new_

import androidx.navigation.internal.n
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.table.Widget
import com.caldatro.lib_room.table.updateWidget
import com.caldatro.module_device.dial.dynamic.DialDiyDynamicFragment
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.fragment.StepDetailsDayFragment
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.observer.StateLiveData
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.CancellationException

class ResultHandler(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when(kind) {
            1 -> {
                val fragment = target as DialDiyDynamicFragment
                val widget = p1 as Widget
                val value = fragment.viewModel.otherConfigLiveData.value
                // With no current config there is nothing to update, and the handler returns null
                // instead of Unit.
                if (value != null) {
                    value.updateWidget(widget)
                    val model = fragment.viewModel
                    // Posts the same mutated object back so that observers of otherConfigLiveData are
                    // notified.
                    model.otherConfigLiveData.postValue(value)
                    Unit
                } else {
                    null
                }
            }

            8 -> {
                val fragment = target as HomeFragment
                // A null or empty list leaves the widgets as they are, and only a non-empty one
                // triggers loadWidgetsData.
                val status = p1 as List<*>?
                if (!status.isNullOrEmpty()) {
                    fragment.homeViewModel.loadWidgetsData()
                }
                Unit
            }

            9 -> {
                val model = target as StressViewModel
                val response = p1 as ApiLsResponse<com.caldatro.module_home.bean.StressDetailsBean.StressDetailsList>
                // Stores the response as received, then logs it under the model's tag.
                model.dayData.value = response
                LogUtil.d(model.tag, "getSpo2DayData \u7f51\u7edc $response")
                Unit
            }

            14 -> {
                val fragment = target as StepDetailsDayFragment
                val callbacks = p1 as StateLiveData<Any?>.Callbacks
                // This only registers a success handler, so the work runs later, when the
                // callbacks fire onSuccess.
                callbacks.onSuccess { n(fragment, 14)(it) }
                Unit
            }

            else -> (target as ReceiveChannel<*>).cancel((p1 as Throwable?)?.let {
                // With p1 null the channel is cancelled with no cause, and a CancellationException
                // is passed on as is. Any other Throwable is wrapped: for example, an IOException
                // becomes the cause of a new CancellationException.
                it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it)
            })
        }
    }
}
