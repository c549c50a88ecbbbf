package com.evvirio.bluetooth.model;

import android.support.v4.media.e_2;

public abstract class StringAppendHelper {
    /**
     * Passes all three arguments straight through and returns the delegate's result.
     */
    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        return e_2.f(builder, first, second);
    }
}
