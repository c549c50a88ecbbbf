/*
 * Turns the sedentary request's HH:mm times into minutes of the day, applies them with the enabled
 * flag and interval to the current sedentary config, writes it to the watch, then emits Unit and
 * closes.
 */
package com.caldatro.haylou.service.watch.fitcloud

import com.pritezo.fitcloud.sdk.v2.model.config.toBuilder
import com.brarivia.protocol.business.bean.request.LongSitRequest


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.rx3.await

internal suspend fun ProducerScope<Any>.setLongSitReminder(
    longSitRequest: LongSitRequest,
    watchControlHelper: FcWatchControlHelper
) {
    // "HH:mm" converted to minutes of the day
    val startList = longSitRequest.startTime.split(":")
    // For example "09:30" gives 9 * 60 + 30 = 570; a non-numeric part or a missing colon throws
    // before anything is written.
    val startMinutes = Integer.parseInt(startList[0]) * 60 + Integer.parseInt(startList[1])

    val endList = longSitRequest.endTime.split(":")
    val endMinutes = Integer.parseInt(endList[0]) * 60 + Integer.parseInt(endList[1])

    val builder = watchControlHelper.getFcSDK().connector.configFeature().sedentaryConfig.toBuilder()
    builder.setStart(startMinutes)
    builder.setEnd(endMinutes)
    builder.setEnabled(longSitRequest.isEnable)
    builder.setInterval(longSitRequest.duration)
    val config = builder.create()
    watchControlHelper.getFcSDK().connector.configFeature().setSedentaryConfig(config).await()
    trySend(Unit)
    close()
}
