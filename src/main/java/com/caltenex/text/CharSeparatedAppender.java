/*
 * Passes a builder, int and separator char to a_2.h, returning its string.
 */
package com.caltenex.text;

public final class CharSeparatedAppender {
    public static String appendInt(StringBuilder builder, int value, char separator) {
        return androidx.activity.a_2.h(builder, value, separator);
    }
}
