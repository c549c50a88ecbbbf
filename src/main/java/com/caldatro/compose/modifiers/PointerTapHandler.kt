/*
 * Runs tap gesture detection with an empty long-press callback, so long presses are recognised but
 * do nothing.
 */
package com.caldatro.compose.modifiers

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class PointerTapHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onLongPress = {

            }
        )
    }
}
