package com.caldatro.module_home.v2.base.widget

internal class CardGridContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // The item is looked up, but no content type is given.
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws before null is returned.
        items[index]
        return null
    }
}
