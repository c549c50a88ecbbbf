/*
 * Maps an integer error code to user-facing text, with the language taken from the watch when the
 * provider is built. Checks run in order: 0 gives empty text, a fixed code set gets the generic
 * message plus the code in parentheses, some codes get dedicated strings, then the inherited
 * lookup is tried, and finally the code-1103 message is used with the code appended.
 */
package com.caldatro.module_device.impl

import com.prisavan.sdk.bluetoothsdk.interfaces.utils.LanguageUtils
import com.caldatro.haylou.service.watch.prisavan.PrisaVanWatchControl
import com.caldatro.hayloufun.app.AppApplication
import com.brarivia.hayloufun.R
import app.errors.LocalizedErrorText

class DeviceErrorMessageProvider(
    private val application: AppApplication
) : LocalizedErrorText() {

    init {
        // Runs once at construction; the result is stored in the inherited language property.
        val languageValue = LanguageUtils.getLanguageValue(PrisaVanWatchControl.getWatchLanguage())
        language = languageValue
    }

    override fun getErrorText(code: Int): String {
        if (code == 0) return ""
        // Codes that share the generic message, shown with the code appended.
        when (code) {
            1, 2, 3, 8, 9, 10, 11, 20, 50, 61, 1102,
            10416, 10516, 14001, 140001, 140008, 140011, 140013,
            140900, 140901, 140903, 140908, 140910,
            144002, 144003, 144004, 144006, 144103,
            170008, 170806, 170807,
            240005, 240011, 240040, 240063, 240068, 240070,
            999999 -> {
                val base = application.getString(R.string.device_ai_error_code_1)
                return "$base($code)"
            }
        }

        // A result of 0 means no dedicated string and sends the code on to the inherited lookup;
        // for example, 7 ends up there, while 4 returns its own text.
        val resId = when (code) {
            4 -> R.string.device_ai_error_code_4
            5 -> R.string.device_ai_error_code_5
            6 -> R.string.device_ai_error_code_6
            18 -> R.string.device_ai_error_code_18
            19 -> R.string.device_ai_error_code_19
            1101 -> R.string.device_ai_error_code_1101
            80041 -> R.string.device_ai_error_code_80041
            80321 -> R.string.device_ai_error_code_80321
            1103 -> R.string.device_ai_error_code_1103
            1104 -> R.string.device_ai_error_code_1104
            12 -> R.string.device_ai_error_code_12
            13 -> R.string.device_ai_error_code_13
            14 -> R.string.device_ai_error_code_14
            else -> 0
        }

        if (resId != 0) {
            return application.getString(resId)
        }

        val sdkError = super.getErrorText(code)
        // A null or blank answer from the parent counts as no match.
        if (!sdkError.isNullOrBlank()) {
            return sdkError
        }
        return "${application.getString(R.string.device_ai_error_code_1103)}($code)"
    }
}
