/*
 * Timeout side of a one-shot callback flow. After 20 seconds, if the shared finished flag is still
 * unset, it sets the flag and cancels the given producer scope.
 */
package com.caldatro.haylou.service.watch.prisavan

import kotlinx.coroutines.cancel

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun CoroutineScope.closeCameraTimeout(
  finished: Ref.BooleanRef,
  scope: ProducerScope<Any?>) {
  delay(20L.toDuration(DurationUnit.SECONDS))
  if (!finished.element) {
    finished.element = true
    scope.cancel("callbackFlowOnce timeout")
  }
}
