/*
 * Appends an int and a closing character to the given builder and returns the builder's whole
 * contents as a string.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public abstract class ToStringFormatter {
    public static String appendValueAndClose(StringBuilder sb, int state, char closingChar) {
        return sb.append(state)
                .append(closingChar)
                .toString();
    }
}
