/*
 * Holds a fixed latitude and longitude pair plus a creation time in epoch milliseconds, and can be
 * serialized.
 */
package com.brarivia.protocol.base;

import java.io.Serializable;

public class LatlngPoint implements Serializable {
    public final double latitude;
    public final double longitude;
    /**
     * Set from the wall clock at construction; unlike the coordinates it is not final, so callers
     * can overwrite it.
     */
    public long createdTime = System.currentTimeMillis();

    public LatlngPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final String toString() {
        // createdTime is left out of the text.
        return "LatlngPoint{" +
                "latitude=" + this.latitude +
                ", longitude=" + this.longitude +
                '}';
    }
}
