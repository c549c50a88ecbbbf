/*
 * Passes a builder, separator and value to e_2.f, returning its string.
 */
package com.caltenex.text;

import android.support.v4.media.e_2;

public final class StringSeparatedAppender {
    public static String appendString(StringBuilder builder, String separator, String value) {
        return e_2.f(builder, separator, value);
    }
}
