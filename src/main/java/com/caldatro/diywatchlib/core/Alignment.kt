/*
 * Gives each alignment constant a Short code; apart from GUI_TA_NO at zero, each code is a
 * distinct single bit.
 */
package com.caldatro.diywatchlib.core

enum class Alignment(val value: Short) {
    GUI_TA_NO(0.toShort()),
    GUI_TA_LEFT(1.toShort()),
    GUI_TA_RIGHT(2.toShort()),
    GUI_TA_CENTER(4.toShort()),
    GUI_TA_TOP(8.toShort()),
    GUI_TA_BUTTOM(16.toShort()),
    GUI_TA_VERTICAL(32.toShort());
}
