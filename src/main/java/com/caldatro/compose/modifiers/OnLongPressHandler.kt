/*
 * Reads pointer events until the first change is no longer pressed, storing the latest change in
 * the caller-supplied reference.
 */
package com.caldatro.compose.modifiers

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

private suspend fun AwaitPointerEventScope.trackLongPress(
    lastChange: Ref.ObjectRef<PointerInputChange?>
) {
    do {
        val event = awaitPointerEvent()
        // Stop tracking once the event carries no change
        val change = event.changes.firstOrNull() ?: return
        // Stored before the loop check, so the releasing change is also left for the caller.
        lastChange.element = change
    } while (lastChange.element?.pressed == true)
}
