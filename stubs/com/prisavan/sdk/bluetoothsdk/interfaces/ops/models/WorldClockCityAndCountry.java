// Stand-in for the PrisaVan/SiFli watch SDK class WorldClockCityAndCountry (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;
import java.util.TimeZone;

public class WorldClockCityAndCountry {
    private String id;

    public String getId() {
        return id;
    }
    private TimeZone timeZone;

    public TimeZone getTimeZone() {
        return timeZone;
    }
    private String name;

    public String getName() {
        return name;
    }
    private int country;

    public int getCountry() {
        return country;
    }
}
