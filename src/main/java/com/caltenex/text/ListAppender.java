/*
 * Passes a builder, list and separator char to c.c, returning its string.
 */
package com.caltenex.text;

import java.util.List;

public final class ListAppender {
    public static String appendList(StringBuilder builder, List value, char separator) {
        return androidx.activity.result.c.c(builder, value, separator);
    }
}
