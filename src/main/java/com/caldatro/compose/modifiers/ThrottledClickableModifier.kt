/*
 * Builds a clickable modifier whose click handler sends each click through a remembered Throttler
 * before calling onClick. Both the Throttler and the wrapping lambda survive recomposition, so
 * throttling state outlasts redraws.
 */
package com.caldatro.compose.modifiers

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import com.caldatro.core.utils.Throttler

fun Modifier.clickableThrottleFirst(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    onClick: () -> Unit): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickableThrottleFirst"
        // Shown in the inspector only when debug inspector info is enabled.
        properties["onClick"] = onClick
    },
    factory = {
        // fast double click then second click ignored
        val throttler = remember { Throttler(0) }

        val throttled = remember(throttler, onClick) {
            // Keyed on onClick, so a new callback rebuilds the wrapper but keeps the same
            // throttler and its state.
            return@remember {
                throttler.throttle {
                    onClick()
                }
            }
        }

        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication
        ) {
            // Every click goes through the wrapper, never straight to onClick.
            throttled()
        }
    }
)
