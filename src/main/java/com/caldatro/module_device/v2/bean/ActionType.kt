/*
 * Describes what a settings row shows on its trailing side: nothing, a switch state, or a text
 * label with an enabled flag and optional custom text.
 */
package com.caldatro.module_device.v2.bean

import androidx.annotation.StringRes
import com.brarivia.hayloufun.R

sealed class ActionType{
    object None : ActionType()
    data class SwitchStatus(val enable:Boolean) : ActionType()
    data class TextStatus(
        @StringRes val text: Int,
        val enable: Boolean,
        val customText: String? = null
    ) : ActionType() {
        /**
         * Shortcuts pair the opened string with enable true and the closed string with false.
         */
        companion object {
            fun opened() = TextStatus(R.string.device_opened, true)
            fun closed() = TextStatus(R.string.device_closed, false)
        }
    }

}
