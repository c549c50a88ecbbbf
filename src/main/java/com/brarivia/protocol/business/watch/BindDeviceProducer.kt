/*
 * Suspends the producer until its channel is closed, then runs the close handler built from
 * MineDataProvider.
 */
package com.brarivia.protocol.business.watch

import com.brivenor.module_mine.viewmodel.MineDataProvider
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Any?>.bindDeviceProducer(){
    awaitClose(MineDataProvider(7))
}
