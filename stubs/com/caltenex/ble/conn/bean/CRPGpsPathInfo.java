// Stand-in for the CRP watch SDK's GPS path of a workout (com.caltenex.ble.conn.bean.CRPGpsPathInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPGpsPathInfo {
    private long time;
    private java.util.List<Location> locationList;

    public CRPGpsPathInfo(long time, java.util.List<Location> locationList) {
        this.time = time;
        this.locationList = locationList;
    }

    public long getTime() {
        return time;
    }

    public java.util.List<Location> getLocationList() {
        return locationList;
    }

    /** One point, in degrees. */
    public static class Location {
        public final double latitude;
        public final double longitude;
        /** No satellite fix at this point. */
        public boolean isNotSingal;
        /** The workout was paused at this point. */
        public boolean isPause;

        public Location(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
