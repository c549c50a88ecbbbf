/*
 * Item body for an indexed lazy list that can skip when scope and index are unchanged, and
 * otherwise throws NullPointerException.
 */
package com.caldatro.module_device.v2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart

import kotlin.jvm.internal.Lambda

@OptIn(ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
internal class MapListContentItemsIndexed3 :
    Lambda<Unit>(0), (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Marks which of scope and index changed, so unchanged items can be skipped
        var dirty = changed
        // Bits 6 unset means the caller's change state for scope is unknown, so the composer is
        // asked: 4 marks changed, 2 marks same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index uses bits 0x30 the same way: 32 marks changed, 16 marks same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // If changed is 0, scope is the same and index has changed, dirty is 2 or 32 = 34, and 34
        // and 0x93 is 2, not 146, so the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711, dirty, -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            throw NullPointerException()
        }
        // Reached only when the body is skipped, and moves past the group's stored content.
        composer.skipToGroupEnd()
    }
}
