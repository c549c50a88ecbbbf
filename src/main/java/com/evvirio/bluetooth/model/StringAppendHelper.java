package com.evvirio.bluetooth.model;

public abstract class StringAppendHelper {
    /**
     * Appends both strings to the builder and returns its text.
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
