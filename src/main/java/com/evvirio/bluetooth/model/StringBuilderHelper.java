package com.evvirio.bluetooth.model;

public abstract class StringBuilderHelper {
    /**
     * Appends the value and the char to the builder and returns its text.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        return builder.append(value).append(c).toString();
    }
}
