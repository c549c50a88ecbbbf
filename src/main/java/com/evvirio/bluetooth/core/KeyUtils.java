/*
 * Static helper whose lookup passes both strings to LocationHelpers.concatStrings and returns its
 * result.
 */
package com.evvirio.bluetooth.core;

import dial.elements.LocationHelpers;

public abstract class KeyUtils {
    public static String lookup(String key, String length){
        return LocationHelpers.concatStrings(key, length);
    }
}
