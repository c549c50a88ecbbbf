package com.caldatro.module_home.view.fragment

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

/**
 * Shows text with its unit (a suffix of it) at unitSizeSp; an empty or absent unit shows the text
 * as it is.
 */
internal fun TextView.setSpanWithUnit(text: String, unit: String, unitSizeSp: Int) {
    val spannable = SpannableString(text)
    if (unit.isNotEmpty() && text.endsWith(unit)) {
        spannable.setSpan(AbsoluteSizeSpan(unitSizeSp, true), text.length - unit.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
}
