/*
 * Thread-local whose starting value is a new empty HashMap for each thread.
 */
package com.brarivia.lib_base.utils;

import java.util.HashMap;

public final  class MapThreadLocal extends ThreadLocal {

    @Override
    public final Object initialValue() {
        return new HashMap<>();
    }
}
