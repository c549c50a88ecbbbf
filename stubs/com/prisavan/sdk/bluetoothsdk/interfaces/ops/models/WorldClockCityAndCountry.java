// Stand-in for the PrisaVan watch SDK's world-clock city with its country (vendor SDK, not served).
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.util.TimeZone;

public class WorldClockCityAndCountry extends WorldClockCity {
    private final String country;

    public WorldClockCityAndCountry(int id, String name, TimeZone timeZone, String country) {
        super(id, name, timeZone);
        this.country = country;
    }

    public String getCountry() {
        return country;
    }
}
