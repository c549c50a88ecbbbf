// Stand-in for the PrisaVan/SiFli watch SDK class TimePoint (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class TimePoint {

    public TimePoint(byte a0, byte a1) {
        this(a0 & 0xff, a1 & 0xff);
    }
    private int hour;

    public int getHour() {
        return hour;
    }
    private int minute;

    public int getMinute() {
        return minute;
    }

    public TimePoint(int a0, int a1) {
        hour = a0;
        minute = a1;
    }

}
