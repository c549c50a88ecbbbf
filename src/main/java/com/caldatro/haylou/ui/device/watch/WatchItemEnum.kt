/*
 * Declares four item kinds, DEFAULT, SWITCHER, TXT and TXT_NO_ARROW, with no data or behaviour
 * attached.
 */
package com.caldatro.haylou.ui.device.watch

enum class WatchItemEnum {
    DEFAULT,
    SWITCHER,
    TXT,
    TXT_NO_ARROW
}
