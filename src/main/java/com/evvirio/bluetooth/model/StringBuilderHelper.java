package com.evvirio.bluetooth.model;

public abstract class StringBuilderHelper {
    /**
     * Forwards the builder, value and char unchanged and returns that call's result.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char c) {
        return androidx.activity.a_2.h(builder, value, c);
    }
}
