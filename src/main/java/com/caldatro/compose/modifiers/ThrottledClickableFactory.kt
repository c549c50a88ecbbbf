package com.caldatro.compose.modifiers

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.caldatro.compose.theme.EmptyIndicationFactory

/**
 * Clickable without indication whose clicks are throttled.
 */
fun Modifier.clickableThrottleFirst(onClick: () -> Unit) = composed(
    factory = {
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        clickableThrottleFirst(interactionSource, EmptyIndicationFactory, onClick)
    }
)
