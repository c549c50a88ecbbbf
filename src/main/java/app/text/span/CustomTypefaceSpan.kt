/*
 * Applies a given typeface to text, and fakes bold or italic when the previous style had them but
 * the new typeface lacks them.
 */
package app.text.span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class CustomTypefaceSpan(val typeface: Typeface) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(ds: TextPaint) {
        val oldStyle = ds.typeface?.style ?: 0
        // These are the style bits set on the old typeface but missing from the new one. For
        // example, old BOLD_ITALIC with a plain typeface fakes both.
        val fakeStyle = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            ds.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            ds.textSkewX = -0.25f
        }
        ds.typeface = typeface
    }
}
