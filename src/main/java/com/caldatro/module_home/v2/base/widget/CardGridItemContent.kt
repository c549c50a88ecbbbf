/*
 * Renders one grid cell as a fixed-height stat card whose click reports its index and whose
 * padding depends on index parity.
 */
package com.caldatro.module_home.v2.base.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import card.StatCardItem

internal class CardGridItemContent(
    private val items: List<Any?>,
    private val onClick: ((Int) -> Unit)?
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        span: LazyGridItemScope,
        index: Int,
    ) {
        // The cast throws if the item at this index is not a StatCardItem.
        val item = items[index] as StatCardItem
        // Clicking is disabled when onClick is null, and the action is remembered per onClick and
        // index so recomposition reuses it.
        StatCardEntry(
            item = item,
            modifier = Modifier
                .fillMaxWidth()
                .height(112.dp)
                .clickable(
                    enabled = onClick != null,
                    onClick = remember(onClick, index) { ItemClickAction(onClick, index) },
                )
                .then(
                    if (index % 2 == 0) {
                        // Even indices get 16dp start and 8dp end padding, odd ones 0dp start and
                        // 16dp end; since the padding follows clickable, the padded margin is
                        // clickable too.
                        Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp)
                    } else {
                        Modifier.padding(start = 0.dp, top = 12.dp, end = 16.dp)
                    },
                ),
        )
    }
}
