/*
 * Immutable point like LonLatAlt plus a time value held as a double, readable through
 * LonLatAltProvider and compared on all four fields.
 */
package app.camerapath;

public final class LonLatAltTime implements LonLatAltProvider {
    public final double lon, lat, alt, time;

    /**
     * The time is a fractional double, unlike LonLatAltTimestamp, which carries a long timestamp.
     */
    public LonLatAltTime(double lon, double lat, double alt, double time) {
        this.lon = lon;
        this.lat = lat;
        this.alt = alt;
        this.time = time;
    }

    @Override
    public final double getLon() {
        return this.lon;
    }

    @Override
    public final double getAlt() {
        return this.alt;
    }

    @Override
    public final double getLat() {
        return this.lat;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LonLatAltTime)) return false;
        LonLatAltTime that = (LonLatAltTime) o;
        // Only another LonLatAltTime can be equal; a LonLatAlt at the same place fails the
        // instanceof check. Double.compare makes NaN equal NaN.
        if (Double.compare(this.lon, that.lon) != 0) return false;
        if (Double.compare(this.lat, that.lat) != 0) return false;
        if (Double.compare(this.alt, that.alt) != 0) return false;
        return Double.compare(this.time, that.time) == 0;
    }

    public final int hashCode() {
        int result = Double.hashCode(this.lon);
        result = 31 * result + Double.hashCode(this.lat);
        result = 31 * result + Double.hashCode(this.alt);
        result = 31 * result + Double.hashCode(this.time);
        return result;
    }

    public final String toString() {
        // The printed labels are the shortened LonLatAltT and t, not the class and field names.
        return "LonLatAltT(lon=" + this.lon + ", lat=" + this.lat + ", alt=" + this.alt + ", t=" + this.time + ")";
    }
}
