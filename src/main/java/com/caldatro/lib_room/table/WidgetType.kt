/*
 * Assigns each kind of widget content a fixed Int code, held in type.
 */
package com.caldatro.lib_room.table

/**
 * widget 类型，如 步数，心率等
 */
enum class WidgetType(val type: Int) {
    TIME(999), NONE(-0x1), STEP(0x0), HEART_RATE(0x1), CALORIE(0x2), DISTANCE(0x3), TEMPERATURE(0x4), BATTERY(0x5), DURATION(0x6)
}
