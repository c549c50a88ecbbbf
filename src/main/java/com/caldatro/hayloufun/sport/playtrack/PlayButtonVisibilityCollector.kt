/*
 * Flow collector that shows the play button on each true value; false never hides it.
 */
package com.caldatro.hayloufun.sport.playtrack

import com.caldatro.lib_common.ktx.show
import kotlinx.coroutines.flow.FlowCollector

class PlayButtonVisibilityCollector<T>(
    private val activity: SportPlayTrackActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value as Boolean) {
            activity.mBinding.btnPlay.show()
        }
    }
}
