/*
 * Computes a grid item's span by passing the scope, the index and the item at that index to
 * spanOf; both lateinit properties must be assigned before the first call.
 */
package com.caldatro.module_home.v2.base.widget

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class CardGridItemSpan : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    lateinit var items: List<Any?>
    lateinit var spanOf: (LazyGridItemSpanScope, Int, Any?) -> GridItemSpan

    override fun invoke(span: LazyGridItemSpanScope, index: Int): GridItemSpan =
        spanOf(span, index, items[index])
}
