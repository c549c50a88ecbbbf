/*
 * Maps a grid index to a key through keyOf; assign both properties first.
 */
package com.caldatro.module_home.v2.base.widget

internal class CardGridItemKey : (Int) -> Any {
    lateinit var items: List<Any?>
    lateinit var keyOf: (Int, Any?) -> Any

    override fun invoke(index: Int): Any = keyOf(index, items[index])
}
