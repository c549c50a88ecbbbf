/*
 * Only onTextChanged does work: after each insertion it rebuilds the text and calls replaceText
 * only when the text had to shrink.
 */
package ui.textlimit

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps the text within [maxBytes] UTF-8 bytes by trimming the newly inserted characters.
 */
open class ByteLimitTextWatcher(val maxBytes: Int) : TextWatcher {

    final override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    final override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        charSequence ?: return
        charSequence.toString()
        if (count > 0) {
            if (maxBytes > 0) {
                var num = count
                var str2 = ""
                // Example: maxBytes 5, typing "ef" after "abcd" gives start 4 and count 2;
                // "abcdef" is 6 bytes, so num drops to 1, "abcde" is 5 bytes and ends the loop,
                // then replaceText(5, "abcde").
                do {
                    val substring = charSequence.toString().substring(0, start + num)
                    val substring2 = charSequence.toString().substring(start + count)
                    str2 = "$substring$substring2"
                } while (str2.toByteArray().size >= maxBytes + 1 && num-- > 0)
                if (str2 != charSequence.toString()) {
                    // The post-decrement leaves num at -1 once every inserted character has been
                    // dropped, so maxOf keeps the cursor at start.
                    replaceText(start + maxOf(num, 0), str2)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }

    open fun replaceText(cursorPosition: Int, content: String) {
        throw NullPointerException()
    }
}
