/*
 * Waits for a single pointer event during the Initial pass, then returns without consuming it.
 */
package com.caldatro.compose.modifiers

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

private suspend fun AwaitPointerEventScope.disabledPointer() {
    awaitPointerEvent(PointerEventPass.Initial)
}
