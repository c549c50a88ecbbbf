/*
 * Maps each widget value position to the Int code it carries.
 */
package com.caldatro.lib_room.table

enum class WidgetStyle(val style: Int) {
    VALUE_RIGHT(style = 0x2), VALUE_LEFT(style = 0x3), VALUE_BOTTOM(style = 0x0), VALUE_TOP(style = 0x1);

    companion object {
        /**
         * Linear search over the entries; any unmatched code, such as 4, falls back to
         * VALUE_RIGHT.
         */
        fun getFromInt(value: Int): WidgetStyle {
            values().forEach {
                if (it.style == value) return it
            }
            return VALUE_RIGHT
        }
    }
}
