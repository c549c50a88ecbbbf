/*
 * Turns an Android Notification into one display string built from its title, text, text lines,
 * big text or ticker text. Four fixed parsers each apply their own rule of which fields to read
 * and how to join them. parserNotification is configurable: skip flags first reject notifications
 * that lack required fields, then the priority codes are tried in order until one yields non-empty
 * text, optionally prefixed with the title. Nothing is stored between calls.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Notification
import androidx.core.app.NotificationCompat
import com.pritezo.wearkit.base.utils.FlagUtil

object StatusBarNotificationUtil {

    /**
     * Skip flags are single bits combined with or; each set bit makes parserNotification return
     * null when its field is null or empty, e.g. SKIP_FLAG_EXTRA_TITLE or SKIP_FLAG_TICKER_TEXT
     * gives 9.
     */
    const val SKIP_FLAG_NONE = 0
    const val SKIP_FLAG_EXTRA_TITLE = 1 shl 0
    const val SKIP_FLAG_EXTRA_TEXT = 1 shl 1
    const val SKIP_FLAG_EXTRA_TEXT_LINES = 1 shl 2
    const val SKIP_FLAG_TICKER_TEXT = 1 shl 3

    /**
     * Priority codes fall into bands of ten: 0–9 ticker text, 10–19 text, 20–29 text lines, 30 and
     * up big text; any code above its band's base also adds the title prefix.
     */
    const val PRIORITY_TICKER_TEXT = 0
    const val PRIORITY_TICKER_TEXT_ADD_TITLE = 1// tickerText ("title:tickerText")

    const val PRIORITY_EXTRA_TEXT = 10
    const val PRIORITY_EXTRA_TEXT_ADD_TITLE = 11 // text ("title:text")

    const val PRIORITY_EXTRA_TEXT_LINES = 20 + 0
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE = 20 + 1  // textLines ("title:textLines")
    /**
     * Code 22 adds the title only when there is exactly one text line, and code 23 only when there
     * are more.
     */
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE = 20 + 2
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE = 20 + 3

    const val PRIORITY_EXTRA_BIG_TEXT = 30
    const val PRIORITY_EXTRA_BIG_TEXT_ADD_TITLE = 31

    /**
     * Any non-empty text lines make this return null; otherwise it returns title and text joined
     * by a space, but only when both are non-empty.
     */
    fun parserGmail(notification: Notification): String? {
        val extras = notification.extras
        val textLines = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)
        if (textLines?.isNotEmpty() == true) {
            return null
        }
        val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
        val text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
        return if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
            StringBuilder().apply {
                append(title)
                append(" ")
                append(text)
            }.toString()
        } else {
            null
        }
    }

    /**
     * Title and text must both be non-empty, yet the ticker text is what gets returned; the title
     * is prefixed only if the ticker lacks it, e.g. title "A" with ticker "hi" gives "A: hi",
     * while ticker "A: hi" is returned as is.
     */
    fun parserWeChat(notification: Notification): String? {
        val extras = notification.extras ?: return null

        val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
        val text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
        if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
            return null
        }
        val tickerText = notification.tickerText ?: return null
        if (tickerText.contains(title)) {
            return tickerText.toString()
        } else {
            return StringBuilder().apply {
                append(title)
                append(": ")
                append(tickerText)
            }.toString()
        }
    }

    /**
     * Same title and text check as parserWeChat, but the ticker text is returned unchanged.
     */
    fun parserQQWeChat(notification: Notification): String? {
        val extras = notification.extras ?: return null

        val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
        val text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
        if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
            return null
        }
        val tickerText = notification.tickerText ?: return null
        return tickerText.toString()
    }

    fun parserWhatsApp(notification: Notification): String? {
        // A notification without a category yields null before its extras are read.
        if (notification.category == null) {
            return null
        }
        val extras = notification.extras
        var text = if (extras != null) {
            val textLines = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)
            // Takes the last text line, and falls back to EXTRA_TEXT when there are no lines or
            // the last one is empty.
            var t = if (textLines?.isNotEmpty() == true) {
                textLines[textLines.size - 1]
            } else null
            if (t.isNullOrEmpty()) {
                t = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
            }
            if (t.isNullOrEmpty()) {
                null
            } else {
                val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
                // A missing title, or one equal to this literal, leaves the text without a prefix;
                // any other title gives "title: text".
                if (title == null || "WhatsApp".contentEquals(title)) {
                    t
                } else {
                    StringBuilder().apply {
                        append(title)
                        append(": ")
                        append(t)
                    }.toString()
                }
            }
        } else {
            null
        }
        // When the extras gave nothing usable, the ticker text is the fallback, and it may itself
        // be null.
        if (text.isNullOrEmpty()) {
            text = notification.tickerText
        }
        return text?.toString()
    }

    /**
     * textLinesFirst picks the first rather than the last text line; spacer goes between title and
     * body, and ":" is used when it is null.
     */
    fun parserNotification(notification: Notification, skipFlags: Int, priorities: IntArray,
                           textLinesFirst: Boolean, spacer: String?): String? {
        val extras = notification.extras
        val title = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)
        val text = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)
        val textLines = extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)

        if (FlagUtil.isFlagEnabled(skipFlags, SKIP_FLAG_EXTRA_TITLE)) {
            if (title.isNullOrEmpty()) {
                return null
            }
        }
        if (FlagUtil.isFlagEnabled(skipFlags, SKIP_FLAG_EXTRA_TEXT)) {
            if (text.isNullOrEmpty()) {
                return null
            }
        }
        if (FlagUtil.isFlagEnabled(skipFlags, SKIP_FLAG_EXTRA_TEXT_LINES)) {
            if (textLines.isNullOrEmpty()) {
                return null
            }
        }
        if (FlagUtil.isFlagEnabled(skipFlags, SKIP_FLAG_TICKER_TEXT)) {
            val tickerText = notification.tickerText
            if (tickerText.isNullOrEmpty()) {
                return null
            }
        }
        var result: CharSequence? = null
        // Codes are tried in array order, and the first non-empty result ends the loop, so the
        // order sets the preference. For example, [11, 0] with title "A", text "hi" and a null
        // spacer gives "A:hi". An empty array, or only negative codes, gives null.
        for (priority in priorities) {
            var isTarget = false
            when (priority) {
                in 0 until 10 -> {
                    //ticker text
                    result = notification.tickerText
                    isTarget = priority > PRIORITY_TICKER_TEXT
                }
                in 10 until 20 -> {
                    //extra text
                    result = text
                    isTarget = priority > PRIORITY_EXTRA_TEXT
                }
                in 20 until 30 -> {
                    // With no lines, result keeps the previous pass's value, which is null or
                    // empty because the loop did not stop on it.
                    if (textLines?.isNotEmpty() == true) {
                        //extra text lines
                        result = if (textLinesFirst) {
                            //[LINE1, LINE2, LINE3]->LINE1
                            textLines[0]
                        } else {
                            //[LINE1, LINE2, LINE3]->LINE3
                            textLines[textLines.size - 1]
                        }
                    }
                    when (priority) {
                        //Single line
                        PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE -> {
                            if (textLines?.size == 1) {
                                isTarget = true
                            }
                        }
                        //Multiple line
                        PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE -> {
                            if (textLines != null && textLines.size > 1) {
                                isTarget = true
                            }
                        }
                        else -> {
                            isTarget = priority > PRIORITY_EXTRA_TEXT_LINES
                        }
                    }
                }
                in 30..Int.MAX_VALUE -> {
                    //extra big text
                    result = extras.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT)
                    // Empty big text ends the whole parse with null instead of going on to later
                    // priorities.
                    if (result.isNullOrEmpty()) return null
                    isTarget = priority > PRIORITY_EXTRA_BIG_TEXT
                }
            }
            if (isTarget) {
                // The title is prefixed only when both title and body are non-empty; otherwise
                // result stays as read.
                if (!result.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    if (spacer != null) {
                        result = StringBuilder().apply {
                            append(title)
                            append(spacer)
                            append(result)
                        }.toString()
                    } else {
                        result = StringBuilder().apply {
                            append(title)
                            append(":")
                            append(result)
                        }.toString()
                    }
                }
            }
            if (!result.isNullOrEmpty()) {
                break
            }
        }

        return result?.toString()
    }

}
