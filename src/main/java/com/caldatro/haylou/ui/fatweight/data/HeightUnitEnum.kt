/*
 * Height units carry a numeric id, 0 for cm and 1 for inch, plus display text.
 */
package com.caldatro.haylou.ui.fatweight.data

enum class HeightUnitEnum(val unitId: Int, val unit: String) {
    CM(0, "cm"),
    INCH(1, "inch")
}
