/*
 * Holds a Channel of ActivityConstants events exposed as a flow, where each sent event reaches
 * only one collector.
 */
package com.caldatro.hayloufun.v4

import android.app.Application
import com.brarivia.lib_base.base.BaseViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class VersionFeatureViewModel(application: Application) : BaseViewModel(application) {
    val eventChannel = Channel<ActivityConstants>()
    val eventFlow = eventChannel.receiveAsFlow()
}
