// Stand-in for the PrisaVan watch SDK's world-clock city (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.TimeZone;

public class WorldClockCity {
    private final int id;
    private final String name;
    private final TimeZone timeZone;

    public WorldClockCity(int id, String name, TimeZone timeZone) {
        this.id = id;
        this.name = name;
        this.timeZone = timeZone;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }
}
