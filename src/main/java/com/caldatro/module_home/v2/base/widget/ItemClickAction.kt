/*
 * Wraps an optional index callback as a no-argument action that does nothing when the callback is
 * null.
 */
package com.caldatro.module_home.v2.base.widget

internal class ItemClickAction(
    private val onClick: ((Int) -> Unit)?,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick?.invoke(index)
    }
}
