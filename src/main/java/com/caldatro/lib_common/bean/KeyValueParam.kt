package com.caldatro.lib_common.bean

/**
 * One entry of a pop-up list: the key the click handler matches, the text shown, and whether it is
 * the selected entry.
 */
data class KeyValueParam(val key: String, val value: String) {
    var isSelect: Boolean = false
}
